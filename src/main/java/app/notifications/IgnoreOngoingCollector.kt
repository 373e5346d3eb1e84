/*
 * Re-applies the service's capture policy whenever the ignore-ongoing setting emits, suspending
 * while it collects.
 */
package app.notifications

import com.melrorex.app.service.MelrorexListenerService

class IgnoreOngoingCollector(private val service: MelrorexListenerService) {
    suspend fun collect() {
        service.settingsPreferences.ignoreOngoing.collect { service.refreshCapturePolicy() }
    }
}
