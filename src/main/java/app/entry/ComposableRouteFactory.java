package app.entry;

import A.Y_2;
import A.c0_2;

import alerts.KeywordAlertsScreenKt;

import export.ExportScreenKt;

import home.AppDetailScreenKt;
import home.HomeScreenKt;

import info.InfoScreensKt;

import settings.HiddenAppsScreenKt;
import settings.SettingsScreenKt;

import stats.StatisticsScreenKt;

/**
 * routeIndex selects the screen: 0 home overview, 1 export, 2 app lock, 3 statistics, 4 keyword
 * alerts, 5 hidden apps, 6 info, 7 statistics detail. Any other value, negative included, draws
 * the app detail screen. Callers' indices depend on this numbering, so reordering cases changes
 * which screen they get.
 */
public final class ComposableRouteFactory implements T4.g_2 {
    public final int routeIndex;
    public final Y_2 content;

    /**
     * The constructor takes content before the index, the reverse of the field order.
     */
    public ComposableRouteFactory(Y_2 content, int routeIndex) {
        this.routeIndex = routeIndex;
        this.content = content;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch casts the four arguments as scope, entry, composer and Number, in that
        // order. A different order throws ClassCastException before any screen is drawn.
        switch (routeIndex) {
            case 0:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    HomeScreenKt.HomeOverviewScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
            case 1:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    ExportScreenKt.ExportScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
            case 2:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    SettingsScreenKt.AppLockScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
            case 3:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    StatisticsScreenKt.StatisticsScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
            case 4:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    KeywordAlertsScreenKt.KeywordAlertsScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
            case 5:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    HiddenAppsScreenKt.HiddenAppsScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
            case 6:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    InfoScreensKt.InfoScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
            case 7:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    // Unlike the other screens, StatisticsDetailScreen takes no null argument
                    // between content and composer.
                    StatisticsScreenKt.StatisticsDetailScreen(content, composer, 0);
                    return G4.r_2.a;
                }
            default:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    AppDetailScreenKt.AppDetailScreen(content, null, composer, 0);
                    return G4.r_2.a;
                }
        }
    }
}
