/*
 * Supplies the content for seven destinations whose screens navigate onward, chosen by routeIndex.
 * Each branch builds its navigation callbacks from the stored navigator and keeps each one in its
 * own replace group and remember slot, where it is reused until the navigator instance changes.
 * The branch then calls its screen with the padding and those callbacks. Callbacks with no
 * argument are NavigateToSettingRoute instances, whose index picks a fixed route string;
 * one-argument callbacks are NavigateWithArgument instances with indexes 2 to 6.
 */
package app.entry;

import kotlin.Unit;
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
 * Every callback here depends only on the navigator, so a new NavHostController instance rebuilds
 * all callbacks of the shown screen on the next composition.
 */
public final class NavigatingRouteFactory implements Function4 {
    /**
     * Values 0 to 5 select the unlock, settings, conversations, home, search and about screens;
     * any other value selects the timeline screen.
     */
    public final int routeIndex;
    public final PaddingValues paddingValues;
    /**
     * Every callback built here captures it. changedInstance compares it by identity, so a new
     * controller counts as changed even if it is equal to the old one.
     */
    public final NavHostController navigator;

    /**
     * The argument order is padding, navigator, index, which differs from the field order.
     */
    public NavigatingRouteFactory(PaddingValues paddingValues, NavHostController navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.paddingValues = paddingValues;
        this.navigator = navigator;
    }

