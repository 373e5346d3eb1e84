package app.entry;

import A.Y_2;
import A.c0_2;

import V.U_2;

import W1.D_2;

import conversations.ConversationScreensKt;

import home.HomeScreenKt;

import info.InfoScreensKt;

import settings.SettingsScreenKt;

import unlock.UnlockScreenKt;

/**
 * Builds screen content by routeIndex: 0 unlock, 1 settings, 2 conversations, 3 home, 4 search, 5
 * about. Any other value draws the timeline. Each callback is cached in the composer and rebuilt
 * only when navigator changes or its slot is still empty.
 */
public final class SettingsComposableFactory implements T4.g_2 {
    public final int routeIndex;
    public final Y_2 navigatorHost;
    public final D_2 navigator;

    /**
     * The argument order is host, navigator, index, which differs from the field order.
     */
    public SettingsComposableFactory(Y_2 navigatorHost, D_2 navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigatorHost = navigatorHost;
        this.navigator = navigator;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (routeIndex) {
            case 0:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    // Keep each P call paired with the p(false) that follows it. The cached lookup
                    // for one callback sits between them.
                    composerImpl.P(586461295);
                    D_2 navigator = this.navigator;
                    boolean changed = composerImpl.h(navigator);
                    Object remembered = composerImpl.G();
                    // A new callback is made only when the navigator check reports a change or
                    // nothing is cached yet. Otherwise UnlockScreen gets the same instance on
                    // every recomposition.
                    if (changed || remembered == V.l_2.a) {
                        // The 2 is passed straight to NavigateWithArgument. Cases 2, 3, 4 and the
                        // default pass 3, 4, 5 and 6 instead.
                        remembered = new NavigateWithArgument(navigator, 2);
                        composerImpl.Z(remembered);
                    }
                    T4.c_2 callback = (T4.c_2) remembered;
                    composerImpl.p(false);
                    UnlockScreenKt.UnlockScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 1:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586487441);
                    D_2 navigator = this.navigator;
                    boolean changed = composerImpl.h(navigator);
                    // Case 1 caches seven callbacks. Each has its own slot and its own
                    // h(navigator) check, so each follows its own rebuild rule.
                    Object rememberedAppLock = composerImpl.G();
                    // Read once and shared by all seven lookups. A slot that holds this value has
                    // never been filled.
                    U_2 empty = V.l_2.a;
                    if (changed || rememberedAppLock == empty) {
                        // In NavigateToSettingRoute, indices 0 to 6 open app_lock, export,
                        // statistics, privacy_policy, keyword_alerts, hidden_apps and premium.
                        // Renumbering there changes these targets.
                        rememberedAppLock = new NavigateToSettingRoute(navigator, 0);
                        composerImpl.Z(rememberedAppLock);
                    }
                    T4.a_2 onAppLock = (T4.a_2) rememberedAppLock;
                    composerImpl.p(false);
                    composerImpl.P(586490160);
                    boolean changed2 = composerImpl.h(navigator);
                    Object rememberedExport = composerImpl.G();
                    if (changed2 || rememberedExport == empty) {
                        rememberedExport = new NavigateToSettingRoute(navigator, 1);
                        composerImpl.Z(rememberedExport);
                    }
                    T4.a_2 onExport = (T4.a_2) rememberedExport;
                    composerImpl.p(false);
                    composerImpl.P(586492820);
                    boolean changed3 = composerImpl.h(navigator);
                    Object rememberedStatistics = composerImpl.G();
                    if (changed3 || rememberedStatistics == empty) {
                        rememberedStatistics = new NavigateToSettingRoute(navigator, 2);
                        composerImpl.Z(rememberedStatistics);
                    }
                    T4.a_2 onStatistics = (T4.a_2) rememberedStatistics;
                    composerImpl.p(false);
                    composerImpl.P(586495863);
                    boolean changed4 = composerImpl.h(navigator);
                    Object rememberedPrivacyPolicy = composerImpl.G();
                    if (changed4 || rememberedPrivacyPolicy == empty) {
                        rememberedPrivacyPolicy = new NavigateToSettingRoute(navigator, 3);
                        composerImpl.Z(rememberedPrivacyPolicy);
                    }
                    T4.a_2 onPrivacyPolicy = (T4.a_2) rememberedPrivacyPolicy;
                    composerImpl.p(false);
                    composerImpl.P(586498999);
                    boolean changed5 = composerImpl.h(navigator);
                    Object rememberedKeywordAlerts = composerImpl.G();
                    if (changed5 || rememberedKeywordAlerts == empty) {
                        rememberedKeywordAlerts = new NavigateToSettingRoute(navigator, 4);
                        composerImpl.Z(rememberedKeywordAlerts);
                    }
                    T4.a_2 onKeywordAlerts = (T4.a_2) rememberedKeywordAlerts;
                    composerImpl.p(false);
                    composerImpl.P(586502036);
                    boolean changed6 = composerImpl.h(navigator);
                    Object rememberedHiddenApps = composerImpl.G();
                    if (changed6 || rememberedHiddenApps == empty) {
                        rememberedHiddenApps = new NavigateToSettingRoute(navigator, 5);
                        composerImpl.Z(rememberedHiddenApps);
                    }
                    T4.a_2 onHiddenApps = (T4.a_2) rememberedHiddenApps;
                    composerImpl.p(false);
                    composerImpl.P(586504881);
                    boolean changed7 = composerImpl.h(navigator);
                    Object rememberedPremium = composerImpl.G();
                    if (changed7 || rememberedPremium == empty) {
                        rememberedPremium = new NavigateToSettingRoute(navigator, 6);
                        composerImpl.Z(rememberedPremium);
                    }
                    T4.a_2 onPremium = (T4.a_2) rememberedPremium;
                    composerImpl.p(false);
                    // The callbacks are passed by position and all share one type. Swapping two
                    // still compiles but sends a button to the wrong route.
                    SettingsScreenKt.SettingsScreen(navigatorHost, onAppLock, onExport, onStatistics, onPrivacyPolicy, onKeywordAlerts, onHiddenApps, onPremium, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 2:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586535199);
                    D_2 navigator = this.navigator;
                    boolean changed = composerImpl.h(navigator);
                    Object remembered = composerImpl.G();
                    if (changed || remembered == V.l_2.a) {
                        remembered = new NavigateWithArgument(navigator, 3);
                        composerImpl.Z(remembered);
                    }
                    T4.c_2 callback = (T4.c_2) remembered;
                    composerImpl.p(false);
                    ConversationScreensKt.ConversationsScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 3:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586403248);
                    D_2 navigator = this.navigator;
                    boolean changed = composerImpl.h(navigator);
                    Object rememberedSearch = composerImpl.G();
                    U_2 empty = V.l_2.a;
                    if (changed || rememberedSearch == empty) {
                        // Indices 7, 8 and 9 open search, conversations and timeline.
                        rememberedSearch = new NavigateToSettingRoute(navigator, 7);
                        composerImpl.Z(rememberedSearch);
                    }
                    T4.a_2 onSearch = (T4.a_2) rememberedSearch;
                    composerImpl.p(false);
                    composerImpl.P(586406167);
                    boolean changed2 = composerImpl.h(navigator);
                    Object rememberedConversations = composerImpl.G();
                    if (changed2 || rememberedConversations == empty) {
                        rememberedConversations = new NavigateToSettingRoute(navigator, 8);
                        composerImpl.Z(rememberedConversations);
                    }
                    T4.a_2 onConversations = (T4.a_2) rememberedConversations;
                    composerImpl.p(false);
                    composerImpl.P(586409138);
                    boolean changed3 = composerImpl.h(navigator);
                    Object rememberedTimeline = composerImpl.G();
                    if (changed3 || rememberedTimeline == empty) {
                        rememberedTimeline = new NavigateToSettingRoute(navigator, 9);
                        composerImpl.Z(rememberedTimeline);
                    }
                    T4.a_2 onTimeline = (T4.a_2) rememberedTimeline;
                    composerImpl.p(false);
                    composerImpl.P(586411903);
                    boolean changed4 = composerImpl.h(navigator);
                    Object rememberedCallback = composerImpl.G();
                    if (changed4 || rememberedCallback == empty) {
                        // Home also takes one NavigateWithArgument callback, cached the same way
                        // as the one in case 0.
                        rememberedCallback = new NavigateWithArgument(navigator, 4);
                        composerImpl.Z(rememberedCallback);
                    }
                    T4.c_2 callback = (T4.c_2) rememberedCallback;
                    composerImpl.p(false);
                    HomeScreenKt.HomeScreen(navigatorHost, onSearch, onConversations, onTimeline, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 4:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586421519);
                    D_2 navigator = this.navigator;
                    boolean changed = composerImpl.h(navigator);
                    Object remembered = composerImpl.G();
                    if (changed || remembered == V.l_2.a) {
                        remembered = new NavigateWithArgument(navigator, 5);
                        composerImpl.Z(remembered);
                    }
                    T4.c_2 callback = (T4.c_2) remembered;
                    composerImpl.p(false);
                    HomeScreenKt.SearchScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            case 5:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586433522);
                    D_2 navigator = this.navigator;
                    boolean changed = composerImpl.h(navigator);
                    Object remembered = composerImpl.G();
                    if (changed || remembered == V.l_2.a) {
                        // Index 10 has no case of its own in NavigateToSettingRoute. It reaches
                        // "settings" through the default branch.
                        remembered = new NavigateToSettingRoute(navigator, 10);
                        composerImpl.Z(remembered);
                    }
                    T4.a_2 onSettings = (T4.a_2) remembered;
                    composerImpl.p(false);
                    InfoScreensKt.AboutScreen(navigatorHost, onSettings, null, composerImpl, 0);
                    return G4.r_2.a;
                }
            // Any routeIndex outside 0..5, negative included, ends here and draws the timeline.
            default:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586441887);
                    D_2 navigator = this.navigator;
                    boolean changed = composerImpl.h(navigator);
                    Object remembered = composerImpl.G();
                    if (changed || remembered == V.l_2.a) {
                        remembered = new NavigateWithArgument(navigator, 6);
                        composerImpl.Z(remembered);
                    }
                    T4.c_2 callback = (T4.c_2) remembered;
                    composerImpl.p(false);
                    ConversationScreensKt.TimelineScreen(navigatorHost, callback, null, composerImpl, 0);
                    return G4.r_2.a;
                }
        }
    }
}
