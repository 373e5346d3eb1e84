package app.home.actions

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.home.HomeViewModel

class StarToggleAction(
    private val viewModel: HomeViewModel,
    private val card: CapturedNotification,
    private val pendingDelete: MutableState<String?>
) : (SwipeToDismissBoxValue) -> Boolean {
    /**
     * StartToEnd flips the star from the card's current value. EndToStart stores the card id in
     * pendingDelete.
     */
    override fun invoke(value: SwipeToDismissBoxValue): Boolean {
        when (value) {
            SwipeToDismissBoxValue.StartToEnd -> viewModel.star(card.id, !card.isStarred)
            SwipeToDismissBoxValue.EndToStart -> pendingDelete.value = card.id
            SwipeToDismissBoxValue.Settled -> {}
        }
        // The swipe only triggers the action; the box never settles in a swiped state
        return false
    }
}
