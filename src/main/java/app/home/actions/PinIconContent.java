/*
 * Composable content lambda that takes a Composer and change flags. Kind 0 draws the menu label,
 * choosing between two strings by item.starred. Any other kind draws the icon: the library's
 * filled PushPin when starred, otherwise an outlined vector. The outlined vector is built from an
 * explicit path on first use and kept in a static field that every instance shares.
 */
package app.home.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PushPinKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import S.L2_2;
import S.g1_2;
import app.notification.model.CapturedNotification;
import app.ui.theme.AppColors;

/**
 * Pin menu item content: the pin label (kind 0), or the push-pin icon,
 * filled when starred and outlined otherwise.
 */
public final class PinIconContent implements Function2 {
    /**
     * 0 draws the text label. Every other value draws the icon.
     */
    public final int kind;
    public final CapturedNotification item;
    /** The outlined push-pin icon, built on the first unstarred draw. */
    private static ImageVector outlinedPushPin;

    public PinIconContent(CapturedNotification item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    /**
     * obj must be a Composer and changed a Number; either branch returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer is skipping,
                // skipToGroupEnd() is called and nothing is drawn.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label is chosen from starred at draw time and drawn in
                // AppColors.menuTextValue.
                L2_2.b(item.starred ? "Unpin / Unstar" : "Pin / Star", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip check as the label branch, so a skipped group draws no icon.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector vector;
                // Starred items use the filled PushPin icon. Only the outlined vector is
                // built here.
                if (item.starred) {
                    vector = PushPinKt.getPushPin(Icons.Filled.INSTANCE);
                } else {
                    // Because the field is static, one build serves every instance and every
                    // unstarred item for the life of the class.
                    vector = outlinedPushPin;
                    // The outlined vector is cached in outlinedPushPin. The path below runs only while
                    // that field is null, on the first unstarred draw, and later draws reuse the
                    // cached vector.
                    if (vector == null) {
                        // Outlined push-pin, built once and cached
                        u0.d_2 builder = new u0.d_2("Outlined.PushPin", false);
                        SolidColor fill = o0.R8NamesKt.V_2(o0.u_2.b);
                        PathBuilder path = new PathBuilder();
                        // First subpath, traced: from (14,4) down to (14,9), curve to (15,12),
                        // across to (9,12), curve to (10,9), up to (10,4), and back across to
                        // (14,4), where it started.
                        path.moveTo(14.0F, 4.0F);
                        path.verticalLineToRelative(5.0F);
                        path.curveToRelative(0.0F, 1.12F, 0.37F, 2.16F, 1.0F, 3.0F);
                        path.horizontalLineTo(9.0F);
                        path.curveToRelative(0.65F, -0.86F, 1.0F, -1.9F, 1.0F, -3.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineTo(14.0F);
                        // Second subpath, traced: (17,2) to (7,2), curves to (6,3) and (7,4), then
                        // (8,4), (8,9), a curve to (5,12), then (5,14), (10.97,14), down to
                        // (10.97,21), point (11.97,22), (12.97,21), up to (12.97,14), (19,14),
                        // (19,12), a curve to (16,9), then (16,4), (17,4), a curve to (18,3), and
                        // back to (17,2).
                        path.moveTo(17.0F, 2.0F);
                        path.horizontalLineTo(7.0F);
                        path.curveTo(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        // An all-zero relative curve, like those at the other two such calls
                        // below, leaves the current point where it is.
                        path.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                        path.lineToRelative(1.0F, 0.0F);
                        path.verticalLineToRelative(5.0F);
                        path.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(5.97F);
                        path.verticalLineToRelative(7.0F);
                        path.lineToRelative(1.0F, 1.0F);
                        path.lineToRelative(1.0F, -1.0F);
                        path.verticalLineToRelative(-7.0F);
                        path.horizontalLineTo(19.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                        path.verticalLineTo(4.0F);
                        path.lineToRelative(1.0F, 0.0F);
                        path.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.curveTo(18.0F, 2.45F, 17.55F, 2.0F, 17.0F, 2.0F);
                        path.lineTo(17.0F, 2.0F);
                        // close ends the second subpath at its start point (17,2).
                        path.close();
                        // The path nodes and fill go to the builder. builder.b() then yields the
                        // vector, which is stored so later unstarred draws skip this whole block.
                        u0.d_2.a(builder, path.getNodes(), fill);
                        vector = builder.b();
                        outlinedPushPin = vector;
                    }
                }
                // Both branches reach here with a vector, and the filled and outlined icons get
                // the same tint, AppColors.menuIconValue.
                g1_2.a(vector, null, null, AppColors.menuIconValue, composer, 3120, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
