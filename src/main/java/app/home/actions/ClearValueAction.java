package app.home.actions;

import V.c0_2;

/** () -> Unit that clears the held state. */
public final class ClearValueAction implements T4.a_2 {
    public final c0_2 state;

    public ClearValueAction(c0_2 state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Null is the cleared value, so readers of the state must accept it.
        state.setValue(null);
        return G4.r_2.a;
    }
}
