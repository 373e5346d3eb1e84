/*
 * Holds the bodies of the home actions' labels and icons in one Function2 class, where each shared
 * constant carries an index and invoke runs only the branch for that index. Every branch casts its
 * first argument to a Composer and its second to a Number. It then either calls
 * composer.skipToGroupEnd() or does its work: it passes a fixed string to L2_2.b, or passes an
 * ImageVector and an AppColors value to g1_2.a. The select-all and chat vectors are built path by
 * path on first use and kept in static fields that all instances share. ActionLambdas wraps each
 * constant in a ComposableLambda with its own key.
 */
package app.home.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.OpenInNewKt;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.outlined.DoneAllKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.material.icons.outlined.TimelineKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import S.L2_2;
import S.g1_2;
import app.ui.theme.AppColors;

/**
 * One shared instance per index, and invoke picks its branch from index, so the numbers 0 to 17
 * given to these constants must stay in step with the branch order below. Every branch either
 * emits one text label or one icon, and always returns Unit.
 */
public final class ActionLambda implements Function2 {
    /**
     * Each constant is created once when the class initialises and is then shared by every use.
     * The instance holds nothing but its final index, so one object can serve every call site.
     */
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
    /**
     * Index 16 is the only value that reaches the final branch after the if (i != 16) test, and
     * that branch builds and shows the chat vector.
     */
    public static final ActionLambda Conversations = new ActionLambda(16);
    public static final ActionLambda AllPriority = new ActionLambda(17);
    /** The select-all and chat icons, each built on its first draw. */
    private static ImageVector selectAllIconCache;
    /**
     * The field is static, so every instance and every composition shares one chat vector. Nothing
     * in this class sets it back to null.
     */
    private static ImageVector chatIconCache;
    /**
     * Fixed at construction and read once per invoke. It is the only input to the branch choice.
     */
    public final int index;

    /**
     * Any int is accepted and nothing checks it against 0 to 17. A new instance with index 18 or
     * -1 fails every test up to i != 16, so it runs the All Priority branch, the same as 17.
     */
    public ActionLambda(int i) {
        this.index = i;
    }

