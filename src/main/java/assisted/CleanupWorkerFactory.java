package assisted;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Assisted factory of CleanupWorker, as Hilt would generate it; com.melrorex.app.CleanupWorkerFactory
 * implements it.
 */
public interface CleanupWorkerFactory extends WorkerAssistedFactory<ListenableWorker> {
}
