package app.home.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.melrorex.app.presentation.screen.home.HomeViewModel;
import notification.summary.PriorityLevel;

/** Sets the home screen's priority filter to the level, or clears it when selected is true. */
public final class PriorityFilterAction implements Function0 {
    public final HomeViewModel home;
    public final boolean selected;
    public final PriorityLevel level;

    public PriorityFilterAction(HomeViewModel home, boolean selected, PriorityLevel level) {
        this.home = home;
        this.selected = selected;
        this.level = level;
    }

    @Override
    public Object invoke() {
        // Tapping the level that is already selected clears the filter to null. Any other tap
        // applies the level.
        home.setPriorityFilter(selected ? null : level);
        return Unit.INSTANCE;
    }
}
