package app.home.actions;

/**
 * Holds one d0.b_2 per entry, each pairing an int key with a shared ActionLambda or
 * ActionButtonsContent instance, and every one passes false as its third argument. The keys shown
 * here are all distinct. Keep each field's key as it is when reordering or renaming these lines.
 */
public abstract class ActionLambdas {

    public static final d0.b_2 conversations;
    public static final d0.b_2 allPriority;
    public static final d0.b_2 navTitle;
    public static final d0.b_2 navHidden;
    public static final d0.b_2 markAsRead;
    public static final d0.b_2 markAsReadIcon;
    public static final d0.b_2 copyText;
    public static final d0.b_2 copyIcon;
    public static final d0.b_2 share;
    public static final d0.b_2 shareIcon;
    public static final d0.b_2 select;
    public static final d0.b_2 selectAll;
    public static final d0.b_2 externalIcon;
    public static final d0.b_2 hideApp;
    public static final d0.b_2 hideIcon;
    public static final d0.b_2 delete;
    public static final d0.b_2 deleteIcon;
    public static final d0.b_2 topBarIcon;
    public static final d0.b_2 topBarTitle;
    public static final d0.b_2 navIcon;
    public static final d0.b_2 search;
    public static final d0.b_2 timeline;
    public static final d0.b_2 deleteNotification;

    static {
        ActionButtonsContent deleteTextButtonValue = ActionButtonsContent.deleteTextButton;
        // Field names here do not follow the wrapped content: topBarIcon wraps deleteTextButton,
        // and topBarTitle wraps cancelTextButton. ViewModelLambda passes topBarIcon as the content
        // argument of its home-branch K1_2.h call.
        topBarIcon = new d0.b_2(-901736103, deleteTextButtonValue, false);
        ActionButtonsContent cancelTextButtonValue = ActionButtonsContent.cancelTextButton;
        topBarTitle = new d0.b_2(2045097623, cancelTextButtonValue, false);
        ActionLambda deleteNotificationAction = ActionLambda.DeleteNotification;
        // Each wrapper must reuse the matching ActionLambda singleton, because that instance's
        // index picks the branch that runs.
        deleteNotification = new d0.b_2(1501422386, deleteNotificationAction, false);
        ActionLambda searchAction = ActionLambda.Search;
        search = new d0.b_2(119050396, searchAction, false);
        ActionLambda timelineAction = ActionLambda.Timeline;
        timeline = new d0.b_2(648426835, timelineAction, false);
        ActionLambda conversationsAction = ActionLambda.Conversations;
        conversations = new d0.b_2(666853588, conversationsAction, false);
        ActionButtonsContent lazyDeleteItemValue = ActionButtonsContent.lazyDeleteItem;
        // navIcon, navTitle and navHidden wrap ActionButtonsContent values (lazyDeleteItem,
        // deleteButton, clearButton) rather than ActionLambda instances.
        navIcon = new d0.b_2(-1498049134, lazyDeleteItemValue, false);
        ActionLambda allPriorityAction = ActionLambda.AllPriority;
        allPriority = new d0.b_2(-1939452165, allPriorityAction, false);
        ActionButtonsContent deleteButtonValue = ActionButtonsContent.deleteButton;
        navTitle = new d0.b_2(621363604, deleteButtonValue, false);
        ActionButtonsContent clearButtonValue = ActionButtonsContent.clearButton;
        navHidden = new d0.b_2(-1571775147, clearButtonValue, false);
        ActionLambda markAsReadAction = ActionLambda.MarkAsRead;
        markAsRead = new d0.b_2(-1752615680, markAsReadAction, false);
        ActionLambda markAsReadIconAction = ActionLambda.MarkAsReadIcon;
        markAsReadIcon = new d0.b_2(-517236157, markAsReadIconAction, false);
        ActionLambda copyTextAction = ActionLambda.CopyText;
        copyText = new d0.b_2(-1001305663, copyTextAction, false);
        ActionLambda copyIconAction = ActionLambda.CopyIcon;
        copyIcon = new d0.b_2(234073860, copyIconAction, false);
        ActionLambda shareAction = ActionLambda.Share;
        share = new d0.b_2(-249995646, shareAction, false);
        ActionLambda shareIconAction = ActionLambda.ShareIcon;
        shareIcon = new d0.b_2(985383877, shareIconAction, false);
        ActionLambda selectAction = ActionLambda.Select;
        select = new d0.b_2(501314371, selectAction, false);
        ActionLambda selectAllAction = ActionLambda.SelectAll;
        selectAll = new d0.b_2(1736693894, selectAllAction, false);
        ActionLambda externalIconAction = ActionLambda.ExternalIcon;
        externalIcon = new d0.b_2(-979243274, externalIconAction, false);
        ActionLambda hideAppAction = ActionLambda.HideApp;
        hideApp = new d0.b_2(1252624388, hideAppAction, false);
        ActionLambda hideIconAction = ActionLambda.HideIcon;
        hideIcon = new d0.b_2(-1806963385, hideIconAction, false);
        ActionLambda deleteAction = ActionLambda.Delete;
        delete = new d0.b_2(2003934405, deleteAction, false);
        ActionLambda deleteIconAction = ActionLambda.DeleteIcon;
        deleteIcon = new d0.b_2(-1055653368, deleteIconAction, false);
    }
}
