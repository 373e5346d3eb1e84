package app.home.actions;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.DatePickerState;
import com.melrorex.app.presentation.screen.home.HomeViewModel;
import com.melrorex.app.presentation.screen.search.SearchViewModel;
import handlers.ConfirmActionLambda;
import app.presentation.screen2.SearchTextButtonContentKt;

/**
 * Index 0 builds the home confirm button, and any other index builds the search one. The first and
 * second fields must match the casts of the chosen branch: HomeViewModel and SnapshotStateList for index 0,
 * and DatePickerState and SearchViewModel otherwise. A mismatch throws ClassCastException.
 */
public final class ViewModelLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final MutableState third;
    public final MutableState fourth;
    public final int index;

    public ViewModelLambda(Object first, Object second, MutableState third, MutableState fourth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Object unit = Unit.INSTANCE;
        if (i == 0) {
            Composer composer = (Composer) obj;
            if (((((Number) obj2).intValue() & 3) != 2) || !composer.getSkipping()) {
                // On this path, startReplaceGroup is matched by endReplaceGroup below. Keep the two
                // paired when editing the block.
                composer.startReplaceGroup(-1104199879);
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                boolean changed = composer.changedInstance(homeViewModel);
                Object remembered = composer.rememberedValue();
                // A new ConfirmActionLambda is built only when homeViewModel changed or nothing is
                // remembered yet. Otherwise the stored one is reused, even if second, third or
                // fourth now differ.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ConfirmActionLambda((SnapshotStateList) this.second, homeViewModel, this.third, this.fourth, 1);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ActionLambdas.deleteLabel, composer, 805306368, 510);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        Composer composer2 = (Composer) obj;
        if (((((Number) obj2).intValue() & 3) != 2) || !composer2.getSkipping()) {
            composer2.startReplaceGroup(-1947377101);
            DatePickerState state = (DatePickerState) this.first;
            boolean stateChanged = composer2.changed(state);
            SearchViewModel searchViewModel = (SearchViewModel) this.second;
            // The bitwise | means both changed(state) and changedInstance(searchViewModel) are
            // always called, so a change in either one rebuilds the lambda below.
            boolean changed2 = stateChanged | composer2.changedInstance(searchViewModel);
            Object remembered2 = composer2.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ConfirmActionLambda(state, searchViewModel, this.third, this.fourth, 2);
                composer2.updateRememberedValue(remembered2);
            }
            composer2.endReplaceGroup();
            ButtonKt.TextButton((Function0) remembered2, null, false, null, null, null, null, null, null, SearchTextButtonContentKt.getSelectButtonContent(), composer2, 805306368, 510);
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
