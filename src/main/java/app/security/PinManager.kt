/*
 * Tracks whether the PIN lock is open, and stores or checks the PIN only through its hash in
 * settings. savePin and resetPin both mark the lock open, and verifyPin does so only on a match.
 * Nothing in this class sets the flag back to false; that is left to writers of isUnlocked.
 */
package app.security

import settings.SettingsPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class PinManager(
    private val settingsPreferences: SettingsPreferences,
    private val pinHasher: PinHasher
) {
    private val pinUnlocked = MutableStateFlow(false)
    val unlockState: StateFlow<Boolean> = pinUnlocked.asStateFlow()

    /**
     * The same flow as [unlockState], writable from Java: AppLockStopObserver sets it false when
     * the app goes to the background.
     */
    @JvmField
    val isUnlocked: MutableStateFlow<Boolean> = pinUnlocked

    suspend fun savePin(pin: String) {
        val hash = pinHasher.hashPin(pin)
        settingsPreferences.setPinHash(hash)
        pinUnlocked.value = true
    }

    suspend fun resetPin() {
        settingsPreferences.setPinHash(null)
        pinUnlocked.value = true
    }

    suspend fun verifyPin(pin: String): Boolean {
        val expected = settingsPreferences.pinHash.first()
        // With no stored hash, whether null or blank, every PIN is rejected.
        val success = !expected.isNullOrBlank() && expected == pinHasher.hashPin(pin)
        if (success) {
            pinUnlocked.value = true
        }
        return success
    }
}
