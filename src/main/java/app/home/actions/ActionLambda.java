package app.home.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import app.compose.bridge.Composables;
import app.ui.theme.AppColors;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ChatKt;
import androidx.compose.material.icons.automirrored.outlined.OpenInNewKt;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.outlined.DoneAllKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material.icons.outlined.SelectAllKt;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.material.icons.outlined.TimelineKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import kotlin.jvm.functions.Function2;

/**
 * One shared instance per index, and invoke picks its branch from index, so the numbers 0 to 17
 * given to these constants must stay in step with the branch order below. Every branch either
 * emits one text label or one icon, and always returns G4.r_2.a.
 */
public final class ActionLambda implements Function2 {
    private static final String TEXT = "androidx.compose.material3.TextKt";
    private static final String ICON = "androidx.compose.material3.IconKt";
    public static final ActionLambda MarkAsRead = new ActionLambda(0);
    public static final ActionLambda MarkAsReadIcon = new ActionLambda(1);
    public static final ActionLambda CopyText = new ActionLambda(2);
    public static final ActionLambda CopyIcon = new ActionLambda(3);
    public static final ActionLambda Share = new ActionLambda(4);
    public static final ActionLambda ShareIcon = new ActionLambda(5);
    public static final ActionLambda Select = new ActionLambda(6);
    public static final ActionLambda SelectAll = new ActionLambda(7);
    public static final ActionLambda ExternalIcon = new ActionLambda(8);
    public static final ActionLambda HideApp = new ActionLambda(9);
    public static final ActionLambda HideIcon = new ActionLambda(10);
    public static final ActionLambda Delete = new ActionLambda(11);
    public static final ActionLambda DeleteIcon = new ActionLambda(12);
    public static final ActionLambda DeleteNotification = new ActionLambda(13);
    public static final ActionLambda Search = new ActionLambda(14);
    public static final ActionLambda Timeline = new ActionLambda(15);
    public static final ActionLambda Conversations = new ActionLambda(16);
    public static final ActionLambda AllPriority = new ActionLambda(17);
    /**
     * Fixed at construction with no range check. Any value other than 0 to 16 lands in the All
     * Priority branch.
     */
    public final int index;

    public ActionLambda(int i) {
        this.index = i;
    }

