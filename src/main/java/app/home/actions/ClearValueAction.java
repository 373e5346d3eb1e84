/*
 * Compose callback that sets the captured MutableState to null and returns Unit, for places that
 * expect a no-argument lambda.
 */
package app.home.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** () -> Unit that clears the held state. */
public final class ClearValueAction implements Function0 {
    public final MutableState state;

    public ClearValueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
