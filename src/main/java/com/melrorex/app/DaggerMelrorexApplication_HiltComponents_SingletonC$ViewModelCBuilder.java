/*
 * Collects the two inputs a ViewModel-scoped Hilt component needs, a SavedStateHandle and a
 * ViewModelLifecycle, then builds ViewModelCImpl with them and the singleton and activity-retained
 * components fixed at construction. Setters return this for chaining, and build must come after
 * both setters.
 */
package com.melrorex.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/** Builder for ViewModelC — provides SavedStateHandle + ViewModelLifecycle. */
public final class DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;
    /**
     * Null until savedStateHandle is called; build rejects the builder while it is still null.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCBuilder(
            DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @java.lang.Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws at once on a null handle, so this setter never stores null; a second
        // call replaces the earlier handle.
        savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @java.lang.Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @java.lang.Override
    public final ViewModelComponent build() {
        // checkBuilderRequirement throws IllegalStateException naming the missing class if a
        // setter was skipped; the checks run in order, so a missing handle is reported before a
        // missing lifecycle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl(
                singletonImpl, activityRetainedImpl, savedStateHandle, viewModelLifecycle, 0);
    }
}
