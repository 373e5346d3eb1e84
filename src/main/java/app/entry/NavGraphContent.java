package app.entry;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.melrorex.app.presentation.AppEntryViewModel;

import controls.AppControlsScreenKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import routes.Destinations;

/**
 * The navigation graph: one destination per route, each drawn by its route factory. The entry
 * flow (splash, onboarding, permission, unlock) ends at the main route.
 */
public final class NavGraphContent implements Function1<NavGraphBuilder, Unit> {
    public final MutableState appEntryState;
    public final NavHostController navigator;
    public final AppEntryViewModel viewModel;
    public final Context context;
    public final PaddingValues padding;

    public NavGraphContent(MutableState appEntryState, NavHostController navigator, AppEntryViewModel viewModel, Context context, PaddingValues padding) {
        this.appEntryState = appEntryState;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.context = context;
        this.padding = padding;
    }

    @Override
    public final Unit invoke(NavGraphBuilder builder) {
        route(builder, "splash", new AppEntryComposableFactory(appEntryState, navigator, 0));
        route(builder, "onboarding", new AppEntryComposableFactory(viewModel, navigator, 1));
        route(builder, "permission", new PermissionRouteFactory(appEntryState, navigator, context, viewModel));
        route(builder, "unlock", new NavigatingRouteFactory(padding, navigator, 0));
        route(builder, Destinations.main.route, new NavigatingRouteFactory(padding, navigator, 3));
        route(builder, "settings", new NavigatingRouteFactory(padding, navigator, 1));
        route(builder, "conversations", new NavigatingRouteFactory(padding, navigator, 2));
        route(builder, "search", new NavigatingRouteFactory(padding, navigator, 4));
        route(builder, "about", new NavigatingRouteFactory(padding, navigator, 5));
        route(builder, "timeline", new NavigatingRouteFactory(padding, navigator, 6));
        route(builder, "notification/{notificationId}", DetailRoutesKt.notificationDetailRoute(padding, navigator));
        route(builder, "conversation/{conversationKey}", DetailRoutesKt.conversationDetailRoute(padding));
        // ComposableRouteFactory's kinds 0 (home overview), 7 (statistics detail) and its default
        // (app detail) have no route: nothing in the tree navigates to them.
        route(builder, "export", new ComposableRouteFactory(padding, 1));
        route(builder, "app_lock", new ComposableRouteFactory(padding, 2));
        route(builder, "statistics", new ComposableRouteFactory(padding, 3));
        route(builder, "keyword_alerts", new ComposableRouteFactory(padding, 4));
        route(builder, "hidden_apps", new ComposableRouteFactory(padding, 5));
        route(builder, "privacy_policy", new ComposableRouteFactory(padding, 6));
        route(builder, "premium", PremiumRouteKt.premiumRoute(padding));
        route(builder, "app_controls", AppControlsScreenKt.appControlsRoute(padding));
        return Unit.INSTANCE;
    }

    /** navigation-compose's composable(route) { content } with no arguments, links or transitions. */
    @SuppressWarnings("unchecked")
    private static void route(NavGraphBuilder builder, String route, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, content);
    }
}
