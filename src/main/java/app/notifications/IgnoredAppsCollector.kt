/*
 * Re-applies the service's capture policy whenever the ignored-apps setting emits, suspending
 * while it collects.
 */
package app.notifications

import com.melrorex.app.service.MelrorexListenerService

class IgnoredAppsCollector(private val service: MelrorexListenerService) {
    suspend fun collect() {
        service.settingsPreferences.ignoredApps.collect { service.refreshCapturePolicy() }
    }
}
