/*
 * Composable body with two shared instances that differ only in mode. Mode 0 never draws anything
 * and only skips its group when allowed. Any other mode draws the chat icon and label at ICON_SIZE
 * unless skipping applies. Skipping is allowed when the low two bits of the second argument equal
 * 2 and the composer reports that it is skipping.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import c4.ChatType;

import u4.SingletonComposables;

public final class ComposableSingleton implements Function2 {
    public static final ComposableSingleton PREVIEW = new ComposableSingleton(0);
    public static final ComposableSingleton PREVIEW_DARK = new ComposableSingleton(1);
    public final int mode;

    public ComposableSingleton(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // A value of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and never skips; in
                // the second case the composer is not even cast.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Because of short-circuiting, the ComposerImpl cast and the getSkipping call
                // happen only when the low bits equal 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ChatType chatType = ChatType.Chat;
                    u0.e_2 icon = chatType.icon;
                    long iconSize = SingletonComposables.ICON_SIZE;
                    // The null, 0 and 4 are passed to S.g1_2.a as fixed arguments, after the icon,
                    // the label and the size.
                    S.g1_2.a(icon, chatType.label, null, iconSize, composer2, 0, 4);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
