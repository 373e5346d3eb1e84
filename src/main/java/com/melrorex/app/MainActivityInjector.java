package com.melrorex.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers Hilt's activity member injection once the activity context is available.
 */
public final class MainActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;
    public MainActivityInjector(Hilt_MainActivity activity) { this.activity = activity; }

    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is not used; injection goes through the activity each time this
        // listener fires.
        activity.inject();
    }
}
