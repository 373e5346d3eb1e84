package app.home.actions;

import V.c0_2;
import app.list.NotificationEntry;
import app.notification.model.CapturedNotification;
import com.melrorex.app.data.local.entity.KeywordAlertEntity;
import com.melrorex.app.presentation.screen.home.HomeViewModel;
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel;
import com.melrorex.app.presentation.screen.search.SearchViewModel;
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel;

import java.io.IOException;

/**
 * () -> Unit chosen by kind: forwards to a ViewModel, a state or a callback,
 * or (kind 7) reads frames from the reader until it ends and then closes the
 * connection with the matching codes.
 */
public final class DispatchAction implements T4.a_2 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Stores the connection in arg and the reader in target, the reverse of the parameter order.
     * The frame-reading branch casts them back in that order.
     */
    public DispatchAction(t5.n_2 connection, t5.r_2 reader) {
        this.kind = 7;
        this.arg = connection;
        this.target = reader;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((HomeViewModel) target).setTab((String) arg);
                break;
            case 1:
                ((c0_2) arg).setValue(((CapturedNotification) target).notificationId);
                break;
            case 2:
                ((KeywordAlertsViewModel) target).deleteKeyword(((KeywordAlertEntity) arg).getId());
                break;
            case 3:
                ((SearchViewModel) target).toggleCategory((String) arg);
                break;
            case 4:
                ((T4.c_2) target).invoke(((CapturedNotification) arg).notificationId);
                break;
            case 5:
                ((HiddenAppsViewModel) target).unhideApp((String) arg);
                break;
            case 6:
                ((T4.c_2) target).invoke(((NotificationEntry) arg).notification.notificationId);
                break;
            // Every kind outside 0–6 lands here. A kind of 7 or more passed to the general
            // constructor must therefore carry a connection as arg and a reader as target.
            default: {
                t5.n_2 connection = (t5.n_2) arg;
                t5.r_2 reader = (t5.r_2) target;
                // The reader is closed on all three exits: normal end, IOException and any other
                // Throwable.
                try {
                    // The first read is made with true and must succeed. Otherwise the stream
                    // fails before any further frame is read.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading frames until the reader returns false.
                    while (reader.a(false, this)) {}
                } catch (IOException e) {
                    // An IOException is reported to the connection and swallowed. Any other
                    // Throwable is reported with different codes and rethrown.
                    connection.a(2, 2, e);
                    n5.b_2.b(reader);
                    return G4.r_2.a;
                } catch (Throwable e) {
                    connection.a(3, 3, null);
                    n5.b_2.b(reader);
                    throw e;
                }
                connection.a(1, 9, null);
                n5.b_2.b(reader);
                break;
            }
        }
        return G4.r_2.a;
    }
}
