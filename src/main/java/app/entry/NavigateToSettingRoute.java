package app.entry;

import androidx.navigation.NavHostController;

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
                return G4.r_2.a;
            case 1:
                d2.navigate("export");
                return G4.r_2.a;
            case 2:
                d2.navigate("statistics");
                return G4.r_2.a;
            case 3:
                d2.navigate("privacy_policy");
                return G4.r_2.a;
            case 4:
                d2.navigate("keyword_alerts");
                return G4.r_2.a;
            case 5:
                d2.navigate("hidden_apps");
                return G4.r_2.a;
            case 6:
                d2.navigate("premium");
                return G4.r_2.a;
            case 7:
                d2.navigate("search");
                return G4.r_2.a;
            case 8:
                d2.navigate("conversations");
                return G4.r_2.a;
            case 9:
                d2.navigate("timeline");
                return G4.r_2.a;
            default:
                d2.navigate("settings");
                return G4.r_2.a;
        }
    }
}
