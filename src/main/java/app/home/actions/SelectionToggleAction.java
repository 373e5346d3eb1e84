package app.home.actions;

import app.notification.model.CapturedNotification;

/**
 * Selection click: while a selection is active, removes or adds the
 * notification; otherwise passes its id to onEmpty.
 */
public final class SelectionToggleAction implements T4.a_2 {
    public final f0.p_2 selected;
    public final boolean remove;
    public final CapturedNotification item;
    public final T4.c_2 onEmpty;

    public SelectionToggleAction(
            f0.p_2 selected,
            boolean remove,
            CapturedNotification item,
            T4.c_2 onEmpty) {
        this.selected = selected;
        this.remove = remove;
        this.item = item;
        this.onEmpty = onEmpty;
    }

    @Override
    public Object invoke() {
        // An empty selection sends the click to onEmpty with the id, and nothing is added to the
        // selection.
        if (!selected.isEmpty()) {
            // The remove flag alone picks the direction. No contains check is made here.
            if (remove) {
                selected.remove(item.notificationId);
            } else {
                selected.add(item.notificationId);
            }
        } else {
            onEmpty.invoke(item.notificationId);
        }
        return G4.r_2.a;
    }
}
