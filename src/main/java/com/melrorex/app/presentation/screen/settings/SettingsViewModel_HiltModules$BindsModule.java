/*
 * Binds SettingsViewModel into Hilt's ViewModel map in the ViewModelComponent. The abstract method
 * only declares the binding, and the private constructor blocks instantiation.
 */
package com.melrorex.app.presentation.screen.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class SettingsViewModel_HiltModules$BindsModule {
  private SettingsViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(SettingsViewModel vm);
}