    /**
     * In every branch obj2 is cast and unboxed before anything else happens. A null obj2 therefore
     * throws NullPointerException and a non-Number throws ClassCastException, whatever the index.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The chain of if tests below compares this value with 0 to 16 in ascending order, and the
        // first branch that matches returns at once.
        int i = this.index;
        if (i == 0) {
            Composer composer = (Composer) obj;
            // Content is emitted only when the low two bits of obj2 are not 2, or getSkipping()
            // returns false. Otherwise skipToGroupEnd() is called instead. For example, obj2 = 6 has
            // low bits 2, so it is skipped when skipping, while obj2 = 7 has low bits 3 and always emits. Every
            // branch below repeats this same test.
            if (((((Number) obj2).intValue() & 3) != 2) || !composer.getSkipping()) {
                // Text labels share one argument list apart from the string and the third
                // argument. Delete passes dangerValue there, and the other labels pass menuTextValue.
                L2_2.b("Mark as read", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            } else {
                // The composer keeps what this group produced last time, and L2_2.b is not called
                // again for this pass.
                composer.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 1) {
            Composer composer2 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer2.getSkipping()) {
                // Icon branches pass menuIconValue as the fourth argument and null as the second. Only
                // Search, Timeline and Conversations pass a string in the second position, and
                // DeleteIcon passes dangerValue instead of menuIconValue.
                g1_2.a(DoneAllKt.getDoneAll(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer2, 3120, 4);
            } else {
                composer2.skipToGroupEnd();
            }
            return unit;
        }
        // Indices 2 to 6 have the same shape as 0 and 1. L2_2.b and g1_2.a calls alternate, and
        // only the string or the Icons getter differs.
        if (i == 2) {
            Composer composer3 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer3.getSkipping()) {
                L2_2.b("Copy text", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 131066);
            } else {
                composer3.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 3) {
            Composer composer4 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer4.getSkipping()) {
                g1_2.a(ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer4, 3120, 4);
            } else {
                composer4.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 4) {
            Composer composer5 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer5.getSkipping()) {
                L2_2.b("Share", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 131066);
            } else {
                composer5.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 5) {
            Composer composer6 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer6.getSkipping()) {
                g1_2.a(ShareKt.getShare(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer6, 3120, 4);
            } else {
                composer6.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 6) {
            Composer composer7 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer7.getSkipping()) {
                L2_2.b("Select", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 390, 0, 131066);
            } else {
                composer7.skipToGroupEnd();
            }
            return unit;
        }
        // Index 7 is one of two branches that make their own ImageVector instead of reading one
        // from an Icons getter. The build happens only on the non-skipping path, so a skipped call
        // never builds or stores the vector.
        if (i == 7) {
            Composer composer8 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer8.getSkipping()) {
                // Builds the "select all" vector icon once and caches it.
                ImageVector selectAllIcon = selectAllIconCache;
                // The icon is built only while selectAllIconCache is null, and every later call
                // reuses the stored instance. Edits to the path below therefore appear only once the
                // field starts out null again, as in a new process. selectAllIconCache belongs to this
                // icon alone, and the chat icon uses chatIconCache. Pointing a branch at the other
                // field would show the wrong icon once either field is filled.
                if (selectAllIcon == null) {
                    // A new builder is made only for this one build, and it is dropped once
                    // builder.b() has produced the vector. Only that result survives, in
                    // selectAllIconCache. The second argument is false here, while the chat
                    // builder passes true.
                    u0.d_2 builder = new u0.d_2("Outlined.SelectAll", false);
                    // The SolidColor made from o0.u_2.b goes with the whole path list added below.
                    // AppColors.menuIconValue is passed to g1_2.a later as a separate argument.
                    SolidColor fill = o0.R8NamesKt.V_2(o0.u_2.b);
                    PathBuilder path = new PathBuilder();
                    // Each run starts with moveTo(...) and ends with close(). The calls append to the
                    // path's nodes in call order, and that list is handed to the builder as it is, so
                    // reordering calls or moving one across a close() changes the list.
                    path.moveTo(3.0F, 5.0F);
                    // Worked trace: starting at (3,5), the relative step of 2 reaches (5,5), and
                    // lineTo goes to (5,3). The curve's end offset (-2,2), measured from (5,3),
                    // lands back on (3,5), so the run closes on its own start.
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(5.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.close();
                    // This run traces a 2 by 2 square. It goes from (3,13) to (5,13), then to
                    // (5,11), across to (3,11) and back to (3,13).
                    path.moveTo(3.0F, 13.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(3.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(7.0F, 21.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(7.0F, 19.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(3.0F, 9.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(5.0F, 7.0F);
                    path.lineTo(3.0F, 7.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    // Here the relative steps go the other way. The run goes from (13,3) to
                    // (11,3), then to (11,5), then to (13,5), and lineTo returns to (13,3).
                    path.moveTo(13.0F, 3.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(13.0F, 3.0F);
                    path.close();
                    // The run goes from (19,3) to (19,5) and then to (21,5). The curve's end
                    // offset (-2,-2) brings it back to (19,3), so it is the matching corner piece
                    // at the far end of the x range from the first run.
                    path.moveTo(19.0F, 3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    // The run goes from (5,21) to (5,19) and then to (3,19). The curve's end
                    // offset (2,2) returns it to (5,21).
                    path.moveTo(5.0F, 21.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(3.0F, 19.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(3.0F, 17.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(3.0F, 15.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(9.0F, 3.0F);
                    path.lineTo(7.0F, 3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(9.0F, 3.0F);
                    path.close();
                    path.moveTo(11.0F, 21.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(19.0F, 13.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    // The curve comes first in this run. It goes from (19,21) by offset (2,-2) to
                    // (21,19), then the steps reach (19,19) and then (19,21).
                    path.moveTo(19.0F, 21.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(19.0F, 9.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(21.0F, 7.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(19.0F, 17.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(15.0F, 21.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(15.0F, 5.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(17.0F, 3.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    // The last two runs are a 10 by 10 square, from (7,17) through (17,17), (17,7)
                    // and (7,7), and a 6 by 6 square from (9,9) to (15,15) that lies inside it.
                    // Both go into the same node list as the edge pieces above.
                    path.moveTo(7.0F, 17.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.lineTo(17.0F, 7.0F);
                    path.lineTo(7.0F, 7.0F);
                    path.verticalLineToRelative(10.0F);
                    path.close();
                    path.moveTo(9.0F, 9.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineToRelative(6.0F);
                    path.lineTo(9.0F, 15.0F);
                    path.lineTo(9.0F, 9.0F);
                    path.close();
                    // This must come after the last close() so that every run is included in the list
                    // given to the builder.
                    u0.d_2.a(builder, path.getNodes(), fill);
                    // The local is assigned before the static field, so this same call draws the
                    // new vector. Later calls find the field set and skip the build.
                    selectAllIcon = builder.b();
                    selectAllIconCache = selectAllIcon;
                }
                // This call runs on the first draw and on every later one. Only the build above
                // depends on the cache.
                g1_2.a(selectAllIcon, null, null, AppColors.menuIconValue, composer8, 3120, 4);
            } else {
                composer8.skipToGroupEnd();
            }
            return unit;
        }
        // Index 8 is the only Icons getter branch that reads from Icons.AutoMirrored.Outlined
        // rather than Icons.Outlined.
        if (i == 8) {
            Composer composer9 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer9.getSkipping()) {
                g1_2.a(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer9, 3120, 4);
            } else {
                composer9.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 9) {
            Composer composer10 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer10.getSkipping()) {
                L2_2.b("Hide this app", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 390, 0, 131066);
            } else {
                composer10.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 10) {
            Composer composer11 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer11.getSkipping()) {
                g1_2.a(VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE), null, null, AppColors.menuIconValue, composer11, 3120, 4);
            } else {
                composer11.skipToGroupEnd();
            }
            return unit;
        }
        // Indices 11 and 12 are the two branches that pass AppColors.dangerValue.
        if (i == 11) {
            Composer composer12 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer12.getSkipping()) {
                L2_2.b("Delete", null, AppColors.dangerValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 390, 0, 131066);
            } else {
                composer12.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 12) {
            Composer composer13 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer13.getSkipping()) {
                g1_2.a(DeleteKt.getDelete(Icons.Outlined.INSTANCE), null, null, AppColors.dangerValue, composer13, 3120, 4);
            } else {
                composer13.skipToGroupEnd();
            }
            return unit;
        }
        // Index 13 has a question mark in its string, and it passes menuTextValue, unlike the
        // Delete label at index 11.
        if (i == 13) {
            Composer composer14 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer14.getSkipping()) {
                L2_2.b("Delete notification?", null, AppColors.menuTextValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 390, 0, 131066);
            } else {
                composer14.skipToGroupEnd();
            }
            return unit;
        }
        // Indices 14 and 15 take their vectors from Icons.Outlined, as the other getter-based icon
        // branches before them do, except index 8.
        if (i == 14) {
            Composer composer15 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer15.getSkipping()) {
                g1_2.a(SearchKt.getSearch(Icons.Outlined.INSTANCE), "Search", null, AppColors.menuIconValue, composer15, 3120, 4);
            } else {
                composer15.skipToGroupEnd();
            }
            return unit;
        }
        if (i == 15) {
            Composer composer16 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer16.getSkipping()) {
                g1_2.a(TimelineKt.getTimeline(Icons.Outlined.INSTANCE), "Timeline", null, AppColors.menuIconValue, composer16, 3120, 4);
            } else {
                composer16.skipToGroupEnd();
            }
            return unit;
        }
        // The test is negated, so this branch takes 17 and every index outside 0 to 16. Only 16
        // falls through to the chat branch after it.
        if (i != 16) {
            Composer composer17 = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer17.getSkipping()) {
                // This call differs from the other labels. It passes 0L where they pass AppColors.menuTextValue,
                // and its trailing ints are 6 and 131070 rather than 390 and 131066.
                L2_2.b("All Priority", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
            } else {
                composer17.skipToGroupEnd();
            }
            return unit;
        }
        // Reached only when index is exactly 16.
        Composer composer18 = (Composer) obj;
        if (((((Number) obj2).intValue() & 3) != 2) || !composer18.getSkipping()) {
            // Builds the chat vector icon once and caches it.
            ImageVector chatIcon = chatIconCache;
            // Uses chatIconCache, which is separate from the select-all cache. It is built once and reused
            // afterwards, in the same way as the select-all icon.
            if (chatIcon == null) {
                // The second argument is true here, where the select-all builder passes false. The
                // first run below holds two contours, split by moveToRelative, before its single
                // close().
                u0.d_2 builder = new u0.d_2("AutoMirrored.Outlined.Chat", true);
                SolidColor fill = o0.R8NamesKt.V_2(o0.u_2.b);
                PathBuilder path = new PathBuilder();
                // First contour: it goes from (4,4) to (20,4), then to (20,16), (5.17,16) and
                // (4,17.17), and back to (4,4) by lineTo. No close() comes before the relative
                // move.
                path.moveTo(4.0F, 4.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(12.0F);
                path.lineTo(5.17F, 16.0F);
                path.lineTo(4.0F, 17.17F);
                path.lineTo(4.0F, 4.0F);
                // The relative move is measured from the point just reached, (4,4), so the next
                // contour starts at (4,2). If this call moved above the preceding lineTo, that
                // start point would change.
                path.moveToRelative(0.0F, -2.0F);
                // Worked trace: from (4,2) the curve ends at (2.01,4). lineTo(2,22) follows, then
                // the relative step (4,-4) reaches (6,18) and the step of 14 reaches (20,18). The
                // later curves pass (22,16), (22,4) and (20,2) before lineTo(4,2) and close().
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 22.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(4.0F, 2.0F);
                path.close();
                // The three remaining runs are bars. The first is 8 wide, from (6,12) to (14,14),
                // and the next two are 12 wide, from (6,9) to (18,11) and from (6,6) to (18,8).
                path.moveTo(6.0F, 12.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 14.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                path.moveTo(6.0F, 9.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 11.0F);
                path.lineTo(6.0F, 9.0F);
                path.close();
                path.moveTo(6.0F, 6.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 8.0F);
                path.lineTo(6.0F, 6.0F);
                path.close();
                // All four runs reach the builder together here, after the last close().
                u0.d_2.a(builder, path.getNodes(), fill);
                chatIcon = builder.b();
                chatIconCache = chatIcon;
            }
            // The chat vector goes to g1_2.a with the string Conversations in second position, as
            // the Search and Timeline branches pass theirs.
            g1_2.a(chatIcon, "Conversations", null, AppColors.menuIconValue, composer18, 3120, 4);
        } else {
            composer18.skipToGroupEnd();
        }
        return unit;
    }
}
