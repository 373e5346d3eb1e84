package app.entry;

import android.net.Uri;

import androidx.navigation.NavHostController;

import app.notification.model.ConversationSummary;
import app.ui.ads.UiLambdaFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import routes.Destinations;

/**
 * A screen's callback that navigates with its argument. Kind 2 is the unlock screen's result: a
 * right PIN (true) opens the main screen and drops the unlock screen. Kind 3 opens a conversation
 * (its key, or the ConversationSummary) and kinds 4, 5 and 6 (home, search, timeline) open a
 * notification by its id.
 */
public final class NavigateWithArgument implements Function1 {
    public final NavHostController navigator;
    public final int kind;

    public NavigateWithArgument(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object argument) {
        switch (kind) {
            case 2:
                if ((Boolean) argument) {
                    navigator.navigate(Destinations.main.route, (Function1) new UiLambdaFunction(15));
                }
                return Unit.INSTANCE;
            case 3:
                String key = argument instanceof ConversationSummary ? ((ConversationSummary) argument).getKey() : (String) argument;
                navigator.navigate("conversation/" + Uri.encode(key));
                return Unit.INSTANCE;
            default:
                navigator.navigate("notification/" + Uri.encode((String) argument));
                return Unit.INSTANCE;
        }
    }
}
