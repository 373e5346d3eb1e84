/*
 * Builds the view-with-fragment Hilt component: the singleton, activity-retained, activity and
 * fragment components are fixed at construction, and the View arrives later through the view
 * setter. build passes all five to ViewWithFragmentCImpl.
 */
package com.melrorex.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builder for ViewWithFragmentC — provides FragmentC context + View. */
public final class DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder
        implements ViewWithFragmentComponentBuilder {
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl;
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl fragmentImpl;
    /**
     * The only mutable input; stays null until view is called, and build fails while it is null.
     */
    public View view;

    public DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
            DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl,
            DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl,
            DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl fragmentImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
        this.fragmentImpl = fragmentImpl;
    }

    @java.lang.Override
    public final ViewWithFragmentComponentBuilder view(View v) {
        // A null view throws here rather than at build time; calling view again replaces the
        // earlier one.
        this.view = Preconditions.checkNotNull(v);
        return this;
    }

    @java.lang.Override
    public final ViewWithFragmentComponent build() {
        // Throws IllegalStateException if view was never called, so no component is built without
        // a view.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new DaggerMelrorexApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
                singletonImpl, activityRetainedImpl, activityImpl, fragmentImpl, view, 0);
    }
}
