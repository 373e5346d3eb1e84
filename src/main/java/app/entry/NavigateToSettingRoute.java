package app.entry;

import kotlin.Unit;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/**
 * Maps routeIndex 0..9 to fixed route strings. Every other value, including the 10 used by the
 * about screen, opens "settings". NavigatingRouteFactory relies on this numbering, so
 * renumbering must change both.
 */
public final class NavigateToSettingRoute implements Function0 {
    public final int routeIndex;
    public final NavHostController navigator;

    public NavigateToSettingRoute(NavHostController navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int i = this.routeIndex;
        NavHostController navigator = this.navigator;
        switch (i) {
            case 0:
                // Every branch navigates the same way. Only the route string differs.
                navigator.navigate("app_lock");
                return Unit.INSTANCE;
            case 1:
                navigator.navigate("export");
                return Unit.INSTANCE;
            case 2:
                navigator.navigate("statistics");
                return Unit.INSTANCE;
            case 3:
                navigator.navigate("privacy_policy");
                return Unit.INSTANCE;
            case 4:
                navigator.navigate("keyword_alerts");
                return Unit.INSTANCE;
            case 5:
                navigator.navigate("hidden_apps");
                return Unit.INSTANCE;
            case 6:
                navigator.navigate("premium");
                return Unit.INSTANCE;
            case 7:
                navigator.navigate("search");
                return Unit.INSTANCE;
            case 8:
                navigator.navigate("conversations");
                return Unit.INSTANCE;
            case 9:
                navigator.navigate("timeline");
                return Unit.INSTANCE;
            default:
                navigator.navigate("settings");
                return Unit.INSTANCE;
        }
    }
}
