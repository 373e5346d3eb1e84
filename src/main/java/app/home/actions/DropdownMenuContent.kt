@file:Suppress("UNCHECKED_CAST")

package app.home.actions

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.runtime.MutableState
import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.home.HomeViewModel

/**
 * Menu items for one card, in fixed order: pin, mark as read, copy text, share, select, open, hide
 * app and delete. Each action is given activeId, which the open action sets to null to close the
 * menu.
 */
class DropdownMenuContent(
    private val viewModel: HomeViewModel,
    private val card: CapturedNotification,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val activeId: MutableState<String?>,
    private val selectedIds: SnapshotStateList<*>,
    private val pendingDelete: MutableState<String?>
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

        val pinLabel = d0.c_2.c(244663369, PinIconContent(card, 0), composer)
        composer.startReplaceGroup(495413867)
        val pinInvalid = composer.changedInstance(viewModel) or composer.changed(card)
        var onPin = composer.rememberedValue()
        // Each item's callback is remembered and rebuilt only when its keyed inputs change, so
        // recomposition keeps the same lambda instances.
        if (pinInvalid || onPin == Composer.Empty) {
            onPin = HomeActions(viewModel, card, activeId, 0)
            composer.updateRememberedValue(onPin)
        }
        composer.endReplaceGroup()
        S.p_2.b(pinLabel, onPin as () -> Unit, null, d0.c_2.c(822484556, PinIconContent(card, 1), composer), null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495439526)
        val markReadInvalid = composer.changedInstance(viewModel) or composer.changed(card)
        var onMarkRead = composer.rememberedValue()
        if (markReadInvalid || onMarkRead == Composer.Empty) {
            onMarkRead = HomeActions(viewModel, card, activeId, 1)
            composer.updateRememberedValue(onMarkRead)
        }
        composer.endReplaceGroup()
        S.p_2.b(ActionLambdas.markAsRead, onMarkRead as () -> Unit, null, ActionLambdas.markAsReadIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495458552)
        val copyInvalid = composer.changed(card) or composer.changedInstance(clipboardManager)
        var onCopy = composer.rememberedValue()
        if (copyInvalid || onCopy == Composer.Empty) {
            onCopy = NotificationAction(card, clipboardManager, activeId, 1)
            composer.updateRememberedValue(onCopy)
        }
        composer.endReplaceGroup()
        S.p_2.b(ActionLambdas.copyText, onCopy as () -> Unit, null, ActionLambdas.copyIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495481480)
        val shareInvalid = composer.changed(card) or composer.changedInstance(context)
        var onShare = composer.rememberedValue()
        if (shareInvalid || onShare == Composer.Empty) {
            onShare = NotificationAction(card, context, activeId, 2)
            composer.updateRememberedValue(onShare)
        }
        composer.endReplaceGroup()
        S.p_2.b(ActionLambdas.share, onShare as () -> Unit, null, ActionLambdas.shareIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495515199)
        val selectInvalid = composer.changed(card)
        var onSelect = composer.rememberedValue()
        if (selectInvalid || onSelect == Composer.Empty) {
            onSelect = NotificationAction(selectedIds, card, activeId)
            composer.updateRememberedValue(onSelect)
        }
        composer.endReplaceGroup()
        S.p_2.b(ActionLambdas.select, onSelect as () -> Unit, null, ActionLambdas.selectAll, null, false, null, null, null, composer, 3078)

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
        val openText = d0.c_2.c(-1382115687, LabelContent(openLabel, 1), composer)
        composer.startReplaceGroup(-675183416)
        // hasKey and hasUrl are keyed along with the card, so the action's chosen path follows the
        // card's current key and URL.
        val openInvalid = composer.changed(hasKey) or composer.changed(card) or composer.changed(hasUrl) or
            composer.changed(columnScope) or composer.changedInstance(context)
        var onOpen = composer.rememberedValue()
        if (openInvalid || onOpen == Composer.Empty) {
            onOpen = OpenNotificationAction(hasKey, card, hasUrl, columnScope, context, activeId)
            composer.updateRememberedValue(onOpen)
        }
        composer.endReplaceGroup()
        S.p_2.b(openText, onOpen as () -> Unit, null, ActionLambdas.externalIcon, null, false, null, null, null, composer, 3078)
        // Closes the group opened before the key and URL checks.
        composer.endReplaceGroup()

        composer.startReplaceGroup(495619334)
        val hideInvalid = composer.changedInstance(viewModel) or composer.changed(card)
        var onHideApp = composer.rememberedValue()
        if (hideInvalid || onHideApp == Composer.Empty) {
            onHideApp = HomeActions(viewModel, card, activeId, 2)
            composer.updateRememberedValue(onHideApp)
        }
        composer.endReplaceGroup()
        S.p_2.b(ActionLambdas.hideApp, onHideApp as () -> Unit, null, ActionLambdas.hideIcon, null, false, null, null, null, composer, 3078)

        composer.startReplaceGroup(495638428)
        val askDeleteInvalid = composer.changed(card)
        var onAskDelete = composer.rememberedValue()
        if (askDeleteInvalid || onAskDelete == Composer.Empty) {
            onAskDelete = NotificationAction(card, activeId, pendingDelete)
            composer.updateRememberedValue(onAskDelete)
        }
        composer.endReplaceGroup()
        S.p_2.b(ActionLambdas.delete, onAskDelete as () -> Unit, null, ActionLambdas.deleteIcon, null, false, null, null, null, composer, 3078)
    }
}
