/*
 * Implements the assisted FtsRebuildWorkerFactory interface: the caller supplies the context and
 * WorkerParameters, and the database comes from the singleton component's database provider.
 */
package com.melrorex.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.melrorex.app.worker.FtsRebuildWorker;

/** Factory for FtsRebuildWorker */
public final class FtsRebuildWorkerFactory implements
        assisted.FtsRebuildWorkerFactory {
    public FtsRebuildWorkerFactory(ComponentProvider<?> provider) {
        this.provider = provider;
    }

    public final ComponentProvider<?> provider;

    @java.lang.Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        // The database is fetched from its provider on every create call, not when the factory is
        // built.
        return new FtsRebuildWorker(appContext, params,
                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDatabaseProvider(provider.singletonImpl).get());
    }
}
