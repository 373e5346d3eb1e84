package assisted;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Assisted factory of FtsRebuildWorker, as Hilt would generate it; com.melrorex.app.FtsRebuildWorkerFactory
 * implements it.
 */
public interface FtsRebuildWorkerFactory extends WorkerAssistedFactory<ListenableWorker> {
}
