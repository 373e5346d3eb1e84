/*
 * Supplies Hilt's component manager with the singleton component implementation, built around an
 * ApplicationContextModule that wraps the given application.
 */
package com.melrorex.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application-level (singleton) Hilt component.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    public final Hilt_MelrorexApplication application;

    public ApplicationComponentSupplier(Hilt_MelrorexApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call constructs a fresh component; nothing in this method caches it.
        return new DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl(
            new ApplicationContextModule(application), 0);
    }
}
