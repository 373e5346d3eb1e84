package app.home.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.notification.model.CapturedNotification;
import app.ui.theme.AppColors;
import app.compose.bridge.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;

import java.util.ArrayList;

/**
 * Pin menu item content: the pin label (kind 0), or the push-pin icon,
 * filled when starred and outlined otherwise.
 */
public final class PinIconContent implements Function2 {
    public final int kind;
    public final CapturedNotification item;

    public PinIconContent(CapturedNotification item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        // kind 0 draws the label; any other kind draws the icon.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) composer;
                // When the low two bits of the flags equal 2 and changed.x() is true, K() is
                // called and nothing is drawn.
                if ((((Number) integer).intValue() & 3) == 2) {
                    Composer changed = $composer;
                    if (changed.getSkipping()) {
                        changed.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The text names the opposite of the current state, so starred items show the
                // unpin wording.
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", item.starred ? "Unpin / Unstar" : "Pin / Star", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composer;
                if ((((Number) integer).intValue() & 3) == 2) {
                    Composer changed = $composer;
                    if (changed.getSkipping()) {
                        changed.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector vector;
                // Starred items use the filled push-pin vector and the others the outlined one,
                // both as the icons library builds and caches them.
                if (item.starred) {
                    vector = androidx.compose.material.icons.filled.PushPinKt.getPushPin(Icons.Filled.INSTANCE);
                } else {
                    vector = androidx.compose.material.icons.outlined.PushPinKt.getPushPin(Icons.Outlined.INSTANCE);
                }
                Composables.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", vector, null, null, AppColors.menuIconValue, $composer, 3120, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
