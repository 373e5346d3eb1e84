package com.melrorex.app.presentation.screen.controls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AppControlsViewModel_HiltModules$KeyModule {
  private AppControlsViewModel_HiltModules$KeyModule() {}

  /**
   * Adds AppControlsViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
