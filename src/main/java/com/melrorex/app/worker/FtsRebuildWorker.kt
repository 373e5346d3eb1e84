/*
 * Asks SQLite to regenerate the notifications_fts full-text index by sending the FTS 'rebuild'
 * command through the writable handle.
 */
package com.melrorex.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melrorex.app.data.local.db.MelrorexDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class FtsRebuildWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val database: MelrorexDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val db = database.openHelper.writableDatabase
            db.execSQL("INSERT INTO notifications_fts(notifications_fts) VALUES('rebuild')")
            Result.success()
        } catch (e: Throwable) {
            // Any failure, including errors, is reported as retry, so WorkManager reschedules the
            // work with its backoff.
            Result.retry()
        }
    }
}
