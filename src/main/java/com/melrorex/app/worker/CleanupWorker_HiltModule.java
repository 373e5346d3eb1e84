/*
 * Exposes CleanupWorkerFactory as a WorkerAssistedFactory for ListenableWorker in the singleton
 * component, so Hilt's worker factory can build CleanupWorker with its assisted arguments.
 */
package com.melrorex.app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import androidx.work.ListenableWorker;

import assisted.CleanupWorkerFactory;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = CleanupWorker.class)
public interface CleanupWorker_HiltModule {
  public abstract WorkerAssistedFactory<? extends ListenableWorker> bind(CleanupWorkerFactory factory);
}
