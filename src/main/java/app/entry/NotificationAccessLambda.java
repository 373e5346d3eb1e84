package app.entry;

import K4.d_2;

import W1.D_2;

import com.melrorex.app.presentation.AppEntryViewModel;

import d5.B_2;

import navigation.NavOptionsLambda;

import routes.Destinations;

/**
 * Effect body. It navigates to the main route only when verifyNotificationAccess returns true. On
 * false it returns without navigating.
 */
public final class NotificationAccessLambda extends M4.j_2 implements T4.e_2 {
    public final AppEntryViewModel viewModel;
    public final D_2 navigator;

    public NotificationAccessLambda(AppEntryViewModel appEntryViewModel, D_2 navigator, d_2 continuation) {
        super(2, continuation);
        this.viewModel = appEntryViewModel;
        this.navigator = navigator;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new NotificationAccessLambda(viewModel, navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy built by create, and the result of invokeSuspend is
        // discarded.
        NotificationAccessLambda lambda = (NotificationAccessLambda) create((B_2) obj, (d_2) obj2);
        G4.r_2 unit = G4.r_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x0.c_2.N(result);
        if (this.viewModel.verifyNotificationAccess()) {
            String route = Destinations.main.route;
            NavOptionsLambda options = new NavOptionsLambda(13);
            navigator.l(route, options);
        }
        return G4.r_2.a;
    }
}
