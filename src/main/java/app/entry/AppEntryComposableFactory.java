/*
 * Supplies the content for two entry-flow destinations, chosen by routeIndex. Index 0 shows the
 * splash screen and keeps a launched effect whose NavigateOnboardingLambda picks the start route
 * from the shared entry state once loading ends. Any other index shows the onboarding screen with
 * a cached EntryAction as its finish callback. The callback and the effect sit in the Composer's
 * remember slots and are rebuilt only when their keys change, so recompositions reuse the same
 * instances.
 */
package app.entry;

import kotlin.Unit;
import A.c0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import actions.EntryAction;

import com.melrorex.app.presentation.AppEntryViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import onboarding.OnboardingScreenKt;

import splash.SplashScreenKt;

/**
 * The type of stateHolder depends on routeIndex: case 0 casts it to MutableState, and every other index
 * casts it to AppEntryViewModel. A mismatched pair throws ClassCastException.
 */
public final class AppEntryComposableFactory implements Function4 {
    /**
     * Picks the branch in invoke: 0 is the splash route and any other value is the onboarding
     * route.
     */
    public final int routeIndex;
    public final Object stateHolder;
    public final NavHostController navigator;

    /**
     * The arguments come in the order holder, navigator, index, which differs from the field
     * order.
     */
    public AppEntryComposableFactory(Object stateHolder, NavHostController navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
    }

    /**
     * Called with the composable scope, the back stack entry, the Composer and a Number, in that
     * order. Each branch casts them in that order, so arguments in any other order fail with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.routeIndex) {
            case 0:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    SplashScreenKt.SplashScreen(composer, 0);
                    // Each getValue below reads the state during composition, so a change to the
                    // state schedules a recomposition of this content, and that recomputes the
                    // three keys.
                    MutableState appEntryState = (MutableState) stateHolder;
                    // These flags are the keys that restart the start-route effect.
                    Boolean isLoading = ((AppEntryUiState) appEntryState.getValue()).isLoading;
                    Boolean onboardingCompleted = ((AppEntryUiState) appEntryState.getValue()).onboardingCompleted;
                    Boolean notificationAccessGranted = ((AppEntryUiState) appEntryState.getValue()).notificationAccessGranted;
                    composer.startReplaceGroup(586289852);
                    boolean stateChanged = composer.changed(appEntryState);
                    NavHostController navigator = this.navigator;
                    // The non-short-circuit | runs both checks every time. Each changed check
                    // reads and updates its own Composer slot, so skipping one with || would put
                    // later slots out of step.
                    boolean changed = stateChanged | composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // On first composition rememberedValue returns the Empty marker, so a lambda
                    // is built. After that it is rebuilt only when the state object or the
                    // navigator instance differs from the previous composition.
                    if (changed || remembered == empty) {
                        // The lambda reads the state again when it runs instead of capturing the
                        // three flags, so it sees the values current at launch.
                        remembered = new NavigateOnboardingLambda(navigator, appEntryState, null);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composer.endReplaceGroup();
                    CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
                    // requiresUnlock is not a key. A change to it alone keeps the cached LaunchedEffectImpl
                    // instance.
                    boolean keysChanged = composer.changed(isLoading) | composer.changed(onboardingCompleted) | composer.changed(notificationAccessGranted);
                    Object rememberedEffect = composer.rememberedValue();
                    // When any key changed, a new LaunchedEffectImpl replaces the remembered one;
                    // the Compose runtime cancels the old one's coroutine when it is forgotten and
                    // launches the new one when it is remembered. Example: isLoading going from
                    // true to false creates a new effect, and that effect navigates instead of
                    // returning early.
                    if (keysChanged || rememberedEffect == empty) {
                        rememberedEffect = new LaunchedEffectImpl(coroutineContext, effect);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    LaunchedEffectImpl launchedEffect = (LaunchedEffectImpl) rememberedEffect;
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    composer.startReplaceGroup(586316340);
                    AppEntryViewModel appEntryViewModel = (AppEntryViewModel) stateHolder;
                    boolean changed = composer.changedInstance(appEntryViewModel);
                    NavHostController navigator = this.navigator;
                    boolean anyChanged = changed | composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        // Built from the view model and the navigator, and reused until either
                        // instance changes.
                        remembered = new EntryAction(1, appEntryViewModel, navigator);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onFinished = (Function0) remembered;
                    composer.endReplaceGroup();
                    OnboardingScreenKt.OnboardingScreen(onFinished, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
