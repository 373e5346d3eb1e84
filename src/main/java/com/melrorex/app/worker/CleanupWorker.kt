/*
 * Soft-deletes stored notifications older than the user's retention period, as a WorkManager job.
 * The worker reads the retention setting, turns it into an epoch-millisecond cutoff, and passes
 * that to the DAO through the concrete NotificationRepositoryImpl. Any exception leads to a retry,
 * including a ClassCastException when the repository has another type.
 */
package com.melrorex.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import data.NotificationRepositoryImpl
import kotlinx.coroutines.flow.first
import repository.NotificationRepository
import settings.SettingsPreferences
import java.time.Instant
import java.time.temporal.ChronoUnit

@HiltWorker
class CleanupWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val settingsPreferences: SettingsPreferences,
    private val notificationRepository: NotificationRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return runCatching {
            // A setting of 0 or below becomes 1 day, so the cutoff is always at least a day in the
            // past.
            val retentionDays = settingsPreferences.retentionDays.first().coerceAtLeast(1)
            // Example: 30 days gives a cutoff 2,592,000,000 ms (30 × 86,400,000) before now.
            val cutoff = Instant.now().minus(retentionDays.toLong(), ChronoUnit.DAYS).toEpochMilli()
            (notificationRepository as NotificationRepositoryImpl).dao.softDeleteOlderThan(cutoff)
        }.fold(
            onSuccess = { Result.success() },
            onFailure = { Result.retry() },
        )
    }
}
