/*
 * Comparator that sorts newest first by passing right before left to Long.compare. Kind 0 compares
 * Map entries whose values are lists of notifications, using each list's largest capturedAt. Every
 * other kind compares two notifications by capturedAt directly.
 */
package app.home.actions;

import app.notification.model.CapturedNotification;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Newest first. Kind 0 compares map entries by the latest timestamp in their
 * notification lists; other kinds compare notifications by timestamp.
 */
public final class TimestampComparator implements Comparator {
    /**
     * 0 selects the grouped-entry comparison. 1 and every other value compare single
     * notifications.
     */
    public final int kind;

    public TimestampComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                // Right is scanned before left. Only the argument order given to Long.compare matters
                // for the result.
                Long rightLatest = null;
                Iterator rightIterator = ((List) ((Map.Entry) right).getValue()).iterator();
                if (rightIterator.hasNext()) {
                    // The first element seeds the maximum, and the loop replaces it with any later
                    // capturedAt that is larger. An empty list leaves it null.
                    rightLatest = ((CapturedNotification) rightIterator.next()).capturedAt;
                    while (rightIterator.hasNext()) {
                        Long next = ((CapturedNotification) rightIterator.next()).capturedAt;
                        if (rightLatest.compareTo(next) < 0) {
                            rightLatest = next;
                        }
                    }
                }
                Long leftLatest = null;
                Iterator leftIterator = ((List) ((Map.Entry) left).getValue()).iterator();
                if (leftIterator.hasNext()) {
                    leftLatest = ((CapturedNotification) leftIterator.next()).capturedAt;
                    while (leftIterator.hasNext()) {
                        Long next = ((CapturedNotification) leftIterator.next()).capturedAt;
                        if (leftLatest.compareTo(next) < 0) {
                            leftLatest = next;
                        }
                    }
                }
                // An empty group counts as 0, so it sorts after any group with a positive time.
                // Example: right latest 200 and left latest 100 give compare(200,100) = 1, which
                // places left after right.
                return Long.compare(rightLatest != null ? rightLatest.longValue() : 0L, leftLatest != null ? leftLatest.longValue() : 0L);
            }
            case 1:
                return Long.compare(((CapturedNotification) right).capturedAt, ((CapturedNotification) left).capturedAt);
        }
        // Reached for any kind other than 0 or 1, with the same result as kind 1. Example: left 50
        // and right 80 give compare(80,50) = 1, so left sorts after right.
        return Long.compare(((CapturedNotification) right).capturedAt, ((CapturedNotification) left).capturedAt);
    }
}
