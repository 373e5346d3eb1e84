package app.home.actions;

import S.K1_2;
import S.S0_2;
import V.c0_2;
import com.melrorex.app.presentation.screen.home.HomeViewModel;
import com.melrorex.app.presentation.screen.search.SearchViewModel;
import handlers.ConfirmActionLambda;
import search.SearchLambdas;

/**
 * Index 0 builds the home confirm button, and any other index builds the search one. The first and
 * second fields must match the casts of the chosen branch: HomeViewModel and f0.p_2 for index 0,
 * and S0_2 and SearchViewModel otherwise. A mismatch throws ClassCastException.
 */
public final class ViewModelLambda implements T4.e_2 {
    public final Object first;
    public final Object second;
    public final c0_2 third;
    public final c0_2 fourth;
    public final int index;

    public ViewModelLambda(Object obj, Object obj2, c0_2 mutableState, c0_2 mutableState2, int i) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    @Override // T4.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Object unit = G4.r_2.a;
        if (i == 0) {
            V.m_2 composer = (V.m_2) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !((V.q_2) composer).x()) {
                V.q_2 composerImpl = (V.q_2) composer;
                // On this path, P(...) is matched by p(false) below. Keep the two paired when
                // editing the block.
                composerImpl.P(-1104199879);
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                boolean changed = composerImpl.h(homeViewModel);
                Object remembered = composerImpl.G();
                // A new ConfirmActionLambda is built only when homeViewModel changed or G()
                // returned V.l_2.a. Otherwise the stored one is reused, even if second, third or
                // fourth now differ.
                if (changed || remembered == V.l_2.a) {
                    remembered = new ConfirmActionLambda((f0.p_2) this.second, homeViewModel, this.third, this.fourth, 1);
                    composerImpl.Z(remembered);
                }
                composerImpl.p(false);
                K1_2.h((T4.a_2) remembered, null, false, null, null, null, null, null, null, ActionLambdas.topBarIcon, composerImpl, 805306368, 510);
            } else {
                ((V.q_2) composer).K();
            }
            return unit;
        }
        V.m_2 composer2 = (V.m_2) obj;
        if (((((Number) obj2).intValue() & 3) != 2) || !((V.q_2) composer2).x()) {
            V.q_2 composerImpl2 = (V.q_2) composer2;
            composerImpl2.P(-1947377101);
            S0_2 state = (S0_2) this.first;
            boolean stateChanged = composerImpl2.f(state);
            SearchViewModel searchViewModel = (SearchViewModel) this.second;
            // The bitwise | means both f(state) and h(searchViewModel) are always called, so a
            // change in either one rebuilds the lambda below.
            boolean changed2 = stateChanged | composerImpl2.h(searchViewModel);
            Object remembered2 = composerImpl2.G();
            if (changed2 || remembered2 == V.l_2.a) {
                remembered2 = new ConfirmActionLambda(state, searchViewModel, this.third, this.fourth, 2);
                composerImpl2.Z(remembered2);
            }
            composerImpl2.p(false);
            K1_2.h((T4.a_2) remembered2, null, false, null, null, null, null, null, null, SearchLambdas.confirmButtonContent, composerImpl2, 805306368, 510);
        } else {
            ((V.q_2) composer2).K();
        }
        return unit;
    }
}
