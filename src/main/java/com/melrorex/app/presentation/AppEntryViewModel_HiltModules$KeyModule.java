package com.melrorex.app.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AppEntryViewModel_HiltModules$KeyModule {
  private AppEntryViewModel_HiltModules$KeyModule() {}

  /**
   * Adds AppEntryViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
