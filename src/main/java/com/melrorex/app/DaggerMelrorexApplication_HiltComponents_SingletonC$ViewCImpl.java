/*
 * Component for a view attached directly to an activity. It holds the singleton, retained and
 * activity components but offers no bindings or injection methods of its own. Its only effect is
 * to keep that chain of parents reachable from the view's scope.
 */
package com.melrorex.app;

import android.view.View;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ViewCImpl extends MelrorexApplication_HiltComponents$ViewC {
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam,
      int accessMarker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
  }

  /**
   * Stores only the three parents and builds no providers, so constructing it creates no
   * dependencies.
   */
  private DaggerMelrorexApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, 
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }
}
