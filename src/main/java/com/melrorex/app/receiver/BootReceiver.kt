/*
 * On a boot broadcast, it registers four periodic WorkManager jobs under fixed unique names: three
 * that repeat every day and one that repeats every 12 hours. Each uses
 * ExistingPeriodicWorkPolicy.KEEP, so a job already scheduled under the same name is left as it
 * is, and repeated boot broadcasts neither duplicate jobs nor reset their period.
 */
package com.melrorex.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.melrorex.app.worker.BackupWorker
import com.melrorex.app.worker.CleanupWorker
import com.melrorex.app.worker.DigestWorker
import com.melrorex.app.worker.FtsRebuildWorker
import java.util.concurrent.TimeUnit

/**
 * Receiver per l'avvio del dispositivo.
 *
 * Ripianifica i lavori periodici di WorkManager (cleanup, digest, backup, fts)
 * dopo il riavvio del dispositivo.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the standard boot action and the quick-boot power-on action are handled; any other
        // action falls through the when and nothing is scheduled.
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON" -> {

                // KEEP compares against these unique names, so any other code that schedules these
                // workers must use the same strings for them to be treated as one job.
                val workManager = WorkManager.getInstance(context)

                // Cleanup giornaliero
                workManager.enqueueUniquePeriodicWork(
                    "cleanup_work",
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequestBuilder<CleanupWorker>(
                        1, TimeUnit.DAYS
                    ).build()
                )

                // Digest giornaliero
                workManager.enqueueUniquePeriodicWork(
                    "digest_work",
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequestBuilder<DigestWorker>(
                        1, TimeUnit.DAYS
                    ).build()
                )

                // Backup automatico
                workManager.enqueueUniquePeriodicWork(
                    "backup_work",
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequestBuilder<BackupWorker>(
                        1, TimeUnit.DAYS
                    ).build()
                )

                // Rebuild FTS
                workManager.enqueueUniquePeriodicWork(
                    "fts_work",
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequestBuilder<FtsRebuildWorker>(
                        12, TimeUnit.HOURS
                    ).build()
                )
            }
        }
    }
}
