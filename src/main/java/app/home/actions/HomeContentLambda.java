package app.home.actions;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import com.melrorex.app.presentation.screen.home.HomeViewModel;

/**
 * Captures the home screen's arguments and forwards all of them to u5.l_2.c each time invoke runs.
 */
public final class HomeContentLambda implements Function2 {
    public final PaddingValues navState;
    public final Function0 onOpenSettings;
    public final Function0 onSearch;
    public final Function0 onSelect;
    public final Function1 onSwipe;
    public final HomeViewModel homeViewModel;
    public final int changedFlags;

    public HomeContentLambda(PaddingValues navState, Function0 onOpenSettings, Function0 onSearch, Function0 onSelect, Function1 onSwipe, HomeViewModel homeViewModel, int changedFlags) {
        this.navState = navState;
        this.onOpenSettings = onOpenSettings;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onSwipe = onSwipe;
        this.homeViewModel = homeViewModel;
        this.changedFlags = changedFlags;
    }

    @Override // T4.e_2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PaddingValues navState = this.navState;
        Function0 onOpenSettings = this.onOpenSettings;
        Function0 onSearch = this.onSearch;
        Function0 onSelect = this.onSelect;
        Function1 onSwipe = this.onSwipe;
        // Bit 0 is forced on before the flags go through V.d_2.X. For example, changedFlags 4
        // becomes 5, and 5 stays 5.
        u5.l_2.c(navState, onOpenSettings, onSearch, onSelect, onSwipe, this.homeViewModel, composer, V.d_2.X(this.changedFlags | 1));
        return G4.r_2.a;
    }
}
