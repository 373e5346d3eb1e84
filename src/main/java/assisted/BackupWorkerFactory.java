package assisted;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Assisted factory of BackupWorker, as Hilt would generate it; com.melrorex.app.BackupWorkerFactory
 * implements it.
 */
public interface BackupWorkerFactory extends WorkerAssistedFactory<ListenableWorker> {
}
