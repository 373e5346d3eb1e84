package app.entry;

import K4.d_2;

import V.V0_2;
import V.c0_2;

import W1.D_2;

import d5.B_2;

import navigation.NavOptionsLambda;

import routes.Destinations;

/**
 * Start-route effect body. Once loading is over, it navigates to the first gate the user has not
 * passed yet.
 */
public final class NavigateOnboardingLambda extends M4.j_2 implements T4.e_2 {
    public final D_2 navigator;
    public final c0_2 appEntryState;

    public NavigateOnboardingLambda(D_2 navigator, c0_2 appEntryState, d_2 continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.appEntryState = appEntryState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new NavigateOnboardingLambda(navigator, appEntryState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy built by create, and the result of invokeSuspend is
        // discarded.
        NavigateOnboardingLambda lambda = (NavigateOnboardingLambda) create((B_2) obj, (d_2) obj2);
        G4.r_2 unit = G4.r_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x0.c_2.N(result);
        V0_2 state = appEntryState;
        boolean isLoading = ((AppEntryUiState) state.getValue()).isLoading;
        G4.r_2 unit = G4.r_2.a;
        // While loading, nothing happens. isLoading is one of the effect's keys, so the effect
        // runs again when loading ends. Example: with onboarding done, access missing and unlock
        // required, the route is "permission", because unlock is checked only after access.
        if (isLoading) {
            return unit;
        }
        // The first gate the user has not passed yet decides the start route.
        String route = !((AppEntryUiState) state.getValue()).onboardingCompleted ? "onboarding"
                : !((AppEntryUiState) state.getValue()).notificationAccessGranted ? "permission"
                : ((AppEntryUiState) state.getValue()).requiresUnlock ? "unlock" : Destinations.main.route;
        NavOptionsLambda options = new NavOptionsLambda(7);
        navigator.l(route, options);
        return unit;
    }
}
