/*
 * Hands out the retained component's lifecycle on each get() by delegating to hilt-android's
 * lifecycle module factory. It holds no state of its own.
 */
package com.melrorex.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

/** Provides the retained component's lifecycle, as hilt-android's lifecycle module does. */
public final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {
  @Override
  public ActivityRetainedLifecycle get() {
    // Each call goes to the factory again, and its result is returned unchanged.
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
