/*
 * Adds TimelineViewModel to Hilt's ViewModel key set in the ActivityRetainedComponent, so Hilt's
 * factory treats it as injectable; instantiation is blocked.
 */
package com.melrorex.app.presentation.screen.timeline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class TimelineViewModel_HiltModules$KeyModule {
  private TimelineViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
