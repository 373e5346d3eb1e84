/*
 * Sets up process-wide services when the application starts. It gives WorkManager a configuration
 * built on Hilt's worker factory so workers can receive injected dependencies, and starts the ads
 * SDK. It enqueues four named periodic jobs, attaches a process lifecycle observer, and registers
 * a package-change receiver at runtime. WorkManager reads workManagerConfiguration through
 * Configuration.Provider.
 */
package com.melrorex.app

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.melrorex.app.receiver.PackageReceiver
import com.melrorex.app.worker.BackupWorker
import com.melrorex.app.worker.CleanupWorker
import com.melrorex.app.worker.DigestWorker
import com.melrorex.app.worker.FtsRebuildWorker
import dagger.hilt.android.HiltAndroidApp
import app.security.PinManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp
class MelrorexApplication : Hilt_MelrorexApplication(), Configuration.Provider {

    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var appLockManager: PinManager

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this, AdInitializationListener())
        scheduleWorkers()
        observeProcessLifecycle()
        registerPackageReceiver()
    }

    /**
     * Package added/removed broadcasts are implicit, and since Android 8 they no longer reach a
     * receiver declared only in the manifest, so PackageReceiver is registered while the app runs.
     */
    private fun registerPackageReceiver() {
        // One filter covers both additions and removals. The "package" scheme is needed because
        // these broadcasts carry package: URIs as data, and a filter with no scheme would not
        // match them.
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        // The receiver is never unregistered, so it stays active for the life of the process.
        ContextCompat.registerReceiver(this, PackageReceiver(), filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun observeProcessLifecycle() {
        // ProcessLifecycleOwner reports the lifecycle of the whole process. The observer sees a
        // stop only when the app as a whole leaves the foreground, not when a single activity
        // stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLockStopObserver(this))
    }

    private fun scheduleWorkers() {
        val workManager = WorkManager.getInstance(this)
        val cleanupRequest = PeriodicWorkRequestBuilder<CleanupWorker>(24, TimeUnit.HOURS).build()
        val backupRequest = PeriodicWorkRequestBuilder<BackupWorker>(24, TimeUnit.HOURS).build()
        // An interval of 1 day equals the 24 hours used above.
        val digestRequest = PeriodicWorkRequestBuilder<DigestWorker>(1, TimeUnit.DAYS).build()
        val ftsRequest = PeriodicWorkRequestBuilder<FtsRebuildWorker>(12, TimeUnit.HOURS).build()

        // UPDATE keeps any existing job with the same name and updates its spec instead of
        // replacing it. Calling this on every launch therefore neither duplicates the job nor
        // restarts its interval.
        workManager.enqueueUniquePeriodicWork(
            "cleanup_work", ExistingPeriodicWorkPolicy.UPDATE, cleanupRequest
        )
        workManager.enqueueUniquePeriodicWork(
            "backup_work", ExistingPeriodicWorkPolicy.UPDATE, backupRequest
        )
        workManager.enqueueUniquePeriodicWork(
            "digest_work", ExistingPeriodicWorkPolicy.UPDATE, digestRequest
        )
        workManager.enqueueUniquePeriodicWork(
            "fts_work", ExistingPeriodicWorkPolicy.UPDATE, ftsRequest
        )
    }

    companion object {
        /** AdInitializationListener hands the ads SDK's start-up status here. */
        @JvmStatic
        fun onAdsInitialized(status: InitializationStatus) {
            // The status object is logged through its toString.
            Log.i("MelrorexApplication", "Ads SDK initialized: $status")
        }
    }
}
