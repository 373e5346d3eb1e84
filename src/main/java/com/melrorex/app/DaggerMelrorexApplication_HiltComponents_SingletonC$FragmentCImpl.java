/*
 * Fragment-level component that carries the three enclosing components and itself but adds no
 * bindings of its own. View-model requests are forwarded to the activity component. Views built
 * under the fragment get the whole chain of four components.
 */
package com.melrorex.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl extends MelrorexApplication_HiltComponents$FragmentC {
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Passed as the fourth argument in viewWithFragmentComponentBuilder, so views inside this
   * fragment can reach this fragment component.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam,
      int accessMarker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
  }

  private DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, 
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating means a fragment's view models come from the activity's key set and
    // ViewModelCBuilder. Since ActivityCImpl builds these per call, each call here also yields new
    // factory objects.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Returns a new builder per call, carrying all four components so the view scope sees the
    // fragment as well as the activity.
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }
}
