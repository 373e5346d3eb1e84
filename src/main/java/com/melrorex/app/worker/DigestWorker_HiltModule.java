/*
 * Exposes DigestWorkerFactory as a WorkerAssistedFactory for ListenableWorker in the singleton
 * component, so Hilt's worker factory can build DigestWorker with its assisted arguments.
 */
package com.melrorex.app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import androidx.work.ListenableWorker;

import assisted.DigestWorkerFactory;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = DigestWorker.class)
public interface DigestWorker_HiltModule {
  public abstract WorkerAssistedFactory<? extends ListenableWorker> bind(DigestWorkerFactory factory);
}
