/*
 * Serves as the builder for both the fragment and view components of one activity, sharing a
 * single target slot. fragment or view stores the target, and buildFragmentComponent or build
 * casts it back and constructs FragmentCImpl or ViewCImpl with the stored parent components. Only
 * ViewComponentBuilder is declared, so buildFragmentComponent is a plain method.
 */
package com.melrorex.app;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Combined FragmentComponentBuilder + ViewComponentBuilder: the two build() methods clash, so
 * ActivityCImpl hands fragments to it through the $FragmentCBuilder adapter.
 */
public final class FragmentViewComponentBuilder
        implements ViewComponentBuilder {

    public final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl;
    /**
     * Holds whichever of fragment or view was set last; a later call overwrites the earlier
     * target.
     */
    public Object target;

    public FragmentViewComponentBuilder(
            DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl,
            DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
    }

    public FragmentViewComponentBuilder fragment(Fragment fragment) {
        this.target = Preconditions.checkNotNull(fragment);
        return this;
    }

    @java.lang.Override
    public ViewComponentBuilder view(View view) {
        this.target = Preconditions.checkNotNull(view);
        return this;
    }

    public FragmentComponent buildFragmentComponent() {
        // The cast runs before the check, so a View left in target throws ClassCastException,
        // while a never-set target passes null and fails the requirement check.
        Preconditions.checkBuilderRequirement((Fragment) target, Fragment.class);
        return new DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCImpl(
                singletonImpl, activityRetainedImpl, activityImpl, (Fragment) target, 0);
    }

    @java.lang.Override
    public ViewComponent build() {
        // Likewise, a Fragment left in target makes this cast throw ClassCastException, and a null
        // target fails the check.
        Preconditions.checkBuilderRequirement((View) target, View.class);
        return new DaggerMelrorexApplication_HiltComponents_SingletonC$ViewCImpl(
                singletonImpl, activityRetainedImpl, activityImpl, (View) target, 0);
    }
}
