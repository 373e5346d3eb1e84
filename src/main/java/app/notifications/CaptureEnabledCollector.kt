/*
 * Re-applies the service's capture policy whenever the capture-enabled setting emits, suspending
 * while it collects.
 */
package app.notifications

import com.melrorex.app.service.MelrorexListenerService

class CaptureEnabledCollector(private val service: MelrorexListenerService) {
    suspend fun collect() {
        service.settingsPreferences.captureEnabled.collect { service.refreshCapturePolicy() }
    }
}
