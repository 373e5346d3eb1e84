/*
 * Supplies the content for nine destinations that need only the outer padding, chosen by
 * routeIndex. Each branch casts the scope, the back stack entry and the Composer from the four
 * untyped arguments and passes the Number and the first two to c0_2.s with their parameter names.
 * It then calls one screen composable with the stored padding. Indexes 0 to 7 pick the overview,
 * export, app lock, statistics, keyword alerts, hidden apps, info and statistics detail screens.
 * Index 8 and every other value fall to the app detail screen.
 */
package app.entry;

import kotlin.Unit;
import A.c0_2;
import alerts.KeywordAlertsScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import export.ExportScreenKt;

import home.AppDetailScreenKt;
import home.HomeScreenKt;

import info.InfoScreensKt;

import kotlin.jvm.functions.Function4;

import settings.HiddenAppsScreenKt;
import settings.SettingsScreenKt;

import stats.StatisticsScreenKt;

/**
 * Unlike the other route factories here, it reads and stores nothing in the Composer, so each call
 * only forwards the padding.
 */
public final class ComposableRouteFactory implements Function4 {
    /**
     * Values out of range are not rejected; the default branch sends them to the app detail
     * screen.
     */
    public final int routeIndex;
    /**
     * Insets handed to every screen this factory shows; each call passes the same instance.
     */
    public final PaddingValues paddingValues;

    /**
     * The constructor takes the padding before the index, the reverse of the field order.
     */
    public ComposableRouteFactory(PaddingValues paddingValues, int routeIndex) {
        this.routeIndex = routeIndex;
        this.paddingValues = paddingValues;
    }

    /**
     * The arguments arrive as scope, entry, Composer, Number. The scope and entry go only to
     * c0_2.s and are never passed to a screen.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (routeIndex) {
            case 0:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    // Every branch except index 7 passes this null middle argument.
                    HomeScreenKt.HomeOverviewScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    ExportScreenKt.ExportScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    // Index 2 shows the app lock screen from the settings package, not the
                    // settings screen itself.
                    SettingsScreenKt.AppLockScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    StatisticsScreenKt.StatisticsScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    KeywordAlertsScreenKt.KeywordAlertsScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    HiddenAppsScreenKt.HiddenAppsScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    // Index 6 is the info screen. The about screen is shown by
                    // NavigatingRouteFactory instead.
                    InfoScreensKt.InfoScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    // Unlike the other screens, StatisticsDetailScreen takes no null argument
                    // between the padding and composer.
                    StatisticsScreenKt.StatisticsDetailScreen(paddingValues, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    AppDetailScreenKt.AppDetailScreen(paddingValues, null, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
