/*
 * Re-applies the service's capture policy whenever the premium status emits, suspending while it
 * collects.
 */
package app.notifications

import com.melrorex.app.service.MelrorexListenerService

class PremiumStatusCollector(private val service: MelrorexListenerService) {
    suspend fun collect() {
        service.premiumManager.isPremium.collect { service.refreshCapturePolicy() }
    }
}
