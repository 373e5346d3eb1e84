package com.melrorex.app.presentation.screen.conversations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ConversationsViewModel_HiltModules$KeyModule {
  private ConversationsViewModel_HiltModules$KeyModule() {}

  /**
   * Adds ConversationsViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
