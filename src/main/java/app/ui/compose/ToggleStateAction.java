/*
 * Zero-argument action that writes to one captured MutableState. Mode picks the value written: a
 * flip of the current Boolean, an empty string, true or false.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ToggleStateAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public ToggleStateAction(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.state;
                // Reads the current Boolean and stores its opposite, so true becomes false; a null
                // or non-Boolean value makes the unboxing throw.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                // This mode writes a String, so the state it is paired with must hold text, not a
                // Boolean.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 2:
                // Modes 2 to 5 all store TRUE, so the mode number alone is all that tells them
                // apart.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any mode outside 0 to 7, including negatives, lands here and stores FALSE, like
                // modes 6 and 7.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
