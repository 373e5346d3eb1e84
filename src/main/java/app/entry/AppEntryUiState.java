/*
 * Immutable value that holds four entry-flow flags, with equality, hashing and a text form over
 * all four, plus a copy helper driven by a bit mask.
 */
package app.entry;

/**
 * The start-route effect reads it: isLoading blocks navigation, and the other three flags are
 * checked in order to pick the route.
 */
public final class AppEntryUiState {
    public final boolean isLoading;
    public final boolean onboardingCompleted;
    public final boolean notificationAccessGranted;
    public final boolean requiresUnlock;

    public AppEntryUiState(boolean isLoading, boolean onboardingCompleted, boolean notificationAccessGranted, boolean requiresUnlock) {
        this.isLoading = isLoading;
        this.onboardingCompleted = onboardingCompleted;
        this.notificationAccessGranted = notificationAccessGranted;
        this.requiresUnlock = requiresUnlock;
    }

    // Mask bit 4 keeps the current access flag, bit 8 keeps the current unlock flag; otherwise unlock is cleared.
    public static AppEntryUiState copy$default(AppEntryUiState appEntryUiState, boolean notificationAccessGranted, int mask) {
        boolean isLoading = appEntryUiState.isLoading;
        boolean onboardingCompleted = appEntryUiState.onboardingCompleted;
        // Example: copy$default(s, true, 0) gives access true and unlock false. With mask 12 both
        // current flags are kept and the argument is ignored, so the copy equals s.
        boolean accessGranted = (mask & 4) != 0 ? appEntryUiState.notificationAccessGranted : notificationAccessGranted;
        boolean requiresUnlock = (mask & 8) != 0 ? appEntryUiState.requiresUnlock : false;
        appEntryUiState.getClass();
        return new AppEntryUiState(isLoading, onboardingCompleted, accessGranted, requiresUnlock);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEntryUiState)) {
            return false;
        }
        AppEntryUiState appEntryUiState = (AppEntryUiState) obj;
        return this.isLoading == appEntryUiState.isLoading && this.onboardingCompleted == appEntryUiState.onboardingCompleted && this.notificationAccessGranted == appEntryUiState.notificationAccessGranted && this.requiresUnlock == appEntryUiState.requiresUnlock;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier combination in field order, so objects that equals treats as equal,
        // which needs all four flags to match, get equal hashes.
        int hash = ((Boolean.hashCode(this.isLoading) * 31 + Boolean.hashCode(this.onboardingCompleted)) * 31 + Boolean.hashCode(this.notificationAccessGranted)) * 31;
        return Boolean.hashCode(this.requiresUnlock) + hash;
    }

    @Override
    public final String toString() {
        return "AppEntryUiState(isLoading=" + this.isLoading + ", onboardingCompleted=" + this.onboardingCompleted + ", notificationAccessGranted=" + this.notificationAccessGranted + ", requiresUnlock=" + this.requiresUnlock + ")";
    }
}
