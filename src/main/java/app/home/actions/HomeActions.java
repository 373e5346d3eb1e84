/*
 * Menu callbacks for one notification. Each one calls a HomeViewModel action and then clears the
 * given state by setting it to null. Kind 0 flips the starred flag, kind 1 marks the item read,
 * and every other kind hides its app by package name.
 */
package app.home.actions;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.notification.model.CapturedNotification;
import com.melrorex.app.presentation.screen.home.HomeViewModel;

import java.util.List;

/** Home menu item actions: star toggle, mark-read, and Hide App. */
public final class HomeActions implements Function0 {
    public final int kind;
    public final HomeViewModel model;
    public final CapturedNotification item;
    public final MutableState state;

    public HomeActions(HomeViewModel model, CapturedNotification item, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The new value comes from the item captured when the callback was built. An item
                // built with starred false sends star(id, true).
                boolean newValue = !item.starred;
                model.star(item.notificationId, newValue);
                // The state is cleared only after the model call returns, so an exception from the
                // model leaves it set.
                state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // markRead takes a List, so the single id is passed in a list of one.
                List listOf = CollectionsKt.listOf(item.notificationId);
                model.markRead(listOf);
                state.setValue(null);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, negative values included.
            default:
                model.hideApp(item.packageName);
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
