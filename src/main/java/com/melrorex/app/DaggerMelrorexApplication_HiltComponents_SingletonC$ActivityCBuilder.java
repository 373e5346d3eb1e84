/*
 * Collects the Activity that an activity component needs and builds that component on top of the
 * singleton and retained components given at construction. Callers set activity(...) before
 * build(), which checks that the activity was set and makes a new component on every call.
 */
package com.melrorex.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  /**
   * Parent components, passed on to every component this builder makes.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private Activity activity;

  DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null activity is refused here, at once, instead of at build time.
    this.activity = Preconditions.checkNotNull(activity);
    // Returns the builder itself so the calls can be chained.
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException naming Activity if activity(...) was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
  }
}
