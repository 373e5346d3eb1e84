package com.melrorex.app.presentation.screen.conversations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ConversationDetailViewModel_HiltModules$KeyModule {
  private ConversationDetailViewModel_HiltModules$KeyModule() {}

  /**
   * Adds ConversationDetailViewModel to the HiltViewModelMap key set in ActivityRetainedComponent; the value is always
   * true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
