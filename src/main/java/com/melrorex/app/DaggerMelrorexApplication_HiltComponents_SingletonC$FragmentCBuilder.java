/*
 * Makes a FragmentViewComponentBuilder usable as a FragmentComponentBuilder by forwarding both
 * calls to that one wrapped builder.
 */
package com.melrorex.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The fragment side of FragmentViewComponentBuilder, whose build() returns a view component.
 */
final class DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
  private final FragmentViewComponentBuilder builder;

  DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCBuilder(FragmentViewComponentBuilder builder) {
    this.builder = builder;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // The fragment is stored in the wrapped builder, not here, so a later build() sees it only
    // through that same instance.
    builder.fragment(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Any check that a fragment was set is left to the wrapped builder.
    return builder.buildFragmentComponent();
  }
}
