package app.entry;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps routeIndex 0..9 to fixed route strings. Every other value, including the 10 used by the
 * about screen, opens "settings". SettingsComposableFactory relies on this numbering, so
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
        NavHostController d2 = this.navigator;
        switch (i) {
            case 0:
                // Every branch navigates the same way. Only the route string differs.
                d2.navigate("app_lock");
                return Unit.INSTANCE;
            case 1:
                d2.navigate("export");
                return Unit.INSTANCE;
            case 2:
                d2.navigate("statistics");
                return Unit.INSTANCE;
            case 3:
                d2.navigate("privacy_policy");
                return Unit.INSTANCE;
            case 4:
                d2.navigate("keyword_alerts");
                return Unit.INSTANCE;
            case 5:
                d2.navigate("hidden_apps");
                return Unit.INSTANCE;
            case 6:
                d2.navigate("premium");
                return Unit.INSTANCE;
            case 7:
                d2.navigate("search");
                return Unit.INSTANCE;
            case 8:
                d2.navigate("conversations");
                return Unit.INSTANCE;
            case 9:
                d2.navigate("timeline");
                return Unit.INSTANCE;
            default:
                d2.navigate("settings");
                return Unit.INSTANCE;
        }
    }
}
