package app.entry;

import W1.D_2;

/**
 * Maps routeIndex 0..9 to fixed route strings. Every other value, including the 10 used by the
 * about screen, opens "settings". SettingsComposableFactory relies on this numbering, so
 * renumbering must change both.
 */
public final class NavigateToSettingRoute implements T4.a_2 {
    public final int routeIndex;
    public final D_2 navigator;

    public NavigateToSettingRoute(D_2 navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int i = this.routeIndex;
        D_2 d2 = this.navigator;
        switch (i) {
            case 0:
                // Every branch passes null and 6 to D_2.m. Only the route string differs.
                D_2.m(d2, "app_lock", null, 6);
                return G4.r_2.a;
            case 1:
                D_2.m(d2, "export", null, 6);
                return G4.r_2.a;
            case 2:
                D_2.m(d2, "statistics", null, 6);
                return G4.r_2.a;
            case 3:
                D_2.m(d2, "privacy_policy", null, 6);
                return G4.r_2.a;
            case 4:
                D_2.m(d2, "keyword_alerts", null, 6);
                return G4.r_2.a;
            case 5:
                D_2.m(d2, "hidden_apps", null, 6);
                return G4.r_2.a;
            case 6:
                D_2.m(d2, "premium", null, 6);
                return G4.r_2.a;
            case 7:
                D_2.m(d2, "search", null, 6);
                return G4.r_2.a;
            case 8:
                D_2.m(d2, "conversations", null, 6);
                return G4.r_2.a;
            case 9:
                D_2.m(d2, "timeline", null, 6);
                return G4.r_2.a;
            default:
                D_2.m(d2, "settings", null, 6);
                return G4.r_2.a;
        }
    }
}
