@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalDensity
import app.home.swipe.SwipeBackgroundContent
import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.home.HomeViewModel

class CardListContent(
    private val cards: List<CapturedNotification>,
    private val viewModel: HomeViewModel,
    private val pendingDelete: MutableState<String?>,
    private val selectedIds: SnapshotStateList<*>,
    private val onOpen: (CapturedNotification) -> Unit,
    private val activeId: MutableState<String?>,
    private val cardExpanded: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val context: Context
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Renders the card at index. The index must lie within cards, or the lookup throws.
     */
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // The index is compared only when the caller gives no flags for it. The skip below then
        // needs both the scope and the index unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val card = cards[index]
        composer.startReplaceGroup(1802886195)
        composer.startReplaceGroup(1027972650)
        // A new swipe callback is built when the view model or card changes. This also rebuilds
        // the swipe state below, which is keyed on it.
        val confirmInvalid = composer.changedInstance(viewModel) or composer.changed(card)
        var confirmValueChange = composer.rememberedValue()
        if (confirmInvalid || confirmValueChange == Composer.Empty) {
            confirmValueChange = StarToggleAction(viewModel, card, pendingDelete)
            composer.updateRememberedValue(confirmValueChange)
        }
        composer.endReplaceGroup()

        // Saveable swipe state for this card
        val initialValue = SwipeToDismissBoxValue.Settled
        composer.startReplaceGroup(-1853326336)
        val densityLocal = LocalDensity
        val density = composer.consume(densityLocal)
        val densityChanged = composer.changed(density)
        var positionalThreshold = composer.rememberedValue()
        // The threshold depends on density, so it is recomputed when density changes.
        if (densityChanged || positionalThreshold == Composer.Empty) {
            positionalThreshold = A.W_2(density, 26)
            composer.updateRememberedValue(positionalThreshold)
        }
        composer.endReplaceGroup()
        val saverDensity = composer.consume(densityLocal)
        val inputs = arrayOf<Any>()
        val save = S.V_2.F
        // The restored state is rebuilt with the current density, callback and threshold, not the
        // saved ones.
        val restore = A.S_2(saverDensity, confirmValueChange, positionalThreshold, 7)
        val saver = U1.d_2(6, save, restore)
        val stateInvalid = composer.changed(initialValue) or composer.changed(saverDensity) or
            composer.changed(confirmValueChange) or composer.changed(positionalThreshold)
        var init = composer.rememberedValue()
        if (stateInvalid || init == Composer.Empty) {
            init = I.A_2(initialValue, saverDensity, confirmValueChange, positionalThreshold, 2)
            composer.updateRememberedValue(init)
        }
        // With no inputs, the saved value survives recreation. init supplies the state only when
        // nothing was saved.
        val dismissState = a.a_2.z(inputs, saver, null, init as () -> Any, composer, 0, 4) as SwipeToDismissBoxState

        val background = d0.c_2.c(-1561284673, SwipeBackgroundContent(card, 2), composer)
        // Positional arguments: activeId is the id of the card whose menu is open, cardExpanded
        // the card's expanded flag, and pendingDelete the id that waits for delete confirmation.
        S.D2_2.a(
            dismissState, background, null, true, true, false,
            d0.c_2.c(
                -451726268,
                SwipeToDismissCardContent(selectedIds, card, onOpen, activeId, viewModel, cardExpanded, clipboardManager, context, pendingDelete),
                composer
            ),
            composer, 1600560
        )
        composer.endReplaceGroup()
    }
}
