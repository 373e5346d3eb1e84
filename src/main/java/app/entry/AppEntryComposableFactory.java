package app.entry;

import A.c0_2;

import V.Q;
import V.U_2;

import W1.D_2;

import actions.EntryAction;

import com.melrorex.app.presentation.AppEntryViewModel;

import onboarding.OnboardingScreenKt;

import splash.SplashScreenKt;

/**
 * The type of stateHolder depends on routeIndex: case 0 casts it to V.c0_2, and every other index
 * casts it to AppEntryViewModel. A mismatched pair throws ClassCastException.
 */
public final class AppEntryComposableFactory implements T4.g_2 {
    public final int routeIndex;
    public final Object stateHolder;
    public final D_2 navigator;

    public AppEntryComposableFactory(Object stateHolder, D_2 navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.routeIndex) {
            case 0:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    // The splash is drawn on every composition of this route. Leaving it happens
                    // only through the effect set up below.
                    SplashScreenKt.SplashScreen(composer, 0);
                    V.c0_2 appEntryState = (V.c0_2) stateHolder;
                    // These flags are the keys that restart the start-route effect.
                    Boolean isLoading = ((AppEntryUiState) appEntryState.getValue()).isLoading;
                    Boolean onboardingCompleted = ((AppEntryUiState) appEntryState.getValue()).onboardingCompleted;
                    Boolean notificationAccessGranted = ((AppEntryUiState) appEntryState.getValue()).notificationAccessGranted;
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586289852);
                    boolean stateChanged = composerImpl.f(appEntryState);
                    D_2 navigator = this.navigator;
                    // The effect body is rebuilt when the state holder or navigator changes. It
                    // reads the flags when it runs, not when it is created.
                    boolean changed = stateChanged | composerImpl.h(navigator);
                    Object remembered = composerImpl.G();
                    U_2 empty = V.l_2.a;
                    if (changed || remembered == empty) {
                        remembered = new NavigateOnboardingLambda(navigator, appEntryState, null);
                        composerImpl.Z(remembered);
                    }
                    T4.e_2 effect = (T4.e_2) remembered;
                    composerImpl.p(false);
                    K4.i coroutineContext = composerImpl.b.h();
                    // requiresUnlock is not a key. A change to it alone keeps the cached Q
                    // instance.
                    boolean keysChanged = composerImpl.f(isLoading) | composerImpl.f(onboardingCompleted) | composerImpl.f(notificationAccessGranted);
                    Object rememberedEffect = composerImpl.G();
                    if (keysChanged || rememberedEffect == empty) {
                        rememberedEffect = new Q(coroutineContext, effect);
                        composerImpl.Z(rememberedEffect);
                    }
                    Q launchedEffect = (Q) rememberedEffect;
                    return G4.r_2.a;
                }
            default:
                {
                    t.g_2 scope = (t.g_2) obj;
                    W1.k_2 entry = (W1.k_2) obj2;
                    V.m_2 composer = (V.m_2) obj3;
                    c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
                    V.q_2 composerImpl = (V.q_2) composer;
                    composerImpl.P(586316340);
                    AppEntryViewModel appEntryViewModel = (AppEntryViewModel) stateHolder;
                    boolean changed = composerImpl.h(appEntryViewModel);
                    D_2 navigator = this.navigator;
                    boolean anyChanged = changed | composerImpl.h(navigator);
                    Object remembered = composerImpl.G();
                    // The finish callback is rebuilt when the view model or navigator changes. The
                    // 1 is passed straight to EntryAction.
                    if (anyChanged || remembered == V.l_2.a) {
                        remembered = new EntryAction(1, appEntryViewModel, navigator);
                        composerImpl.Z(remembered);
                    }
                    T4.a_2 onFinished = (T4.a_2) remembered;
                    composerImpl.p(false);
                    OnboardingScreenKt.OnboardingScreen(onFinished, composerImpl, 0);
                    return G4.r_2.a;
                }
        }
    }
}
