@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.home.actions

import androidx.compose.ui.node.ComposeUiNode
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import app.compose.bridge.Composables
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.home.card.CardItemContent
import app.notification.model.CapturedNotification
import androidx.compose.foundation.BorderStroke
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.home.HomeViewModel

/**
 * The card body and its dropdown menu, emitted as children of one layout node.
 */
class SwipeToDismissCardContent(
    private val selectedIds: SnapshotStateList<*>,
    private val card: CapturedNotification,
    private val onOpen: (CapturedNotification) -> Unit,
    private val activeId: MutableState<String?>,
    private val viewModel: HomeViewModel,
    private val cardExpanded: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val pendingDelete: MutableState<String?>
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val id = card.id
        // Selection decides both the border colour and which click action is built.
        val selected = selectedIds.contains(id)

        // Box node holding the card and its dropdown menu
        val measurePolicy = A.o_2.e(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(Modifier)
        val factory = ComposeUiNode.Constructor
        // The node is created only while inserting and reused otherwise. Every start here must be
        // paired with the endNode at the end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Composables.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        Composables.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written only on insert or when it differs from the remembered
        // value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Composables.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Composables.set(ComposeUiNode.SetModifier, composer, materialized)

        val fillModifier = Modifier.fillMaxWidth(1.0f)
        composer.startReplaceGroup(193335530)
        val cardChanged = composer.changed(card)
        var onMenuOpen = composer.rememberedValue()
        if (cardChanged || onMenuOpen == Composer.Empty) {
            onMenuOpen = DispatchAction(1, card, activeId)
            composer.updateRememberedValue(onMenuOpen)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(193321853)
        val clickInvalid = composer.changed(selected) or composer.changed(card) or composer.changed(onOpen)
        var onCardClick = composer.rememberedValue()
        if (clickInvalid || onCardClick == Composer.Empty) {
            onCardClick = SelectionToggleAction(selectedIds, selected, card, onOpen)
            composer.updateRememberedValue(onCardClick)
        }
        composer.endReplaceGroup()
        val clickableModifier = fillModifier.then(
            Modifier.combinedClickable(true, null, null, null, onMenuOpen as () -> Unit, null, onCardClick as () -> Unit)
        )
        val surfaceColor = AppColors.surface
        val cardColors = S.K1_2.i(surfaceColor.copy(alpha = 0.92f), 0L, composer, 6, 14)
        val shape = RoundedCornerShape(16.dp)
        // Border priority: selected first, then unread at 0.4 alpha highlight, then read at 0.3
        // alpha outline.
        val border = BorderStroke(
            1.dp,
            if (selected) AppColors.selection
            else if (!card.isRead) AppColors.highlight.copy(alpha = 0.4f)
            else AppColors.outline.copy(alpha = 0.3f),
        )
        S.K1_2.d(
            clickableModifier, shape, cardColors, null, border,
            d0.c_2.c(-1745296308, CardItemContent(viewModel, card, selected, cardExpanded), composer), composer, 196608, 8
        )

        // Only the card whose id is held in activeId shows its menu, so one shared state keeps at
        // most one menu open.
        val expanded = activeId.value == card.id
        composer.startReplaceGroup(193615643)
        var onDismiss = composer.rememberedValue()
        // There are no keys, so the dismiss action is created once for this slot.
        if (onDismiss == Composer.Empty) {
            onDismiss = ClearValueAction(activeId)
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceGroup()
        S.p_2.a(
            expanded, onDismiss as () -> Unit, null, 0L, null, null, null, surfaceColor, 0.0f, 0.0f, null,
            d0.c_2.c(-690600839, DropdownMenuContent(viewModel, card, clipboardManager, context, activeId, selectedIds, pendingDelete), composer),
            composer, 12582960, 48
        )
        composer.endNode()
    }
}
