package app.home.actions;

import A.Y_2;
import com.melrorex.app.presentation.screen.home.HomeViewModel;

/**
 * Captures the home screen's arguments and forwards all of them to u5.l_2.c each time invoke runs.
 */
public final class HomeContentLambda implements T4.e_2 {
    public final Y_2 navState;
    public final T4.a_2 onOpenSettings;
    public final T4.a_2 onSearch;
    public final T4.a_2 onSelect;
    public final T4.c_2 onSwipe;
    public final HomeViewModel homeViewModel;
    public final int changedFlags;

    public HomeContentLambda(Y_2 navState, T4.a_2 onOpenSettings, T4.a_2 onSearch, T4.a_2 onSelect, T4.c_2 onSwipe, HomeViewModel homeViewModel, int changedFlags) {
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
        V.m_2 composer = (V.m_2) obj;
        ((Integer) obj2).getClass();
        Y_2 navState = this.navState;
        T4.a_2 onOpenSettings = this.onOpenSettings;
        T4.a_2 onSearch = this.onSearch;
        T4.a_2 onSelect = this.onSelect;
        T4.c_2 onSwipe = this.onSwipe;
        // Bit 0 is forced on before the flags go through V.d_2.X. For example, changedFlags 4
        // becomes 5, and 5 stays 5.
        u5.l_2.c(navState, onOpenSettings, onSearch, onSelect, onSwipe, this.homeViewModel, composer, V.d_2.X(this.changedFlags | 1));
        return G4.r_2.a;
    }
}
