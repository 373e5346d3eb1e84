/*
 * Recomposition callback that calls x0.c_2.e again with the captured chat type, enabled flag and
 * click handler, using the composer it receives.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import c4.ChatType;

public final class ChatTypeLambda implements Function2 {
    public final ChatType chatType;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changed;

    public ChatTypeLambda(ChatType chatType, boolean enabled, Function1 function1, int changed) {
        this.chatType = chatType;
        this.enabled = enabled;
        this.onClick = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on in the captured mask before the call, so changed 4 becomes 5 and
        // changed 5 stays 5.
        int flags = V.d_2.updateChangedFlags(this.changed | 1);
        x0.c_2.e(this.chatType, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
