/*
 * Implements the assisted BackupWorkerFactory interface: the caller supplies the context and
 * WorkerParameters, while the backup manager and settings come from the singleton component
 * reached through the stored ComponentProvider.
 */
package com.melrorex.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.melrorex.app.worker.BackupWorker;

/** Factory for BackupWorker */
public final class BackupWorkerFactory implements
        assisted.BackupWorkerFactory {
    public BackupWorkerFactory(ComponentProvider<?> provider) {
        this.provider = provider;
    }

    public final ComponentProvider<?> provider;

    @java.lang.Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        // Both dependencies are fetched from their providers on every create call, not when the
        // factory is built.
        return new BackupWorker(appContext, params,
                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getBackupManagerProvider(provider.singletonImpl).get(),
                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(provider.singletonImpl).get());
    }
}
