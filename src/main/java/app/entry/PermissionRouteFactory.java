/*
 * Builds the permission destination's content. It launches a one-time effect that sends the user
 * to the main destination once notification access verifies. It also caches two actions for the
 * permission screen: one built from the Android context and the view model, and one from the view
 * model, the navigator and the shared entry state. Each cached value lives in its own replace
 * group and is rebuilt only when one of its inputs changes.
 */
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
public final class PermissionRouteFactory implements Function4 {
    public final AppEntryViewModel viewModel;
    public final NavHostController navigator;
    public final Context context;
    public final MutableState appEntryState;

    /**
     * The arguments come as state, navigator, context, view model, the reverse of the field order.
     */
    public PermissionRouteFactory(MutableState appEntryState, NavHostController navigator, Context context, AppEntryViewModel viewModel) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.context = context;
        this.appEntryState = appEntryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        A.c0_2.s((Number) obj4, scope, "$this$composable", entry, "it");
        Unit unit = Unit.INSTANCE;
        composer.startReplaceGroup(586331370);
        AppEntryViewModel viewModel = this.viewModel;
        boolean changed = composer.changedInstance(viewModel);
        NavHostController navigator = this.navigator;
        // The non-short-circuit | runs both changedInstance calls every time, so each one updates
        // its own slot.
        boolean effectChanged = changed | composer.changedInstance(navigator);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (effectChanged || remembered == empty) {
            remembered = new NotificationAccessLambda(viewModel, navigator, null);
            composer.updateRememberedValue(remembered);
        }
        Function2 effect = (Function2) remembered;
        composer.endReplaceGroup();
        // With Unit as the key, the effect starts when this content enters composition, and
        // recomposition does not restart it. A lambda rebuilt later in the slot above is not
        // launched until the destination is composed again.
        EffectsKt.LaunchedEffect(unit, effect, composer, 6);
        composer.startReplaceGroup(586347104);
        Context context = this.context;
        // The context action depends on both the context and the view model instances, so a
        // different context instance rebuilds it.
        boolean contextChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
        Object rememberedContextAction = composer.rememberedValue();
        if (contextChanged || rememberedContextAction == empty) {
            rememberedContextAction = new EntryAction(2, context, viewModel);
            composer.updateRememberedValue(rememberedContextAction);
        }
        Function0 contextAction = (Function0) rememberedContextAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(586353049);
        boolean viewModelChanged = composer.changedInstance(viewModel);
        MutableState appEntryState = this.appEntryState;
        // The state is compared with changed, which uses equality, while the view model and the
        // navigator use changedInstance, which uses identity.
        boolean navigationChanged = viewModelChanged | composer.changed(appEntryState) | composer.changedInstance(navigator);
        Object rememberedNavigationAction = composer.rememberedValue();
        if (navigationChanged || rememberedNavigationAction == empty) {
            rememberedNavigationAction = new EntryNavigationAction(viewModel, navigator, appEntryState, 2);
            composer.updateRememberedValue(rememberedNavigationAction);
        }
        Function0 navigationAction = (Function0) rememberedNavigationAction;
        composer.endReplaceGroup();
        // Both actions are Function0, so swapping them here would still compile. The context
        // action must come first.
        PermissionScreenKt.PermissionScreen(contextAction, navigationAction, composer, 0);
        return unit;
    }
}
