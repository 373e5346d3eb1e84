package app.home.actions;

import static androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one d0.b_2 per entry, each pairing an int key with a shared ActionLambda or
 * ActionButtonsContent instance, and every one passes false as its third argument. The keys shown
 * here are all distinct. Keep each field's key as it is when reordering or renaming these lines.
 */
public abstract class ActionLambdas {

    public static final ComposableLambda conversations;
    public static final ComposableLambda allPriority;
    public static final ComposableLambda navTitle;
    public static final ComposableLambda navHidden;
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
    public static final ComposableLambda topBarIcon;
    public static final ComposableLambda topBarTitle;
    public static final ComposableLambda navIcon;
    public static final ComposableLambda search;
    public static final ComposableLambda timeline;
    public static final ComposableLambda deleteNotification;

    static {
        ActionButtonsContent deleteTextButtonValue = ActionButtonsContent.deleteTextButton;
        // Field names here do not follow the wrapped content: topBarIcon wraps deleteTextButton,
        // and topBarTitle wraps cancelTextButton. ViewModelLambda passes topBarIcon as the content
        // argument of its home-branch K1_2.h call.
        topBarIcon = composableLambdaInstance(-901736103, false, deleteTextButtonValue);
        ActionButtonsContent cancelTextButtonValue = ActionButtonsContent.cancelTextButton;
        topBarTitle = composableLambdaInstance(2045097623, false, cancelTextButtonValue);
        ActionLambda deleteNotificationAction = ActionLambda.DeleteNotification;
        // Each wrapper must reuse the matching ActionLambda singleton, because that instance's
        // index picks the branch that runs.
        deleteNotification = composableLambdaInstance(1501422386, false, deleteNotificationAction);
        ActionLambda searchAction = ActionLambda.Search;
        search = composableLambdaInstance(119050396, false, searchAction);
        ActionLambda timelineAction = ActionLambda.Timeline;
        timeline = composableLambdaInstance(648426835, false, timelineAction);
        ActionLambda conversationsAction = ActionLambda.Conversations;
        conversations = composableLambdaInstance(666853588, false, conversationsAction);
        ActionButtonsContent lazyDeleteItemValue = ActionButtonsContent.lazyDeleteItem;
        // navIcon, navTitle and navHidden wrap ActionButtonsContent values (lazyDeleteItem,
        // deleteButton, clearButton) rather than ActionLambda instances.
        navIcon = composableLambdaInstance(-1498049134, false, lazyDeleteItemValue);
        ActionLambda allPriorityAction = ActionLambda.AllPriority;
        allPriority = composableLambdaInstance(-1939452165, false, allPriorityAction);
        ActionButtonsContent deleteButtonValue = ActionButtonsContent.deleteButton;
        navTitle = composableLambdaInstance(621363604, false, deleteButtonValue);
        ActionButtonsContent clearButtonValue = ActionButtonsContent.clearButton;
        navHidden = composableLambdaInstance(-1571775147, false, clearButtonValue);
        ActionLambda markAsReadAction = ActionLambda.MarkAsRead;
        markAsRead = composableLambdaInstance(-1752615680, false, markAsReadAction);
        ActionLambda markAsReadIconAction = ActionLambda.MarkAsReadIcon;
        markAsReadIcon = composableLambdaInstance(-517236157, false, markAsReadIconAction);
        ActionLambda copyTextAction = ActionLambda.CopyText;
        copyText = composableLambdaInstance(-1001305663, false, copyTextAction);
        ActionLambda copyIconAction = ActionLambda.CopyIcon;
        copyIcon = composableLambdaInstance(234073860, false, copyIconAction);
        ActionLambda shareAction = ActionLambda.Share;
        share = composableLambdaInstance(-249995646, false, shareAction);
        ActionLambda shareIconAction = ActionLambda.ShareIcon;
        shareIcon = composableLambdaInstance(985383877, false, shareIconAction);
        ActionLambda selectAction = ActionLambda.Select;
        select = composableLambdaInstance(501314371, false, selectAction);
        ActionLambda selectAllAction = ActionLambda.SelectAll;
        selectAll = composableLambdaInstance(1736693894, false, selectAllAction);
        ActionLambda externalIconAction = ActionLambda.ExternalIcon;
        externalIcon = composableLambdaInstance(-979243274, false, externalIconAction);
        ActionLambda hideAppAction = ActionLambda.HideApp;
        hideApp = composableLambdaInstance(1252624388, false, hideAppAction);
        ActionLambda hideIconAction = ActionLambda.HideIcon;
        hideIcon = composableLambdaInstance(-1806963385, false, hideIconAction);
        ActionLambda deleteAction = ActionLambda.Delete;
        delete = composableLambdaInstance(2003934405, false, deleteAction);
        ActionLambda deleteIconAction = ActionLambda.DeleteIcon;
        deleteIcon = composableLambdaInstance(-1055653368, false, deleteIconAction);
    }
}
