/*
 * Holds the state that lasts across activity re-creation: one memoized ActivityRetainedLifecycle,
 * plus the link to the singleton component that every ActivityCBuilder it makes receives.
 */
package com.melrorex.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends MelrorexApplication_HiltComponents$ActivityRetainedC {
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  /**
   * Set in initialize rather than at declaration, so it is non-final and stays null until the
   * constructor has called initialize.
   */
  private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolderParam, int accessMarker) {
    this(singletonCImpl, savedStateHandleHolderParam);
  }

  private DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;

    initialize(savedStateHandleHolderParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
    // DoubleCheck makes every getActivityRetainedLifecycle call on this component return the one
    // object created on first use.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder, and every activity component built from it shares this
    // retained component and its lifecycle provider.
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}
