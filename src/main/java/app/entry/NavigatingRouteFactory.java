package app.entry;

import A.c0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import conversations.ConversationScreensKt;

import home.HomeScreenKt;

import info.InfoScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import settings.SettingsScreenKt;

import unlock.UnlockScreenKt;

/**
 * Builds screen content by routeIndex: 0 unlock, 1 settings, 2 conversations, 3 home, 4 search, 5
 * about. Any other value draws the timeline. Each callback is cached in the composer and rebuilt
 * only when navigator changes or its slot is still empty.
 */
public final class SettingsComposableFactory implements Function4 {
    public final int routeIndex;
    public final PaddingValues navigatorHost;
    public final NavHostController navigator;

    /**
     * The argument order is host, navigator, index, which differs from the field order.
     */
    public SettingsComposableFactory(PaddingValues navigatorHost, NavHostController navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigatorHost = navigatorHost;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (routeIndex) {
            case 0:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    // Keep each P call paired with the p(false) that follows it. The cached lookup
                    // for one callback sits between them.
                    composerImpl.startReplaceGroup(586461295);
                    NavHostController navigator = this.navigator;
                    boolean changed = composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    // A new callback is made only when the navigator check reports a change or
                    // nothing is cached yet. Otherwise UnlockScreen gets the same instance on
                    // every recomposition.
                    if (changed || remembered == V.l_2.a) {
                        // The 2 is passed straight to NavigateWithArgument. Cases 2, 3, 4 and the
                        // default pass 3, 4, 5 and 6 instead.
                        remembered = new NavigateWithArgument(navigator, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    UnlockScreenKt.UnlockScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 1:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(586487441);
                    NavHostController navigator = this.navigator;
                    boolean changed = composerImpl.changedInstance(navigator);
                    // Case 1 caches seven callbacks. Each has its own slot and its own
                    // h(navigator) check, so each follows its own rebuild rule.
                    Object rememberedAppLock = composerImpl.rememberedValue();
                    // Read once and shared by all seven lookups. A slot that holds this value has
                    // never been filled.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedAppLock == empty) {
                        // In NavigateToSettingRoute, indices 0 to 6 open app_lock, export,
                        // statistics, privacy_policy, keyword_alerts, hidden_apps and premium.
                        // Renumbering there changes these targets.
                        rememberedAppLock = new NavigateToSettingRoute(navigator, 0);
                        composerImpl.updateRememberedValue(rememberedAppLock);
                    }
                    Function0 onAppLock = (Function0) rememberedAppLock;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586490160);
                    boolean changed2 = composerImpl.changedInstance(navigator);
                    Object rememberedExport = composerImpl.rememberedValue();
                    if (changed2 || rememberedExport == empty) {
                        rememberedExport = new NavigateToSettingRoute(navigator, 1);
                        composerImpl.updateRememberedValue(rememberedExport);
                    }
                    Function0 onExport = (Function0) rememberedExport;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586492820);
                    boolean changed3 = composerImpl.changedInstance(navigator);
                    Object rememberedStatistics = composerImpl.rememberedValue();
                    if (changed3 || rememberedStatistics == empty) {
                        rememberedStatistics = new NavigateToSettingRoute(navigator, 2);
                        composerImpl.updateRememberedValue(rememberedStatistics);
                    }
                    Function0 onStatistics = (Function0) rememberedStatistics;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586495863);
                    boolean changed4 = composerImpl.changedInstance(navigator);
                    Object rememberedPrivacyPolicy = composerImpl.rememberedValue();
                    if (changed4 || rememberedPrivacyPolicy == empty) {
                        rememberedPrivacyPolicy = new NavigateToSettingRoute(navigator, 3);
                        composerImpl.updateRememberedValue(rememberedPrivacyPolicy);
                    }
                    Function0 onPrivacyPolicy = (Function0) rememberedPrivacyPolicy;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586498999);
                    boolean changed5 = composerImpl.changedInstance(navigator);
                    Object rememberedKeywordAlerts = composerImpl.rememberedValue();
                    if (changed5 || rememberedKeywordAlerts == empty) {
                        rememberedKeywordAlerts = new NavigateToSettingRoute(navigator, 4);
                        composerImpl.updateRememberedValue(rememberedKeywordAlerts);
                    }
                    Function0 onKeywordAlerts = (Function0) rememberedKeywordAlerts;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586502036);
                    boolean changed6 = composerImpl.changedInstance(navigator);
                    Object rememberedHiddenApps = composerImpl.rememberedValue();
                    if (changed6 || rememberedHiddenApps == empty) {
                        rememberedHiddenApps = new NavigateToSettingRoute(navigator, 5);
                        composerImpl.updateRememberedValue(rememberedHiddenApps);
                    }
                    Function0 onHiddenApps = (Function0) rememberedHiddenApps;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586504881);
                    boolean changed7 = composerImpl.changedInstance(navigator);
                    Object rememberedPremium = composerImpl.rememberedValue();
                    if (changed7 || rememberedPremium == empty) {
                        rememberedPremium = new NavigateToSettingRoute(navigator, 6);
                        composerImpl.updateRememberedValue(rememberedPremium);
                    }
                    Function0 onPremium = (Function0) rememberedPremium;
                    composerImpl.endReplaceGroup();
                    // The callbacks are passed by position and all share one type. Swapping two
                    // still compiles but sends a button to the wrong route.
                    SettingsScreenKt.SettingsScreen(navigatorHost, onAppLock, onExport, onStatistics, onPrivacyPolicy, onKeywordAlerts, onHiddenApps, onPremium, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 2:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(586535199);
                    NavHostController navigator = this.navigator;
                    boolean changed = composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == V.l_2.a) {
                        remembered = new NavigateWithArgument(navigator, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    ConversationScreensKt.ConversationsScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 3:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(586403248);
                    NavHostController navigator = this.navigator;
                    boolean changed = composerImpl.changedInstance(navigator);
                    Object rememberedSearch = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedSearch == empty) {
                        // Indices 7, 8 and 9 open search, conversations and timeline.
                        rememberedSearch = new NavigateToSettingRoute(navigator, 7);
                        composerImpl.updateRememberedValue(rememberedSearch);
                    }
                    Function0 onSearch = (Function0) rememberedSearch;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586406167);
                    boolean changed2 = composerImpl.changedInstance(navigator);
                    Object rememberedConversations = composerImpl.rememberedValue();
                    if (changed2 || rememberedConversations == empty) {
                        rememberedConversations = new NavigateToSettingRoute(navigator, 8);
                        composerImpl.updateRememberedValue(rememberedConversations);
                    }
                    Function0 onConversations = (Function0) rememberedConversations;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586409138);
                    boolean changed3 = composerImpl.changedInstance(navigator);
                    Object rememberedTimeline = composerImpl.rememberedValue();
                    if (changed3 || rememberedTimeline == empty) {
                        rememberedTimeline = new NavigateToSettingRoute(navigator, 9);
                        composerImpl.updateRememberedValue(rememberedTimeline);
                    }
                    Function0 onTimeline = (Function0) rememberedTimeline;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(586411903);
                    boolean changed4 = composerImpl.changedInstance(navigator);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if (changed4 || rememberedCallback == empty) {
                        // Home also takes one NavigateWithArgument callback, cached the same way
                        // as the one in case 0.
                        rememberedCallback = new NavigateWithArgument(navigator, 4);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 callback = (Function1) rememberedCallback;
                    composerImpl.endReplaceGroup();
                    HomeScreenKt.HomeScreen(navigatorHost, onSearch, onConversations, onTimeline, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 4:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(586421519);
                    NavHostController navigator = this.navigator;
                    boolean changed = composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == V.l_2.a) {
                        remembered = new NavigateWithArgument(navigator, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    HomeScreenKt.SearchScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 5:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(586433522);
                    NavHostController navigator = this.navigator;
                    boolean changed = composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == V.l_2.a) {
                        // Index 10 has no case of its own in NavigateToSettingRoute. It reaches
                        // "settings" through the default branch.
                        remembered = new NavigateToSettingRoute(navigator, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onSettings = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    InfoScreensKt.AboutScreen(navigatorHost, onSettings, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            // Any routeIndex outside 0..5, negative included, ends here and draws the timeline.
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(586441887);
                    NavHostController navigator = this.navigator;
                    boolean changed = composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == V.l_2.a) {
                        remembered = new NavigateWithArgument(navigator, 6);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    ConversationScreensKt.TimelineScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
        }
    }
}
