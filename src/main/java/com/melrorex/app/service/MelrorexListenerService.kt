/*
 * Runs as a notification listener that filters each posted notification and hands the remaining
 * ones to NotificationProcessor on a background coroutine. On creation it starts a low-priority
 * foreground notification, publishes itself through a weak static reference, and launches
 * coroutines that copy settings and licence flows into volatile fields, which onNotificationPosted
 * reads without locking. A mutex-guarded refresh reloads the capture, duplicate and ongoing flags,
 * while a small time-bounded fingerprint map under synchronized tells whether a notification
 * repeats one seen within 15 seconds. All coroutines share one supervisor scope cancelled in
 * onDestroy.
 */
package com.melrorex.app.service

import app.security.KeywordMatcher
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.notification.model.CapturedNotification
import app.notifications.CaptureEnabledCollector
import app.notifications.CategoryAssigner
import app.notifications.IgnoreDuplicatesCollector
import app.notifications.IgnoreOngoingCollector
import app.notifications.IgnoredAppsCollector
import app.notifications.NotificationProcessor
import app.notifications.PremiumStatusCollector
import app.notifications.NotificationDeduplicator
import app.notifications.NotificationDependencies
import app.premium.LicenseManager
import repository.NotificationRepository
import settings.SettingsPreferences

@AndroidEntryPoint
class MelrorexListenerService : Hilt_MelrorexListenerService() {

    companion object {
        private const val FOREGROUND_CHANNEL_ID = "melrorex_capture_channel"
        private const val FOREGROUND_NOTIFICATION_ID = 901
        private const val KEYWORD_NOTIFICATION_ID = 3000
        private const val IMMEDIATE_REPEAT_WINDOW_MS = 15_000L
        private const val RECENT_CACHE_RETENTION_MS = 60_000L
        private const val RECENT_CACHE_MAX_SIZE = 300

        /**
         * Held weakly and cleared in onDestroy, so getInstance returns null whenever no service is
         * alive instead of keeping a destroyed one in memory.
         */
        @Volatile
        private var instance: WeakReference<MelrorexListenerService>? = null

        fun getInstance(): MelrorexListenerService? = instance?.get()

        /** Sends the content intent of the posted notification with this key, while it is active. */
        fun clickNotification(notificationKey: String): Boolean = app.notifications.clickNotification(notificationKey)
    }

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var keywordAlertMatcher: KeywordMatcher

    @Inject
    lateinit var premiumManager: LicenseManager

    @Inject
    lateinit var categoryAssigner: CategoryAssigner

    @Inject
    lateinit var duplicateDetector: NotificationDeduplicator

    @Inject
    lateinit var notificationParser: NotificationDependencies

    /**
     * A SupervisorJob keeps one failing collector or processing job from cancelling the others;
     * everything runs on Dispatchers.Default, off the listener callback thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    private var incognitoMode = false

    @Volatile
    var isPremiumUser = false

    @Volatile
    private var blockedPackages: Set<String> = emptySet()

    @Volatile
    private var blockedChannels: Set<String> = emptySet()

    @Volatile
    var keywordAlertsEnabled = false

    /** The capture policy that refreshCapturePolicy reads from the settings and the licence. */
    @Volatile
    private var captureEnabled = true

    @Volatile
    var ignoreDuplicates = true

    @Volatile
    private var ignoreOngoing = false

    /**
     * Maps a repeat fingerprint to the capture time it was last seen at; it is only touched inside
     * synchronized(recentFingerprints), and its insertion order is what the size trimming treats
     * as age.
     */
    private val recentFingerprints = LinkedHashMap<String, Long>()

