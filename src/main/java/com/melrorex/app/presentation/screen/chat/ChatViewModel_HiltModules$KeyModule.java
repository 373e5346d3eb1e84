package com.melrorex.app.presentation.screen.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ChatViewModel_HiltModules$KeyModule {
  private ChatViewModel_HiltModules$KeyModule() {}

  /**
   * Adds ChatViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
