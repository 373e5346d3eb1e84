package app.home.actions;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.notification.model.CapturedNotification;

import android.content.Context;
import android.content.Intent;

/**
 * Actions on a single notification: put its id into another state, copy its
 * text, share it, or add it to the selection. Each clears the given state
 * afterwards.
 */
public final class NotificationAction implements Function0 {
    public final int kind;

    public final CapturedNotification item;
    public final MutableState state;
    public final Object target;

    public NotificationAction(CapturedNotification item, MutableState state, MutableState target) {
        this.kind = 0;
        this.item = item;
        this.state = state;
        this.target = target;
    }

    /**
     * kind fixes the type target must have: 1 needs a ClipboardManager, 2 a Context, and any kind of 3 or
     * more the selection set.
     */
    public NotificationAction(CapturedNotification item, Object target, MutableState state, int kind) {
        this.kind = kind;
        this.item = item;
        this.target = target;
        this.state = state;
    }

    public NotificationAction(SnapshotStateList target, CapturedNotification item, MutableState state) {
        this.kind = 3;
        this.target = target;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // This kind clears state before writing the id into target. The other kinds clear
                // it afterwards.
                state.setValue(null);
                ((MutableState) this.target).setValue(item.notificationId);
                break;
            case 1:
                String base = item.text;
                if (base == null) {
                    base = "";
                }
                // When the text is blank, bigText is used instead, or an empty string
                // if bigText is null.
                if (StringsKt.isBlank(base)) {
                    String big = item.bigText;
                    base = big != null ? big : "";
                }
                ((ClipboardManager) this.target).setText(new AnnotatedString(base, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                state.setValue(null);
                break;
            case 2:
                String app = item.appName;
                String title = item.title;
                if (title == null) {
                    title = "";
                }
                String body = item.text;
                if (body == null) {
                    body = "";
                }
                // With appName "Mail", title null and text "Hi", this gives "Mail: ", a newline,
                // then "Hi".
                String shareBody = app + ": " + title + "\n" + body;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                Intent chooser = Intent.createChooser(intent, "Share notification");
                ((Context) this.target).startActivity(chooser);
                state.setValue(null);
                break;
            default:
                // The id is checked first so it is never added to the selection twice.
                if (!((SnapshotStateList) target).contains(item.notificationId)) {
                    ((SnapshotStateList) target).add(item.notificationId);
                }
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