    override fun onCreate() {
        // Hilt injects the @Inject fields during super.onCreate(), so none of them may be read
        // before this call.
        super.onCreate()

        instance = WeakReference(this)

        createForegroundChannel()
        // Any exception thrown by startForeground is swallowed, so the collectors below still
        // start even when the service cannot enter the foreground.
        runCatching {
            startForeground(
                FOREGROUND_NOTIFICATION_ID,
                buildForegroundNotification(savedToday = 0)
            )
        }

        // Each collect suspends for the life of the scope, so every flow needs its own launch;
        // until its first value arrives, the field keeps its initial default.
        serviceScope.launch {
            settingsPreferences.incognitoMode.collect { incognitoMode = it }
        }

        serviceScope.launch {
            settingsPreferences.blockedPackages.collect { blockedPackages = it }
        }

        serviceScope.launch {
            settingsPreferences.blockedChannels.collect { blockedChannels = it }
        }

        serviceScope.launch {
            settingsPreferences.keywordAlertsEnabled.collect { keywordAlertsEnabled = it }
        }

        serviceScope.launch {
            premiumManager.isPremium.collect { isPremiumUser = it }
        }

        serviceScope.launch { CaptureEnabledCollector(this@MelrorexListenerService).collect() }
        serviceScope.launch { IgnoreDuplicatesCollector(this@MelrorexListenerService).collect() }
        serviceScope.launch { IgnoreOngoingCollector(this@MelrorexListenerService).collect() }
        serviceScope.launch { IgnoredAppsCollector(this@MelrorexListenerService).collect() }
        serviceScope.launch { PremiumStatusCollector(this@MelrorexListenerService).collect() }
    }

    /**
     * Reads the capture policy again; the five policy collectors call it on every change. The
     * ignored apps (blockedPackages) and the Pro flag are kept by the collectors above. The reads
     * run one refresh at a time, so a refresh that read before a change never writes after the
     * one that read after it.
     */
    suspend fun refreshCapturePolicy() = policyRefresh.withLock {
        captureEnabled = settingsPreferences.captureEnabled.first()
        ignoreDuplicates = settingsPreferences.ignoreDuplicates.first()
        ignoreOngoing = settingsPreferences.ignoreOngoing.first()
    }

    private val policyRefresh = Mutex()

    override fun onDestroy() {
        instance = null
        serviceScope.cancel()
        super.onDestroy()
    }

    fun buildForegroundNotification(
        savedToday: Int,
        limitReached: Boolean = false
    ): Notification {
        // For example savedToday = 57 gives "57/200 notifications saved today" for a free user and
        // "57 notifications saved today" for Pro; limitReached takes precedence over the Pro
        // check.
        val subtitle = when {
            limitReached -> {
                "$savedToday/200 saved today (limit reached \u2014 upgrade to Pro)"
            }

            !isPremiumUser -> {
                "$savedToday/200 notifications saved today"
            }

            else -> {
                "$savedToday notifications saved today"
            }
        }

        return NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID)
            .setContentTitle("Melrorex is active")
            .setContentText(subtitle)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    /**
     * Null parts become empty and title and text are trimmed and lower-cased with Locale.ROOT, so
     * package "com.a", key "k1", title " Hi " and text "Hello" give "com.a|k1|hi|hello".
     */
    private fun buildRepeatFingerprint(notification: CapturedNotification): String {

        val normalizedTitle = notification.title
            .orEmpty()
            .trim()
            .lowercase(Locale.ROOT)

        val normalizedText = notification.text
            .orEmpty()
            .trim()
            .lowercase(Locale.ROOT)

        val key = notification.notificationKey.orEmpty()

        return "${notification.packageName}|$key|$normalizedTitle|$normalizedText"
    }

    private fun createForegroundChannel() {

        val manager =
            getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

        val channel = NotificationChannel(
            FOREGROUND_CHANNEL_ID,
            "Melrorex Capture",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Persistent notification for Melrorex capture service"
            setShowBadge(false)
        }

        manager.createNotificationChannel(channel)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Each check below ends handling on its own: own notifications, noise, incognito or
        // capture off, ongoing ones when ignored, then blocked package and blocked channel.
        sbn ?: return
        if (sbn.packageName == packageName) {
            return
        }

        if (shouldSkipNoiseNotification(sbn)) {
            return
        }

        if (incognitoMode || !captureEnabled) {
            return
        }

        if (ignoreOngoing && sbn.isOngoing) {
            return
        }

        if (blockedPackages.contains(sbn.packageName)) {
            return
        }

        // A missing or blank channel id falls back to "__default__", so blocked channel entries
        // take the form "package|channel", e.g. "com.example|__default__" for a notification
        // posted without a channel.
        val channelKey = sbn.notification.channelId
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: "__default__"

        if (blockedChannels.contains("${sbn.packageName}|$channelKey")) {
            return
        }

        // Parsing and storing run off the callback thread: NotificationProcessor parses, drops
        // repeats and duplicates, applies the free limit, stores, and raises keyword alerts.
        serviceScope.launch {
            NotificationProcessor(this@MelrorexListenerService, sbn).process()
        }
    }

