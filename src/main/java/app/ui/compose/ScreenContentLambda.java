/*
 * Recomposition callback that calls one screen or item composable chosen by mode. It passes arg1,
 * arg2, the composer and the captured changed mask with bit 1 set. Each case casts arg1 and arg2
 * to the types its callee expects. Modes 5 and 7 to 15 have their own cases, and every other value
 * reaches the default branch, which draws a timeline notification item.
 */
package app.ui.compose;

import settings.SettingsScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import conversations.ConversationDetailKt;

import androidx.compose.foundation.layout.PaddingValues;

import com.melrorex.app.presentation.screen.applock.AppLockViewModel;
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel;
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel;
import com.melrorex.app.presentation.screen.export.ExportViewModel;
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel;
import com.melrorex.app.presentation.screen.premium.PremiumViewModel;
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel;
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel;
import com.patrykandpatrick.vico.compose.chart.ChartsKt;

import androidx.compose.ui.Modifier;

import app.presentation.screen2.ScreenUtils;

import app.settings.ui.AppUtils;
import app.settings.ui.UiComponents;

import timeline.TimelineItem;

import alerts.KeywordAlertsScreenKt;
import export.ExportScreenKt;
import permission.PermissionScreenKt;

import premium.PremiumKt;

// One composable call per mode, forwarding the two captured arguments and the changed flags.
public final class ScreenContentLambda implements Function2 {
    public final int mode;
    /**
     * Depending on mode, arg1 is a PaddingValues, a Function0, a String or a TimelineItem.
     */
    public final Object arg1;
    /**
     * Depending on mode, arg2 is a view model or a Function0.
     */
    public final Object arg2;
    /**
     * This mask is captured when the lambda is created and is not changed; each call ORs in bit 1
     * before passing it on.
     */
    public final int changed;

    public ScreenContentLambda(Object arg1, Object arg2, int changed, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Cases differ only in callee and casts, so a mode must be created with matching argument
        // types or its casts throw ClassCastException.
        switch (mode) {
            case 5: {
                // num is only checked for null through getClass(), and its int value plays no
                // part.
                num.getClass();
                // OR-ing 1 always sets the lowest bit, so changed 0 becomes 1 and changed 6
                // becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Screen modes 5, 7, 8, 9, 10, 12, 13 and 15 take a PaddingValues first and their view
                // model second.
                SettingsScreenKt.AppLockScreen((PaddingValues) this.arg1, (AppLockViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This case uses the conversation-detail view model in the second slot.
                ConversationDetailKt.ConversationDetailScreen((PaddingValues) this.arg1, (ConversationDetailViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This callee comes from u5.l_2 and is given the notification-detail view model.
                u5.l_2.NotificationDetailScreen((PaddingValues) this.arg1, (NotificationDetailViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExportScreenKt.ExportScreen((PaddingValues) this.arg1, (ExportViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                KeywordAlertsScreenKt.KeywordAlertsScreen((PaddingValues) this.arg1, (KeywordAlertsViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                // intValue() is used here instead of getClass(), with the same effect: a null num
                // throws.
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This is the only mode that passes two callbacks and neither a PaddingValues nor
                // a view model.
                PermissionScreenKt.PermissionScreen((Function0) this.arg1, (Function0) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This case expects the premium view model in arg2.
                PremiumKt.PremiumScreen((PaddingValues) this.arg1, (PremiumViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This case expects the hidden-apps view model in arg2.
                AppUtils.HiddenAppsScreen((PaddingValues) this.arg1, (HiddenAppsViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // arg1 must be the button's String label and arg2 its Function0 click handler.
                AppUtils.SectionButton((String) this.arg1, (Function0) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                num.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This case expects the statistics view model in arg2.
                UiComponents.StatisticsScreen((PaddingValues) this.arg1, (StatisticsViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached by every mode without its own case, including 0 to 4, 6 and any negative
            // value.
            default: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // arg1 must be a TimelineItem and arg2 a Function0, or the casts throw.
                ScreenUtils.NotificationItem((TimelineItem) this.arg1, (Function0) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
