/*
 * Runs a backup as a WorkManager job only while the backup setting is on. Hilt builds it through
 * assisted injection: the context and params come from WorkManager, and the manager and
 * preferences come from the app graph.
 */
package com.melrorex.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.backup.BackupManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import settings.SettingsPreferences

@HiltWorker
class BackupWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val backupManager: BackupManager,
    private val settingsPreferences: SettingsPreferences,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A disabled setting still reports success, so WorkManager neither retries nor marks the
        // job failed. Only the setting's current value is read.
        if (!settingsPreferences.backupEnabled.first()) return Result.success()
        return runCatching {
            backupManager.createBackup()
        }.fold(
            onSuccess = { Result.success() },
            onFailure = { Result.retry() },
        )
    }
}
