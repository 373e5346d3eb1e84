/*
 * Binds TimelineViewModel into Hilt's ViewModel map in the ViewModelComponent. The abstract method
 * only declares the binding, and the private constructor blocks instantiation.
 */
package com.melrorex.app.presentation.screen.timeline;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class TimelineViewModel_HiltModules$BindsModule {
  private TimelineViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(TimelineViewModel vm);
}
