/*
 * Draws the body of one home card through a plain three-argument function that the card's Card
 * calls. invoke hands the scope, composer and change flags straight to the composable body. The
 * body reads expanded.value while composing, so when the owner flips that state the body
 * recomposes with the new text. selected is a constructor value, so a change in selection needs a
 * new instance.
 */
package app.home.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.notification.model.CapturedNotification
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.home.HomeViewModel
import java.text.DateFormat
import java.util.Date

/**
 * The body of one home card: title (bold while unread), pin and selection marks, time, and the
 * text in two lines, or in full (the big text when there is one) while expanded is true. The
 * view model is the card's owner; the body only reads the card. It is the content of the card's
 * Card, which calls it as a (ColumnScope, Composer, Int) function.
 */
class CardItemContent(
    private val viewModel: HomeViewModel,
    private val card: CapturedNotification,
    private val selected: Boolean,
    private val expanded: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * body is set up in the constructor, before any call, even though it is declared below invoke.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }

    private val body: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (selected) {
                    Icon(Icons.Filled.CheckCircle, "Selected", Modifier.size(16.dp), tint = AppColors.accent)
                    Spacer(Modifier.width(6.dp))
                }
                // A null or blank title falls back to the app name. For example, a title of "  "
                // shows appName instead.
                Text(
                    card.title.orEmpty().ifBlank { card.appName },
                    Modifier.weight(1f),
                    color = AppColors.textPrimary,
                    fontWeight = if (card.isRead) FontWeight.Normal else FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The spacer below is drawn whether or not the pin shows, so the time always keeps
                // its gap.
                if (card.isStarred) Icon(Icons.Filled.PushPin, "Pinned", Modifier.size(14.dp), tint = AppColors.accent)
                Spacer(Modifier.width(6.dp))
                // Shows only the time of capturedAt, read as epoch milliseconds, in the default
                // locale's short time format.
                Text(
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(card.capturedAt)),
                    color = AppColors.textMuted,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Uses text when it is not blank and bigText otherwise. When both are null or blank,
            // the check below drops the whole text line.
            val text = card.text.orEmpty().ifBlank { card.bigText.orEmpty() }
            if (text.isNotBlank()) {
                // While expanded, a non-blank bigText replaces text. For example, text "Hi" with
                // bigText "" still shows "Hi". Collapsed, the text stops at two lines with an
                // ellipsis.
                Text(
                    if (expanded.value) card.bigText?.ifBlank { null } ?: text else text,
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = if (expanded.value) Int.MAX_VALUE else 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
