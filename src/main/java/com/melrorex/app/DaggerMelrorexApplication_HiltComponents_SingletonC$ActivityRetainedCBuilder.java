/*
 * Builds an activity-retained component from the singleton component and a SavedStateHandleHolder.
 * The holder must be set through savedStateHandleHolder(...) before build(), which checks it and
 * creates a new component on each call.
 */
package com.melrorex.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Stays null until it is set; when the builder is used again, it keeps the last holder it was
   * given.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder is refused here, at once.
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws IllegalStateException naming SavedStateHandleHolder if the holder was never set.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
  }
}
