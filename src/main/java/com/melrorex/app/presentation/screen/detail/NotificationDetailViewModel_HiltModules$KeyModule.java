package com.melrorex.app.presentation.screen.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class NotificationDetailViewModel_HiltModules$KeyModule {
  private NotificationDetailViewModel_HiltModules$KeyModule() {}

  /**
   * Adds NotificationDetailViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
