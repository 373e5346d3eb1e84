/*
 * Exposes FtsRebuildWorkerFactory as a WorkerAssistedFactory for ListenableWorker in the singleton
 * component, so Hilt's worker factory can build FtsRebuildWorker with its assisted arguments.
 */
package com.melrorex.app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import androidx.work.ListenableWorker;

import assisted.FtsRebuildWorkerFactory;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = FtsRebuildWorker.class)
public interface FtsRebuildWorker_HiltModule {
  public abstract WorkerAssistedFactory<? extends ListenableWorker> bind(FtsRebuildWorkerFactory factory);
}
