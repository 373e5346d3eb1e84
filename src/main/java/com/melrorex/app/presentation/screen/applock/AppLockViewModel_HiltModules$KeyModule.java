package com.melrorex.app.presentation.screen.applock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AppLockViewModel_HiltModules$KeyModule {
  private AppLockViewModel_HiltModules$KeyModule() {}

  /**
   * Adds AppLockViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
