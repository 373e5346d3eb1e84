package app.entry;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import actions.EntryAction;

import android.content.Context;

import callbacks.EntryNavigationAction;

import com.melrorex.app.presentation.AppEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import permission.PermissionScreenKt;

/**
 * Content for one route: sets up the notification access effect and two cached actions, then
 * passes both actions to the permission screen.
 */
public final class AppEntryNavGraphFactory implements Function4 {
    public final AppEntryViewModel viewModel;
    public final NavHostController navigator;
    public final Context context;
    public final MutableState appEntryState;

    /**
     * Parameter order is state, navigator, context, view model, unlike the field order. All four
     * types differ, so swapping two arguments fails to compile.
     */
    public AppEntryNavGraphFactory(MutableState mutableState, NavHostController d2, Context context, AppEntryViewModel appEntryViewModel) {
        this.viewModel = appEntryViewModel;
        this.navigator = d2;
        this.context = context;
        this.appEntryState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        A.c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
        Unit unit = Unit.INSTANCE;
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(586331370);
        AppEntryViewModel viewModel = this.viewModel;
        boolean changed = composerImpl.changedInstance(viewModel);
        NavHostController navigator = this.navigator;
        boolean effectChanged = changed | composerImpl.changedInstance(navigator);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (effectChanged || remembered == empty) {
            // Rebuilt only when the view model or navigator changes or nothing is cached yet.
            remembered = new NotificationAccessLambda(viewModel, navigator, null);
            composerImpl.updateRememberedValue(remembered);
        }
        Function2 effect = (Function2) remembered;
        composerImpl.endReplaceGroup();
        EffectsKt.LaunchedEffect(unit, effect, composerImpl, 6);
        composerImpl.startReplaceGroup(586347104);
        Context context = this.context;
        boolean contextChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel);
        Object rememberedContextAction = composerImpl.rememberedValue();
        // Keyed on context and view model. The 2 is passed straight to EntryAction.
        if (contextChanged || rememberedContextAction == empty) {
            rememberedContextAction = new EntryAction(2, context, viewModel);
            composerImpl.updateRememberedValue(rememberedContextAction);
        }
        Function0 contextAction = (Function0) rememberedContextAction;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(586353049);
        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
        MutableState appEntryState = this.appEntryState;
        // The navigation action also depends on the entry state, so a new state holder gives a new
        // action.
        boolean navigationChanged = viewModelChanged | composerImpl.changed(appEntryState) | composerImpl.changedInstance(navigator);
        Object rememberedNavigationAction = composerImpl.rememberedValue();
        if (navigationChanged || rememberedNavigationAction == empty) {
            rememberedNavigationAction = new EntryNavigationAction(viewModel, navigator, appEntryState, 2);
            composerImpl.updateRememberedValue(rememberedNavigationAction);
        }
        Function0 navigationAction = (Function0) rememberedNavigationAction;
        composerImpl.endReplaceGroup();
        PermissionScreenKt.PermissionScreen(contextAction, navigationAction, composerImpl, 0);
        return unit;
    }
}
