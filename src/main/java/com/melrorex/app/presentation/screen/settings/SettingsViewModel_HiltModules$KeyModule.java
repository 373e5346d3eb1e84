/*
 * Adds SettingsViewModel to Hilt's ViewModel key set in the ActivityRetainedComponent, so Hilt's
 * factory treats it as injectable; instantiation is blocked.
 */
package com.melrorex.app.presentation.screen.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class SettingsViewModel_HiltModules$KeyModule {
  private SettingsViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
