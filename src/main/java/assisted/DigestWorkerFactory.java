package assisted;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Assisted factory of DigestWorker, as Hilt would generate it; com.melrorex.app.DigestWorkerFactory
 * implements it.
 */
public interface DigestWorkerFactory extends WorkerAssistedFactory<ListenableWorker> {
}
