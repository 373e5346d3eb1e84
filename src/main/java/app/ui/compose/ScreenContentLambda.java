package app.ui.compose;

import B5.AppLockKt;

import G4.Unit;

import T4.Function0;
import T4.Function1;
import T4.Function2;

import V.Composer;

import a.ConversationDetailKt;

import com.melrorex.app.presentation.screen.applock.AppLockViewModel;
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel;
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel;
import com.melrorex.app.presentation.screen.export.ExportViewModel;
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel;
import com.melrorex.app.presentation.screen.premium.PremiumViewModel;
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel;
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel;
import com.patrykandpatrick.vico.compose.chart.ChartsKt;

import app.coroutines.Modifier;

import app.presentation.screen2.ScreenUtils;

import app.settings.ui.AppUtils;
import app.settings.ui.UiComponents;

import timeline.TimelineItem;

import u5.PremiumKt;

// One composable call per mode, forwarding the two captured arguments and the changed flags.
public final class ScreenContentLambda implements Function2 {
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final int changed;

    public ScreenContentLambda(Object arg1, Object arg2, int changed, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode selects the target. arg1 and arg2 are cast to that target's parameter types, so a
        // mismatched constructor argument throws ClassCastException on recomposition.
        int mode = this.mode;
        Composer composer = (Composer) obj;
        // Every mode casts obj2 to Integer. The getClass and intValue calls discard the value and
        // only throw on null.
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0: {
                num.intValue();
                // Each branch except mode 4 sets bit 0 of changed before updateChangedFlags,
                // marking the call as forced.
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // Modes 0 and 3 expect a Function1 callback as arg2.
                w2.t_2.c((ChannelInfo) this.arg1, (Function1) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // Modes 1 and 2 expect a Modifier as arg2.
                w2.t_2.h((ModelInfo) this.arg1, (Modifier) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                w2.t_2.i((String) this.arg1, (Modifier) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                x0.c_2.i((String) this.arg1, (Function1) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Mode 4 unboxes num and passes it on. Changed goes through unmodified with no
                // updateChangedFlags.
                int intValue = num;
                // This is the only branch that returns the callee's result instead of Unit.
                return ChartsKt.b((Modifier) this.arg1, (T4.f_2) this.arg2, this.changed, composer, intValue);
            }
            case 5: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // Screen modes 5, 7, 8, 9, 10, 12, 13 and 15 take an A.Y_2 first and their view
                // model second.
                AppLockKt.AppLockScreen((A.Y_2) this.arg1, (AppLockViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // Mode 6 takes a Function2 as its second argument, not a view model.
                V4.a_2.g((A.Y_2) this.arg1, (Function2) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                ConversationDetailKt.ConversationDetailScreen((A.Y_2) this.arg1, (ConversationDetailViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                u5.l_2.NotificationDetailScreen((A.Y_2) this.arg1, (NotificationDetailViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                w2.t_2.e((A.Y_2) this.arg1, (ExportViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                Y2.a_2.KeywordAlertsScreen((A.Y_2) this.arg1, (KeywordAlertsViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // Both arguments must be Function0 instances.
                x0.c_2.g((Function0) this.arg1, (Function0) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                PremiumKt.PremiumScreen((A.Y_2) this.arg1, (PremiumViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                AppUtils.HiddenAppsScreen((A.Y_2) this.arg1, (HiddenAppsViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // Text comes first, then the click action.
                AppUtils.SectionButton((String) this.arg1, (Function0) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                num.getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                UiComponents.StatisticsScreen((A.Y_2) this.arg1, (StatisticsViewModel) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // The icon comes first, then the title text.
                UiComponents.IconTitleRow((u0.e_2) this.arg1, (String) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            // Handles mode 17 and any other value not listed.
            default: {
                num.intValue();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                ScreenUtils.NotificationItem((TimelineItem) this.arg1, (Function0) this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
