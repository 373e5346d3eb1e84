package com.melrorex.app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import v2.y_2;

import workerfactory.BackupWorkerFactory;

/**
 * Binds BackupWorkerFactory as a WorkerAssistedFactory in SingletonComponent, tied to BackupWorker
 * for the app's lifetime.
 */
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = BackupWorker.class)
public interface BackupWorker_HiltModule {
  public abstract WorkerAssistedFactory<? extends y_2> bind(BackupWorkerFactory factory);
}
