/*
 * Coroutine body of the start-route effect. Once the shared entry state stops loading, it
 * navigates to the first unmet step among onboarding, notification permission and unlock, or to
 * the main destination when all are met. The splash route content creates it and launches it
 * through a remembered LaunchedEffectImpl.
 */
package app.entry;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.ui.ads.UiLambdaFunction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import routes.Destinations;

public final class NavigateOnboardingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navigator;
    public final MutableState appEntryState;

    public NavigateOnboardingLambda(NavHostController navigator, MutableState appEntryState, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.appEntryState = appEntryState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateOnboardingLambda(navigator, appEntryState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation. The body has no suspension point, so
        // it finishes before invoke returns Unit.
        NavigateOnboardingLambda lambda = (NavigateOnboardingLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State state = appEntryState;
        boolean isLoading = ((AppEntryUiState) state.getValue()).isLoading;
        Unit unit = Unit.INSTANCE;
        // While loading, it returns without navigating. The effect is launched again when
        // isLoading changes, and that run navigates.
        if (isLoading) {
            return unit;
        }
        // The first gate the user has not passed yet decides the start route.
        String route = !((AppEntryUiState) state.getValue()).onboardingCompleted ? "onboarding"
                : !((AppEntryUiState) state.getValue()).notificationAccessGranted ? "permission"
                : ((AppEntryUiState) state.getValue()).requiresUnlock ? "unlock" : Destinations.main.route;
        // Example: onboarding done, access granted and unlock required give "unlock".
        // UiLambdaFunction(7) is passed as the options builder to navigate.
        Function1 options = new UiLambdaFunction(7);
        navigator.navigate(route, options);
        return unit;
    }
}
