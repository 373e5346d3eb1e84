package com.melrorex.app.presentation.screen.keywords;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class KeywordAlertsViewModel_HiltModules$KeyModule {
  private KeywordAlertsViewModel_HiltModules$KeyModule() {}

  /**
   * Adds KeywordAlertsViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
