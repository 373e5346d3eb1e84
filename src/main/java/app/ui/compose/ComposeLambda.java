/*
 * Recomposition callback that calls one of three settings composables, chosen by mode, with label,
 * target, flag and callback. The six-argument constructor takes mode from the caller. The icon
 * constructor always sets mode 2, and that mode, like any value other than 0 or 1, reaches the
 * default branch. Each branch sets bit 1 of the captured changed mask before passing it on.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.coroutines.Modifier;

import app.settings.ui.UiComponents;

import v2.CoroutineUtils;

public final class ComposeLambda implements Function2 {
    public final int mode;
    public final String label;
    /**
     * For mode 0 this is a String, for mode 1 a Function1, and for mode 2 a u0.e_2 icon.
     */
    public final Object target;
    public final boolean flag;
    /**
     * For mode 0 this is a Modifier, for mode 1 a d0.b_2 content holder, and for mode 2 a
     * Function1.
     */
    public final Object callback;
    public final int changed;

    public ComposeLambda(String label, Object target, boolean flag, Object callback, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    public ComposeLambda(u0.e_2 icon, String label, boolean flag, Function1 callback, int changed) {
        this.mode = 2;
        this.target = icon;
        this.label = label;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                // If target and callback do not match the casts here, ClassCastException is thrown
                // at call time, not at construction.
                CoroutineUtils.SettingsText(this.label, (String) this.target, this.flag, (Modifier) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                String str = this.label;
                d0.b_2 content = (d0.b_2) this.callback;
                // In this mode target and callback swap roles: the Function1 comes from target and
                // the content holder from callback.
                x0.c_2.j(str, (Function1) this.target, this.flag, content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, changed 0 becomes 1 here, just as in the other two branches.
                int flags = V.d_2.updateChangedFlags(this.changed | 1);
                UiComponents.SettingsSwitchRow((u0.e_2) this.target, this.label, this.flag, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
