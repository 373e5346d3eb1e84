/*
 * Implements the assisted DigestWorkerFactory interface: the caller supplies the context and
 * WorkerParameters, while settings and the notification repository come from the singleton
 * component reached through the stored ComponentProvider.
 */
package com.melrorex.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.melrorex.app.worker.DigestWorker;

/** Factory for DigestWorker */
public final class DigestWorkerFactory implements
        assisted.DigestWorkerFactory {
    public DigestWorkerFactory(ComponentProvider<?> provider) {
        this.provider = provider;
    }

    public final ComponentProvider<?> provider;

    @java.lang.Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        // Both dependencies are fetched from their providers on every create call, not when the
        // factory is built.
        return new DigestWorker(appContext, params,
                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(provider.singletonImpl).get(),
                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(provider.singletonImpl).get());
    }
}
