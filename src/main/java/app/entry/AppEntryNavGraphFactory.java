package app.entry;

import V.U_2;
import V.c0_2;

import W1.D_2;

import actions.EntryAction;

import android.content.Context;

import callbacks.EntryNavigationAction;

import com.melrorex.app.presentation.AppEntryViewModel;

/**
 * Content for one route: sets up the notification access effect and two cached actions, then
 * passes both actions to x0.c_2.g.
 */
public final class AppEntryNavGraphFactory implements T4.g_2 {
    public final AppEntryViewModel viewModel;
    public final D_2 navigator;
    public final Context context;
    public final c0_2 appEntryState;

    /**
     * Parameter order is state, navigator, context, view model, unlike the field order. All four
     * types differ, so swapping two arguments fails to compile.
     */
    public AppEntryNavGraphFactory(c0_2 mutableState, D_2 d2, Context context, AppEntryViewModel appEntryViewModel) {
        this.viewModel = appEntryViewModel;
        this.navigator = d2;
        this.context = context;
        this.appEntryState = mutableState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        t.g_2 scope = (t.g_2) obj;
        W1.k_2 entry = (W1.k_2) obj2;
        V.m_2 composer = (V.m_2) obj3;
        A.c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
        G4.r_2 unit = G4.r_2.a;
        V.q_2 composerImpl = (V.q_2) composer;
        composerImpl.P(586331370);
        AppEntryViewModel viewModel = this.viewModel;
        boolean changed = composerImpl.h(viewModel);
        D_2 navigator = this.navigator;
        boolean effectChanged = changed | composerImpl.h(navigator);
        Object remembered = composerImpl.G();
        U_2 empty = V.l_2.a;
        if (effectChanged || remembered == empty) {
            // Rebuilt only when the view model or navigator changes or nothing is cached yet.
            remembered = new NotificationAccessLambda(viewModel, navigator, null);
            composerImpl.Z(remembered);
        }
        T4.e_2 effect = (T4.e_2) remembered;
        composerImpl.p(false);
        V.d_2.f(effect, composerImpl, unit);
        composerImpl.P(586347104);
        Context context = this.context;
        boolean contextChanged = composerImpl.h(context) | composerImpl.h(viewModel);
        Object rememberedContextAction = composerImpl.G();
        // Keyed on context and view model. The 2 is passed straight to EntryAction.
        if (contextChanged || rememberedContextAction == empty) {
            rememberedContextAction = new EntryAction(2, context, viewModel);
            composerImpl.Z(rememberedContextAction);
        }
        T4.a_2 contextAction = (T4.a_2) rememberedContextAction;
        composerImpl.p(false);
        composerImpl.P(586353049);
        boolean viewModelChanged = composerImpl.h(viewModel);
        c0_2 appEntryState = this.appEntryState;
        // The navigation action also depends on the entry state, so a new state holder gives a new
        // action.
        boolean navigationChanged = viewModelChanged | composerImpl.f(appEntryState) | composerImpl.h(navigator);
        Object rememberedNavigationAction = composerImpl.G();
        if (navigationChanged || rememberedNavigationAction == empty) {
            rememberedNavigationAction = new EntryNavigationAction(viewModel, navigator, appEntryState, 2);
            composerImpl.Z(rememberedNavigationAction);
        }
        T4.a_2 navigationAction = (T4.a_2) rememberedNavigationAction;
        composerImpl.p(false);
        x0.c_2.g(contextAction, navigationAction, composerImpl, 0);
        return unit;
    }
}
