/*
 * Recomposition callback that calls w2.t_2.a with the captured state, enabled flag, toggle
 * handler, content and Modifier, in constructor order, followed by the composer and the updated
 * flags.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.coroutines.Modifier;

public final class ConfirmLambda implements Function2 {
    public final ToggleState state;
    public final boolean enabled;
    public final Function1 onToggle;
    public final Function2 content;
    public final Modifier colors;
    public final int changed;

    public ConfirmLambda(ToggleState toggleState, boolean enabled, Function1 function1, Function2 function2, Modifier modifier, int changed) {
        this.state = toggleState;
        this.enabled = enabled;
        this.onToggle = function1;
        this.content = function2;
        this.colors = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set in the captured mask, so changed 2 becomes 3 before the call.
        int flags = V.d_2.updateChangedFlags(this.changed | 1);
        ToggleState toggleState = this.state;
        Function2 function2 = this.content;
        Modifier modifier = this.colors;
        w2.t_2.a(toggleState, this.enabled, this.onToggle, function2, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
