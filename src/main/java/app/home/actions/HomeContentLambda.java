/*
 * Acts as a two-argument function in which the first argument supplies the Composer for
 * HomeScreenKt.HomeScreen. Every other HomeScreen argument comes from the fields set in the
 * constructor.
 */
package app.home.actions;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import home.HomeScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import com.melrorex.app.presentation.screen.home.HomeViewModel;

/**
 * Captures the home screen's arguments and forwards all of them to HomeScreen each time invoke runs.
 */
public final class HomeContentLambda implements Function2 {
    /**
     * Each field is read once per invoke and passed to HomeScreen unchanged.
     */
    public final PaddingValues paddingValues;
    public final Function0 onSearch;
    public final Function0 onConversations;
    public final Function0 onTimeline;
    public final Function1 onOpen;
    public final HomeViewModel viewModel;
    /**
     * Holds the changed bits from the original call. invoke uses this value and ignores the int it
     * is given.
     */
    public final int changedFlags;

    public HomeContentLambda(PaddingValues paddingValues, Function0 onSearch, Function0 onConversations, Function0 onTimeline, Function1 onOpen, HomeViewModel viewModel, int changedFlags) {
        this.paddingValues = paddingValues;
        this.onSearch = onSearch;
        this.onConversations = onConversations;
        this.onTimeline = onTimeline;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer. The check on the next line throws NullPointerException
        // on null and ClassCastException on any other type, yet the value itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PaddingValues paddingValues = this.paddingValues;
        Function0 onSearch = this.onSearch;
        Function0 onConversations = this.onConversations;
        Function0 onTimeline = this.onTimeline;
        Function1 onOpen = this.onOpen;
        // Bit 0 is forced on before the flags go through updateChangedFlags. For example, changedFlags 4
        // becomes 5, and 5 stays 5.
        HomeScreenKt.HomeScreen(paddingValues, onSearch, onConversations, onTimeline, onOpen, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
