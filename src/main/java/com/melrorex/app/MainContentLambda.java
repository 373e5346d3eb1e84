/*
 * Compose content lambda for MainActivity that renders MainContent with the activity's settings
 * preferences, or skips when Compose allows.
 */
package com.melrorex.app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.MainContentKt;

public final class MainContentLambda implements Function2 {
    public final MainActivity mainActivity;

    public MainContentLambda(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer reports it may
        // skip; for example, changed 2 with skipping true jumps to the group end instead.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MainContentKt.MainContent(mainActivity.getSettingsPreferences(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
