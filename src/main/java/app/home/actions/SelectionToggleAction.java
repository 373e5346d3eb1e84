/*
 * Click callback for a notification in a selectable list. A non-empty selection list means
 * selection mode, where the id is removed or added according to the remove flag fixed at
 * construction. An empty list hands the id to onEmpty instead.
 */
package app.home.actions;

import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.notification.model.CapturedNotification;

/**
 * Selection click: while a selection is active, removes or adds the
 * notification; otherwise passes its id to onEmpty.
 */
public final class SelectionToggleAction implements Function0 {
    public final SnapshotStateList selected;
    /**
     * Set by the caller; invoke does not check it against the list's contents.
     */
    public final boolean remove;
    public final CapturedNotification item;
    public final Function1 onEmpty;

    public SelectionToggleAction(
            SnapshotStateList selected,
            boolean remove,
            CapturedNotification item,
            Function1 onEmpty) {
        this.selected = selected;
        this.remove = remove;
        this.item = item;
        this.onEmpty = onEmpty;
    }

    @Override
    public Object invoke() {
        if (!selected.isEmpty()) {
            if (remove) {
                // Removing the last id empties the list, so the next click goes to onEmpty.
                selected.remove(item.notificationId);
            } else {
                // add does not check for an existing entry, so an id already present is appended a
                // second time.
                selected.add(item.notificationId);
            }
        } else {
            onEmpty.invoke(item.notificationId);
        }
        return Unit.INSTANCE;
    }
}