    /**
     * Each branch first casts the scope, the entry and the Composer from the untyped arguments and
     * passes them with the Number to c0_2.s before it builds any callback.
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
                    // Keep each startReplaceGroup paired with the endReplaceGroup that follows it.
                    // The cached lookup for one callback sits between them.
                    composer.startReplaceGroup(586461295);
                    // The navigator is read into a local once per branch, so every check and every
                    // callback in the branch uses the same reference.
                    NavHostController navigator = this.navigator;
                    // changedInstance compares with the instance stored at the previous
                    // composition. On first composition rememberedValue returns the Empty marker
                    // instead, so in both cases a new callback is built.
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The unlock screen's only callback. What it does with its argument is set
                        // by NavigateWithArgument for index 2.
                        remembered = new NavigateWithArgument(navigator, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composer.endReplaceGroup();
                    UnlockScreenKt.UnlockScreen(paddingValues, callback, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    composer.startReplaceGroup(586487441);
                    NavHostController navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    // Case 1 caches seven callbacks. Each has its own slot and its own
                    // changedInstance(navigator) check, so each follows its own rebuild rule.
                    Object rememberedAppLock = composer.rememberedValue();
                    // The Empty marker is read once and used for all seven comparisons in this
                    // branch.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedAppLock == empty) {
                        // NavigateToSettingRoute index 0 opens "app_lock". The six groups that
                        // follow use 1 to 6 for export, statistics, privacy_policy,
                        // keyword_alerts, hidden_apps and premium.
                        rememberedAppLock = new NavigateToSettingRoute(navigator, 0);
                        composer.updateRememberedValue(rememberedAppLock);
                    }
                    Function0 onAppLock = (Function0) rememberedAppLock;
                    composer.endReplaceGroup();
                    // Reordering these groups or their remembered reads would pair a cached
                    // callback with the wrong slot, because the Composer matches slots by position
                    // within each group.
                    composer.startReplaceGroup(586490160);
                    // Each group repeats changedInstance instead of reusing the first result,
                    // because every check reads and updates a slot of its own.
                    boolean changed2 = composer.changedInstance(navigator);
                    Object rememberedExport = composer.rememberedValue();
                    if (changed2 || rememberedExport == empty) {
                        rememberedExport = new NavigateToSettingRoute(navigator, 1);
                        composer.updateRememberedValue(rememberedExport);
                    }
                    Function0 onExport = (Function0) rememberedExport;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586492820);
                    boolean changed3 = composer.changedInstance(navigator);
                    Object rememberedStatistics = composer.rememberedValue();
                    if (changed3 || rememberedStatistics == empty) {
                        rememberedStatistics = new NavigateToSettingRoute(navigator, 2);
                        composer.updateRememberedValue(rememberedStatistics);
                    }
                    Function0 onStatistics = (Function0) rememberedStatistics;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586495863);
                    boolean changed4 = composer.changedInstance(navigator);
                    Object rememberedPrivacyPolicy = composer.rememberedValue();
                    if (changed4 || rememberedPrivacyPolicy == empty) {
                        rememberedPrivacyPolicy = new NavigateToSettingRoute(navigator, 3);
                        composer.updateRememberedValue(rememberedPrivacyPolicy);
                    }
                    Function0 onPrivacyPolicy = (Function0) rememberedPrivacyPolicy;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586498999);
                    boolean changed5 = composer.changedInstance(navigator);
                    Object rememberedKeywordAlerts = composer.rememberedValue();
                    if (changed5 || rememberedKeywordAlerts == empty) {
                        rememberedKeywordAlerts = new NavigateToSettingRoute(navigator, 4);
                        composer.updateRememberedValue(rememberedKeywordAlerts);
                    }
                    Function0 onKeywordAlerts = (Function0) rememberedKeywordAlerts;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586502036);
                    boolean changed6 = composer.changedInstance(navigator);
                    Object rememberedHiddenApps = composer.rememberedValue();
                    if (changed6 || rememberedHiddenApps == empty) {
                        rememberedHiddenApps = new NavigateToSettingRoute(navigator, 5);
                        composer.updateRememberedValue(rememberedHiddenApps);
                    }
                    Function0 onHiddenApps = (Function0) rememberedHiddenApps;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586504881);
                    boolean changed7 = composer.changedInstance(navigator);
                    Object rememberedPremium = composer.rememberedValue();
                    if (changed7 || rememberedPremium == empty) {
                        rememberedPremium = new NavigateToSettingRoute(navigator, 6);
                        composer.updateRememberedValue(rememberedPremium);
                    }
                    Function0 onPremium = (Function0) rememberedPremium;
                    composer.endReplaceGroup();
                    // The seven callbacks go to SettingsScreen in the order they were built. All
                    // are Function0, so swapping two would compile and still send a settings entry
                    // to the wrong route.
                    SettingsScreenKt.SettingsScreen(paddingValues, onAppLock, onExport, onStatistics, onPrivacyPolicy, onKeywordAlerts, onHiddenApps, onPremium, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    composer.startReplaceGroup(586535199);
                    NavHostController navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Same pattern as index 0, with NavigateWithArgument index 3 passed to the
                        // conversations screen.
                        remembered = new NavigateWithArgument(navigator, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composer.endReplaceGroup();
                    ConversationScreensKt.ConversationsScreen(paddingValues, callback, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    composer.startReplaceGroup(586403248);
                    NavHostController navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    Object rememberedSearch = composer.rememberedValue();
                    // The home branch caches four callbacks. Routes 7, 8 and 9 open "search",
                    // "conversations" and "timeline", and the last callback takes one argument
                    // through NavigateWithArgument index 4.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedSearch == empty) {
                        rememberedSearch = new NavigateToSettingRoute(navigator, 7);
                        composer.updateRememberedValue(rememberedSearch);
                    }
                    Function0 onSearch = (Function0) rememberedSearch;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586406167);
                    boolean changed2 = composer.changedInstance(navigator);
                    Object rememberedConversations = composer.rememberedValue();
                    if (changed2 || rememberedConversations == empty) {
                        rememberedConversations = new NavigateToSettingRoute(navigator, 8);
                        composer.updateRememberedValue(rememberedConversations);
                    }
                    Function0 onConversations = (Function0) rememberedConversations;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(586409138);
                    boolean changed3 = composer.changedInstance(navigator);
                    Object rememberedTimeline = composer.rememberedValue();
                    if (changed3 || rememberedTimeline == empty) {
                        rememberedTimeline = new NavigateToSettingRoute(navigator, 9);
                        composer.updateRememberedValue(rememberedTimeline);
                    }
                    Function0 onTimeline = (Function0) rememberedTimeline;
                    composer.endReplaceGroup();
                    // Unlike the three groups before it, this one builds a one-argument callback,
                    // so its cached value is cast to Function1, not Function0.
                    composer.startReplaceGroup(586411903);
                    boolean changed4 = composer.changedInstance(navigator);
                    Object rememberedCallback = composer.rememberedValue();
                    if (changed4 || rememberedCallback == empty) {
                        rememberedCallback = new NavigateWithArgument(navigator, 4);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 callback = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                    // The arguments follow the build order: search, conversations, timeline, then
                    // the one-argument callback.
                    HomeScreenKt.HomeScreen(paddingValues, onSearch, onConversations, onTimeline, callback, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    composer.startReplaceGroup(586421519);
                    NavHostController navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The search screen gets NavigateWithArgument index 5 as its only
                        // callback.
                        remembered = new NavigateWithArgument(navigator, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composer.endReplaceGroup();
                    HomeScreenKt.SearchScreen(paddingValues, callback, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    composer.startReplaceGroup(586433522);
                    NavHostController navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // NavigateToSettingRoute has no case for 10, so its default branch runs.
                        // Any index outside 0 to 9 would act the same, so if either side is
                        // renumbered, this value must stay outside that range.
                        remembered = new NavigateToSettingRoute(navigator, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSettings = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Apart from the padding, the about screen receives only the callback that
                    // opens the settings route.
                    InfoScreensKt.AboutScreen(paddingValues, onSettings, null, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    // The default branch covers index 6 and every other unmatched value, and shows
                    // the timeline screen with NavigateWithArgument index 6.
                    composer.startReplaceGroup(586441887);
                    NavHostController navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigateWithArgument(navigator, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composer.endReplaceGroup();
                    ConversationScreensKt.TimelineScreen(paddingValues, callback, null, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
