/*
 * Lifecycle observer whose onStop sets the app lock manager's isUnlocked state flow to false, so
 * collectors see the app as locked after a stop.
 */
package com.melrorex.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Locks the app again when the process goes to the background. */
public final class AppLockStopObserver implements DefaultLifecycleObserver {
    public final MelrorexApplication application;

    public AppLockStopObserver(MelrorexApplication application) {
        this.application = application;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        MutableStateFlow<Boolean> isUnlocked = application.getAppLockManager().isUnlocked;
        // Collectors of isUnlocked receive the change; if the flow already holds false, StateFlow
        // drops the equal value and nothing is emitted.
        isUnlocked.setValue(Boolean.FALSE);
    }
}
