/*
 * A no-argument callback whose kind number picks one of seven actions. Each action forwards an id
 * or string to a ViewModel, a state or a Function1. target and arg are untyped and are cast only
 * inside invoke, so each kind needs the right pair of types when it is built.
 */
package app.home.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timeline.TimelineItem;
import app.notification.model.CapturedNotification;
import com.melrorex.app.data.local.entity.KeywordAlertEntity;
import com.melrorex.app.presentation.screen.home.HomeViewModel;
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel;
import com.melrorex.app.presentation.screen.search.SearchViewModel;
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel;

/**
 * () -> Unit chosen by kind: forwards to a ViewModel, a state or a callback.
 */
public final class DispatchAction implements Function0 {
    /**
     * Values 0 to 6 pick a branch. Any other value makes invoke do nothing and still return Unit.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * A wrong type for target or arg is not caught here; the ClassCastException comes only when
     * invoke runs.
     */
    public DispatchAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((HomeViewModel) target).setTab((String) arg);
                break;
            // Here the notification is target and the state is arg, the reverse of kind 4.
            case 1:
                ((MutableState) arg).setValue(((CapturedNotification) target).notificationId);
                break;
            case 2:
                ((KeywordAlertsViewModel) target).deleteKeyword(((KeywordAlertEntity) arg).getId());
                break;
            case 3:
                ((SearchViewModel) target).toggleCategory((String) arg);
                break;
            case 4:
                ((Function1) target).invoke(((CapturedNotification) arg).notificationId);
                break;
            case 5:
                ((HiddenAppsViewModel) target).unhideApp((String) arg);
                break;
            // Unlike kind 4, arg is a TimelineItem, and the id comes from the notification it
            // holds.
            case 6:
                ((Function1) target).invoke(((TimelineItem) arg).getNotification().notificationId);
                break;
        }
        return Unit.INSTANCE;
    }
}