    @Override // T4.e_2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        if (i == 0) {
            Composer composer = (Composer) obj;
            // Content is emitted only when the low two bits of obj2 are not 2, or x() returns
            // false. Otherwise K() is called instead. For example, obj2 = 6 has low bits 2, so it
            // is skipped when x() is true, while obj2 = 7 has low bits 3 and always emits. Every
            // branch below repeats this same test.
            if (((((Number) obj2).intValue() & 3) != 2) || !composer.getSkipping()) {
                // Text labels share one argument list apart from the string and the third
                // argument. Delete passes AppColors.dangerValue there, and the other labels pass AppColors.menuTextValue.
                Composables.call(TEXT, "Text--4IGK_g", "Mark as read", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 1) {
            Composer composer2 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer2.getSkipping()) {
                // Icon branches pass AppColors.menuIconValue as the fourth argument and null as the second. Only
                // Search, Timeline and Conversations pass a string in the second position, and
                // DeleteIcon passes AppColors.dangerValue instead of AppColors.menuIconValue.
                Composables.call(ICON, "Icon-ww6aTOc", DoneAllKt.getDoneAll(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer2, 3120, 4);
            } else {
                composer2.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 2) {
            Composer composer3 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer3.getSkipping()) {
                Composables.call(TEXT, "Text--4IGK_g", "Copy text", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 131066);
            } else {
                composer3.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 3) {
            Composer composer4 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer4.getSkipping()) {
                Composables.call(ICON, "Icon-ww6aTOc", ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer4, 3120, 4);
            } else {
                composer4.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 4) {
            Composer composer5 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer5.getSkipping()) {
                Composables.call(TEXT, "Text--4IGK_g", "Share", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 131066);
            } else {
                composer5.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 5) {
            Composer composer6 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer6.getSkipping()) {
                Composables.call(ICON, "Icon-ww6aTOc", ShareKt.getShare(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer6, 3120, 4);
            } else {
                composer6.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 6) {
            Composer composer7 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer7.getSkipping()) {
                Composables.call(TEXT, "Text--4IGK_g", "Select", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 390, 0, 131066);
            } else {
                composer7.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 7) {
            Composer composer8 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer8.getSkipping()) {
                // Builds the "select all" vector icon once and caches it.
                ImageVector selectAllIcon = SelectAllKt.getSelectAll(Icons.Outlined.INSTANCE);
                Composables.call(ICON, "Icon-ww6aTOc", selectAllIcon, null, null, AppColors.menuIconValue, composer8, 3120, 4);
            } else {
                composer8.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 8) {
            Composer composer9 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer9.getSkipping()) {
                Composables.call(ICON, "Icon-ww6aTOc", OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer9, 3120, 4);
            } else {
                composer9.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 9) {
            Composer composer10 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer10.getSkipping()) {
                Composables.call(TEXT, "Text--4IGK_g", "Hide this app", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 390, 0, 131066);
            } else {
                composer10.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 10) {
            Composer composer11 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer11.getSkipping()) {
                Composables.call(ICON, "Icon-ww6aTOc", VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer11, 3120, 4);
            } else {
                composer11.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 11) {
            Composer composer12 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer12.getSkipping()) {
                Composables.call(TEXT, "Text--4IGK_g", "Delete", null, AppColors.dangerValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 390, 0, 131066);
            } else {
                composer12.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 12) {
            Composer composer13 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer13.getSkipping()) {
                Composables.call(ICON, "Icon-ww6aTOc", DeleteKt.getDelete(Icons.Outlined.INSTANCE), null, null, AppColors.dangerValue, composer13, 3120, 4);
            } else {
                composer13.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 13) {
            Composer composer14 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer14.getSkipping()) {
                Composables.call(TEXT, "Text--4IGK_g", "Delete notification?", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 390, 0, 131066);
            } else {
                composer14.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 14) {
            Composer composer15 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer15.getSkipping()) {
                Composables.call(ICON, "Icon-ww6aTOc", SearchKt.getSearch(Icons.Outlined.INSTANCE), "Search", null, AppColors.menuIconValue, composer15, 3120, 4);
            } else {
                composer15.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 15) {
            Composer composer16 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer16.getSkipping()) {
                Composables.call(ICON, "Icon-ww6aTOc", TimelineKt.getTimeline(Icons.Outlined.INSTANCE), "Timeline", null, AppColors.menuIconValue, composer16, 3120, 4);
            } else {
                composer16.skipToGroupEnd();
            }
            return unit;
        }
        // This is a catch-all, not only AllPriority: index 17 and any value outside 0 to 16 reach
        // this branch. Index 16 skips it and falls through to the final block.
        if (i != 16) {
            Composer composer17 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer17.getSkipping()) {
                // This call differs from the other labels. It passes 0L where they pass AppColors.menuTextValue,
                // and its trailing ints are 6 and 131070 rather than 390 and 131066.
                Composables.call(TEXT, "Text--4IGK_g", "All Priority", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
            } else {
                composer17.skipToGroupEnd();
            }
            return unit;
        }
        // Only index 16 (Conversations) reaches this block.
        Composer composer18 = (Composer) obj;
        if (((((Number) obj2).intValue() & 3) != 2) || !composer18.getSkipping()) {
            // Builds the chat vector icon once and caches it.
            ImageVector chatIcon = ChatKt.getChat(Icons.AutoMirrored.Outlined.INSTANCE);
            Composables.call(ICON, "Icon-ww6aTOc", chatIcon, "Conversations", null, AppColors.menuIconValue, composer18, 3120, 4);
        } else {
            composer18.skipToGroupEnd();
        }
        return unit;
    }
}
