/*
 * Adds PremiumViewModel to Hilt's ViewModel key set in the ActivityRetainedComponent, so Hilt's
 * factory treats it as injectable; instantiation is blocked.
 */
package com.melrorex.app.presentation.screen.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class PremiumViewModel_HiltModules$KeyModule {
  private PremiumViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
