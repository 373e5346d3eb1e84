@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home.actions

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import app.compose.bridge.Composables
import app.home.actions.ClearValueAction as MenuDismissAction
import app.home.actions.DispatchAction as CardStateAction
import app.home.actions.SelectionToggleAction as CardClickAction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.home.card.CardItemContent
import app.notification.model.CapturedNotification
import app.ui.theme.AppBorders as Borders
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.home.HomeViewModel

/**
 * The card body and its dropdown menu, emitted as children of one layout node.
 */
class SwipeToDismissCardContent(
    private val selectedIds: SnapshotStateList<String>,
    private val card: CapturedNotification,
    private val onDelete: (CapturedNotification) -> Unit,
    private val activeId: MutableState<String?>,
    private val viewModel: HomeViewModel,
    private val menuState: MutableState<Boolean>,
    private val uriHandler: ClipboardManager,
    private val context: Context,
    private val confirmState: MutableState<String?>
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
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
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
            onMenuOpen = CardStateAction(1, card, activeId)
            composer.updateRememberedValue(onMenuOpen)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(193321853)
        val clickInvalid = composer.changed(selected) or composer.changed(card) or composer.changed(onDelete)
        var onCardClick = composer.rememberedValue()
        if (clickInvalid || onCardClick == Composer.Empty) {
            onCardClick = CardClickAction(selectedIds, selected, card, onDelete)
            composer.updateRememberedValue(onCardClick)
        }
        composer.endReplaceGroup()
        val clickableModifier = fillModifier.combinedClickable(
            true, null, null, null, onMenuOpen as () -> Unit, null, onCardClick as () -> Unit
        )
        val surfaceColor = AppColors.surface
        val cardColors = Composables.call("androidx.compose.material3.CardDefaults", "cardColors-ro_MJ88", surfaceColor.copy(alpha = 0.92f), 0L, 0L, 0L, composer, 6, 14)
        val shape = RoundedCornerShape(16.dp)
        // Border priority: selected first, then unread at 0.4 alpha highlight, then read at 0.3
        // alpha outline.
        val border = Borders.stroke(
            if (selected) AppColors.selection
            else if (!card.isRead) AppColors.highlight.copy(alpha = 0.4f)
            else AppColors.outline.copy(alpha = 0.3f),
            1
        )
        Composables.call("androidx.compose.material3.CardKt", "Card",
            clickableModifier, shape, cardColors, null, border,
            composableLambda(composer, -1745296308, true, CardItemContent(viewModel, card, selected, menuState)), composer, 196608, 8
        )

        // Only the card whose id is held in activeId shows its menu, so one shared state keeps at
        // most one menu open.
        val expanded = activeId.value == card.id
        composer.startReplaceGroup(193615643)
        var onDismiss = composer.rememberedValue()
        // There are no keys, so the dismiss action is created once for this slot.
        if (onDismiss == Composer.Empty) {
            onDismiss = MenuDismissAction(activeId)
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceGroup()
        Composables.call("androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenu-IlH_yew",
            expanded, onDismiss as () -> Unit, null, 0L, null, null, null, surfaceColor, 0.0f, 0.0f, null,
            composableLambda(composer, -690600839, true, DropdownMenuContent(viewModel, card, uriHandler, context, activeId, selectedIds, confirmState)),
            composer, 12582960, 48, 1916
        )
        composer.endNode()
    }
}
