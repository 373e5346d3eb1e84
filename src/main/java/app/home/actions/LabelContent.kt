package app.home.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import app.ui.theme.AppColors.textPrimary

class LabelContent(
    private val text: String,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /** The content as a composable lambda, for the slots that take this object as one. */
    private val body: @Composable () -> Unit = { Content() }

    /** Draws the content; the slot's scope is not needed. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (body as (Composer, Int) -> Unit)(composer, 0)
    @Composable
    fun Content() {
        // Kind 0 and any kind above 2 show plain text, 1 colours it textPrimary, and 2 may add an
        // icon.
        when (kind) {
            0 -> Text(text)

            1 -> Text(text, color = textPrimary)

            2 -> {
                // Only an exact, case-sensitive "Custom" gets the icon; the Row centres that 16 dp
                // icon vertically against the text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The "Custom" option gets a leading icon
                    if (text == "Custom") {
                        Icon(
                            Icons.Outlined.DateRange,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(text)
                }
            }

            else -> Text(text)
        }
    }
}
