package app.home.actions;

import V.c0_2;
import app.notification.model.CapturedNotification;

import android.content.Context;
import android.content.Intent;

/**
 * Actions on a single notification: put its id into another state, copy its
 * text, share it, or add it to the selection. Each clears the given state
 * afterwards.
 */
public final class NotificationAction implements T4.a_2 {
    public final int kind;

    public final CapturedNotification item;
    public final c0_2 state;
    public final Object target;

    public NotificationAction(CapturedNotification item, c0_2 state, c0_2 target) {
        this.kind = 0;
        this.item = item;
        this.state = state;
        this.target = target;
    }

    /**
     * kind fixes the type target must have: 1 needs a G0.h_2, 2 a Context, and any kind of 3 or
     * more the selection set.
     */
    public NotificationAction(CapturedNotification item, Object target, c0_2 state, int kind) {
        this.kind = kind;
        this.item = item;
        this.target = target;
        this.state = state;
    }

    public NotificationAction(f0.p_2 target, CapturedNotification item, c0_2 state) {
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
                ((c0_2) this.target).setValue(item.notificationId);
                break;
            case 1:
                String base = item.text;
                if (base == null) {
                    base = "";
                }
                // When c5.h_2.o0 holds for the text, bigText is used instead, or an empty string
                // if bigText is null.
                if (c5.h_2.o0(base)) {
                    String big = item.bigText;
                    base = big != null ? big : "";
                }
                ((G0.h_2) this.target).a(new O0.f_2(base, null, 6));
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
                if (!((f0.p_2) target).contains(item.notificationId)) {
                    ((f0.p_2) target).add(item.notificationId);
                }
                state.setValue(null);
                break;
        }
        return G4.r_2.a;
    }
}
