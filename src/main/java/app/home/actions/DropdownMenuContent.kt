@file:Suppress("UNCHECKED_CAST")

package app.home.actions

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.home.actions.HomeActions as CardViewModelAction
import app.home.actions.LabelContent as MenuText
import app.home.actions.NotificationAction as CardMenuAction
import app.home.actions.PinIconContent as CardMenuLabel
import androidx.compose.runtime.MutableState
import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.home.HomeViewModel

/**
 * Menu items for one card, in fixed order: title, toggle, URI, share, select, open, delete and
 * confirm. Each action is given menuExpanded, which the open action sets to null to close the
 * menu.
 */
class DropdownMenuContent(
    private val viewModel: HomeViewModel,
    private val card: CapturedNotification,
    private val uriHandler: G0.u0_2,
    private val context: Context,
    private val menuExpanded: MutableState<String?>,
    private val selectedIds: f0.p_2,
    private val confirmState: MutableState<String?>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller passes no flags for the scope, compare it here so the skip check below
        // can see it.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(columnScope)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val titleText = d0.c_2.c(244663369, CardMenuLabel(card, 0), composer)
        composer.startReplaceGroup(495413867)
        val titleInvalid = composer.changedInstance(viewModel) or composer.changed(card)
        var onTitleClick = composer.rememberedValue()
        // Each item's callback is remembered and rebuilt only when its keyed inputs change, so
        // recomposition keeps the same lambda instances.
        if (titleInvalid || onTitleClick == Composer.Empty) {
            onTitleClick = CardViewModelAction(viewModel, card, menuExpanded, 0)
            composer.updateRememberedValue(onTitleClick)
        }
        composer.endReplaceGroup()
        S.p_2.b(titleText, onTitleClick as () -> Unit, null, d0.c_2.c(822484556, CardMenuLabel(card, 1), composer), null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495439526)
        val toggleInvalid = composer.changedInstance(viewModel) or composer.changed(card)
        var onToggle = composer.rememberedValue()
        if (toggleInvalid || onToggle == Composer.Empty) {
            onToggle = CardViewModelAction(viewModel, card, menuExpanded, 1)
            composer.updateRememberedValue(onToggle)
        }
        composer.endReplaceGroup()
        S.p_2.b(HomeComposableSingletons.toggleItemText, onToggle as () -> Unit, null, HomeComposableSingletons.toggleItemIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495458552)
        val uriInvalid = composer.changed(card) or composer.changedInstance(uriHandler)
        var onUri = composer.rememberedValue()
        if (uriInvalid || onUri == Composer.Empty) {
            onUri = CardMenuAction(card, uriHandler, menuExpanded, 1)
            composer.updateRememberedValue(onUri)
        }
        composer.endReplaceGroup()
        S.p_2.b(HomeComposableSingletons.uriItemText, onUri as () -> Unit, null, HomeComposableSingletons.uriItemIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495481480)
        val shareInvalid = composer.changed(card) or composer.changedInstance(context)
        var onShare = composer.rememberedValue()
        if (shareInvalid || onShare == Composer.Empty) {
            onShare = CardMenuAction(card, context, menuExpanded, 2)
            composer.updateRememberedValue(onShare)
        }
        composer.endReplaceGroup()
        S.p_2.b(HomeComposableSingletons.shareItemText, onShare as () -> Unit, null, HomeComposableSingletons.shareItemIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495515199)
        val selectInvalid = composer.changed(card)
        var onSelect = composer.rememberedValue()
        if (selectInvalid || onSelect == Composer.Empty) {
            onSelect = CardMenuAction(selectedIds, card, menuExpanded)
            composer.updateRememberedValue(onSelect)
        }
        composer.endReplaceGroup()
        S.p_2.b(HomeComposableSingletons.selectItemText, onSelect as () -> Unit, null, HomeComposableSingletons.selectItemIcon, null, false, null, null, null, composer, 3078)

        // The open item sits in its own group, which is closed by the extra endReplaceGroup after
        // the item.
        composer.startReplaceGroup(495535371)
        val noKey = card.notificationKey.isNullOrBlank()
        val hasKey = !noKey
        val noUrl = card.contentUrl.isNullOrBlank()
        val hasUrl = !noUrl
        // With neither a key nor a URL, the only path left is launching the app, so the label says
        // so. Otherwise the action may reach the exact notification or link.
        val openLabel = if (noKey && noUrl) "Open in app" else "Open exact content"
        val openText = d0.c_2.c(-1382115687, MenuText(openLabel, 1), composer)
        composer.startReplaceGroup(-675183416)
        // hasKey and hasUrl are keyed along with the card, so the action's chosen path follows the
        // card's current key and URL.
        val openInvalid = composer.changed(hasKey) or composer.changed(card) or composer.changed(hasUrl) or
            composer.changed(columnScope) or composer.changedInstance(context)
        var onOpen = composer.rememberedValue()
        if (openInvalid || onOpen == Composer.Empty) {
            onOpen = OpenNotificationAction(hasKey, card, hasUrl, columnScope, context, menuExpanded)
            composer.updateRememberedValue(onOpen)
        }
        composer.endReplaceGroup()
        S.p_2.b(openText, onOpen as () -> Unit, null, HomeComposableSingletons.openItemIcon, null, false, null, null, null, composer, 3078)
        // Closes the group opened before the key and URL checks.
        composer.endReplaceGroup()

        composer.startReplaceGroup(495619334)
        val deleteInvalid = composer.changedInstance(viewModel) or composer.changed(card)
        var onDelete = composer.rememberedValue()
        if (deleteInvalid || onDelete == Composer.Empty) {
            onDelete = CardViewModelAction(viewModel, card, menuExpanded, 2)
            composer.updateRememberedValue(onDelete)
        }
        composer.endReplaceGroup()
        S.p_2.b(HomeComposableSingletons.deleteItemText, onDelete as () -> Unit, null, HomeComposableSingletons.deleteItemIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495638428)
        val confirmInvalid = composer.changed(card)
        var onConfirm = composer.rememberedValue()
        if (confirmInvalid || onConfirm == Composer.Empty) {
            onConfirm = CardMenuAction(card, menuExpanded, confirmState)
            composer.updateRememberedValue(onConfirm)
        }
        composer.endReplaceGroup()
        S.p_2.b(HomeComposableSingletons.confirmItemText, onConfirm as () -> Unit, null, HomeComposableSingletons.confirmItemIcon, null, false, null, null, null, composer, 3078)
    }
}
