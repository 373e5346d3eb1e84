/*
 * Turns the shared ActionLambda constants and five values from ActionButtonsContent into static
 * ComposableLambda fields. Each field is built once, when the class first initialises, by pairing
 * a fixed int key with its function body. Callers read these fields and so reuse the same lambda
 * objects instead of building new ones.
 */
package app.home.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one composable lambda per entry, each pairing an int key with a shared ActionLambda or
 * ActionButtonsContent instance, and every one passes false as its tracked argument. The keys shown
 * here are all distinct. Keep each field's key as it is when reordering or renaming these lines.
 */
public abstract class ActionLambdas {

    /**
     * Every field is final and assigned only in the static block below. The assignments there come
     * in a different order from these declarations, which has no effect because no assignment
     * reads another field.
     */
    public static final ComposableLambda conversations;
    public static final ComposableLambda allPriority;
    public static final ComposableLambda deleteButtonLabel;
    public static final ComposableLambda clearLabel;
    public static final ComposableLambda markAsRead;
    public static final ComposableLambda markAsReadIcon;
    public static final ComposableLambda copyText;
    public static final ComposableLambda copyIcon;
    public static final ComposableLambda share;
    public static final ComposableLambda shareIcon;
    public static final ComposableLambda select;
    public static final ComposableLambda selectAll;
    public static final ComposableLambda externalIcon;
    public static final ComposableLambda hideApp;
    public static final ComposableLambda hideIcon;
    public static final ComposableLambda delete;
    public static final ComposableLambda deleteIcon;
    public static final ComposableLambda deleteLabel;
    public static final ComposableLambda cancelLabel;
    public static final ComposableLambda divider;
    public static final ComposableLambda search;
    public static final ComposableLambda timeline;
    public static final ComposableLambda deleteNotification;

    static {
        // deleteLabel and cancelLabel wrap ActionButtonsContent's delete and cancel labels.
        // ViewModelLambda passes deleteLabel as the content argument of its home-branch
        // TextButton call.
        deleteLabel = ComposableLambdaKt.composableLambdaInstance(-901736103, false, ActionButtonsContent.Companion.getDeleteLabel());
        // Creating these instances makes the JVM initialise ActionLambda and ActionButtonsContent
        // first. Their constants and getters are therefore ready before composableLambdaInstance
        // receives them.
        cancelLabel = ComposableLambdaKt.composableLambdaInstance(2045097623, false, ActionButtonsContent.Companion.getCancelLabel());
        // DeleteNotification, Search, Timeline and Conversations are ActionLambda indices 13 to
        // 16, so their branches in ActionLambda.invoke supply the content of these four fields.
        deleteNotification = ComposableLambdaKt.composableLambdaInstance(1501422386, false, ActionLambda.DeleteNotification);
        search = ComposableLambdaKt.composableLambdaInstance(119050396, false, ActionLambda.Search);
        timeline = ComposableLambdaKt.composableLambdaInstance(648426835, false, ActionLambda.Timeline);
        conversations = ComposableLambdaKt.composableLambdaInstance(666853588, false, ActionLambda.Conversations);
        // divider, deleteButtonLabel and clearLabel wrap ActionButtonsContent values (dividerItem,
        // deleteButtonLabel, clearLabel) rather than ActionLambda instances.
        divider = ComposableLambdaKt.composableLambdaInstance(-1498049134, false, ActionButtonsContent.Companion.getDividerItem());
        // AllPriority is index 17, the branch that also handles any ActionLambda index outside 0
        // to 16.
        allPriority = ComposableLambdaKt.composableLambdaInstance(-1939452165, false, ActionLambda.AllPriority);
        deleteButtonLabel = ComposableLambdaKt.composableLambdaInstance(621363604, false, ActionButtonsContent.Companion.getDeleteButtonLabel());
        clearLabel = ComposableLambdaKt.composableLambdaInstance(-1571775147, false, ActionButtonsContent.Companion.getClearLabel());
        // The remaining thirteen fields wrap ActionLambda indices 0 to 12 in index order, from
        // MarkAsRead to DeleteIcon.
        markAsRead = ComposableLambdaKt.composableLambdaInstance(-1752615680, false, ActionLambda.MarkAsRead);
        markAsReadIcon = ComposableLambdaKt.composableLambdaInstance(-517236157, false, ActionLambda.MarkAsReadIcon);
        copyText = ComposableLambdaKt.composableLambdaInstance(-1001305663, false, ActionLambda.CopyText);
        copyIcon = ComposableLambdaKt.composableLambdaInstance(234073860, false, ActionLambda.CopyIcon);
        share = ComposableLambdaKt.composableLambdaInstance(-249995646, false, ActionLambda.Share);
        shareIcon = ComposableLambdaKt.composableLambdaInstance(985383877, false, ActionLambda.ShareIcon);
        select = ComposableLambdaKt.composableLambdaInstance(501314371, false, ActionLambda.Select);
        selectAll = ComposableLambdaKt.composableLambdaInstance(1736693894, false, ActionLambda.SelectAll);
        externalIcon = ComposableLambdaKt.composableLambdaInstance(-979243274, false, ActionLambda.ExternalIcon);
        hideApp = ComposableLambdaKt.composableLambdaInstance(1252624388, false, ActionLambda.HideApp);
        hideIcon = ComposableLambdaKt.composableLambdaInstance(-1806963385, false, ActionLambda.HideIcon);
        delete = ComposableLambdaKt.composableLambdaInstance(2003934405, false, ActionLambda.Delete);
        // Each of the 23 fields holds a different key here, which the class note asks to keep. A
        // new entry therefore needs a key that none of these uses.
        deleteIcon = ComposableLambdaKt.composableLambdaInstance(-1055653368, false, ActionLambda.DeleteIcon);
    }
}
