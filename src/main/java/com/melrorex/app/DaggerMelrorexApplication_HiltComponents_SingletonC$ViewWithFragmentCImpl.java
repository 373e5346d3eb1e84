/*
 * Component for a view inside a fragment. It holds the full chain of singleton, retained, activity
 * and fragment components and declares no bindings or injection methods. Views created under it
 * reach those parents through these fields.
 */
package com.melrorex.app;

import android.view.View;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends MelrorexApplication_HiltComponents$ViewWithFragmentC {
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Holding the fragment component is what separates this scope from ViewCImpl, whose chain stops
   * at the activity.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam,
      int accessMarker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
  }

  private DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, 
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam) {
    // Only assigns the four parents, so construction creates no providers.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;


  }
}