    /**
     * Checks and records in one step under the lock. E.g. last seen at 10_000 ms and captured at
     * 24_000 ms gives 14_000 ≤ 15_000, a repeat; the stored time then moves to 24_000, so a stream
     * arriving every 10 s keeps counting as repeats.
     */
    fun isImmediateRepeat(notification: CapturedNotification): Boolean {
        val capturedAt = notification.capturedAt
        val fingerprint = buildRepeatFingerprint(notification)

        synchronized(recentFingerprints) {
            // Ages are measured against the notification's own capture time, not the clock, so an
            // entry with a later timestamp than capturedAt has a negative age and is kept.
            pruneRecentFingerprints(now = capturedAt)

            val lastSeenAt = recentFingerprints[fingerprint]
            val isRepeat = lastSeenAt != null &&
                (capturedAt - lastSeenAt) <= IMMEDIATE_REPEAT_WINDOW_MS

            // Overwriting an existing key does not move it in a LinkedHashMap's insertion order,
            // so the trimming below drops the fingerprint inserted first, not the one seen least
            // recently.
            recentFingerprints[fingerprint] = capturedAt

            // Rimuove le voci più vecchie oltre la dimensione massima della cache
            if (recentFingerprints.size > RECENT_CACHE_MAX_SIZE) {
                val removeCount = (recentFingerprints.size - RECENT_CACHE_MAX_SIZE).coerceAtLeast(0)
                repeat(removeCount) {
                    val oldestKey = recentFingerprints.entries.firstOrNull()?.key
                    if (oldestKey != null) {
                        recentFingerprints.remove(oldestKey)
                    }
                }
            }

            return isRepeat
        }
    }

    private fun pruneRecentFingerprints(now: Long) {
        val iterator = recentFingerprints.entries.iterator()
        while (iterator.hasNext()) {
            val entryAge = now - iterator.next().value
            if (entryAge > RECENT_CACHE_RETENTION_MS) {
                iterator.remove()
            }
        }
    }

    /**
     * Reports noise in three cases: a group summary carrying text lines or summary text, a
     * notification whose title, text and big text are all blank, and one whose combined content
     * contains a service-state phrase.
     */
    private fun shouldSkipNoiseNotification(sbn: StatusBarNotification): Boolean {
        val notification = sbn.notification
        val extras = notification.extras

        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
            ?.toString()
            .orEmpty()
            .trim()

        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
            ?.toString()
            .orEmpty()
            .trim()

        val bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)
            ?.toString()
            .orEmpty()
            .trim()

        val summaryText = extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT)
            ?.toString()
            .orEmpty()
            .trim()

        val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
            ?.map { it?.toString().orEmpty().trim() }
            ?.filter { it.isNotBlank() }
            .orEmpty()

        val isGroupSummary = (notification.flags and Notification.FLAG_GROUP_SUMMARY) != 0

        // Salta i riepiloghi di gruppo che hanno righe di testo o un testo di sommario
        if (
            isGroupSummary &&
            (
                textLines.isNotEmpty() ||
                    summaryText.isNotBlank()
                )
        ) {
            return true
        }

        // Content is lower-cased here, so the lower-case markers below match case-sensitively;
        // title "Mail" and text "Checking for messages" become "mail checking for messages", and
        // the notification is skipped.
        val allContent = listOf(title, text, bigText)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .lowercase(Locale.ROOT)

        if (allContent.isBlank()) {
            return true
        }

        val serviceStateMarkers = listOf(
            "checking for messages",
            "sync in progress",
            "running in background"
        )

        return serviceStateMarkers.any { marker ->
            allContent.contains(
                marker,
                ignoreCase = false
            )
        }
    }

    /**
     * Removal is passed to the base class only; nothing stored or cached here changes when a
     * notification is dismissed.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
    }
}
