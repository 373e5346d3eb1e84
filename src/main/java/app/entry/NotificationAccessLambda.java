/*
 * Coroutine body of the permission route's launched effect. It asks the view model to verify
 * notification access and navigates to the main destination only when that returns true.
 */
package app.entry;

import androidx.navigation.NavHostController;

import app.ui.ads.UiLambdaFunction;

import com.melrorex.app.presentation.AppEntryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import routes.Destinations;

public final class NotificationAccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppEntryViewModel viewModel;
    public final NavHostController navigator;

    public NotificationAccessLambda(AppEntryViewModel appEntryViewModel, NavHostController navigator, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appEntryViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationAccessLambda(viewModel, navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in the start-route lambda, it runs a fresh copy to the end without suspending and
        // returns Unit.
        NotificationAccessLambda lambda = (NotificationAccessLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // When verification returns false, nothing happens. The effect is keyed on Unit, so
        // recomposition does not retry it; it runs again only when the route content enters
        // composition anew.
        if (this.viewModel.verifyNotificationAccess()) {
            String route = Destinations.main.route;
            Function1 options = new UiLambdaFunction(13);
            navigator.navigate(route, options);
        }
        return Unit.INSTANCE;
    }
}
