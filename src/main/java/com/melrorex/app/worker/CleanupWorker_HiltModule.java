package com.melrorex.app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import v2.y_2;

import workerfactory.CleanupWorkerFactory;

/**
 * Binds CleanupWorkerFactory as a WorkerAssistedFactory in SingletonComponent, tied to
 * CleanupWorker for the app's lifetime.
 */
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = CleanupWorker.class)
public interface CleanupWorker_HiltModule {
  public abstract WorkerAssistedFactory<? extends y_2> bind(CleanupWorkerFactory factory);
}
