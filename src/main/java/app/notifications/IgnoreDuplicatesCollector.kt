/*
 * Re-applies the service's capture policy whenever the ignore-duplicates setting emits, suspending
 * while it collects.
 */
package app.notifications

import com.melrorex.app.service.MelrorexListenerService

class IgnoreDuplicatesCollector(private val service: MelrorexListenerService) {
    suspend fun collect() {
        service.settingsPreferences.ignoreDuplicates.collect { service.refreshCapturePolicy() }
    }
}
