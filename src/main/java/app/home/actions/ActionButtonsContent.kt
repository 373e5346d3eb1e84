/*
 * Supplies small pieces of button and menu content, picked by an integer kind: delete, clear and
 * cancel labels, a divider, and an icon-plus-text delete label. Implementing the three-argument
 * function type lets an instance stand where a composable slot with a scope argument is expected.
 * invoke drops that scope and renders Content through body with a changed flag of 0. The companion
 * keeps one shared instance per kind.
 */
package app.home.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import app.ui.theme.AppColors.danger
import app.ui.theme.AppColors.textSecondary

// Button labels and list item content, selected by kind.
class ActionButtonsContent(
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    /** The content as a composable lambda, for the slots that take this object as one. */
    private val body: @Composable () -> Unit = { Content() }

    /** Draws the content; the slot's scope is not needed. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (body as (Composer, Int) -> Unit)(composer, 0)
    @Composable
    fun Content() {
        // Kinds 0 to 3 each map to one element. Kind 4, like any value not listed, falls to else
        // and emits an icon, a 4 dp gap and the text.
        when (kind) {
            0 -> Text(
                text = "Delete",
                color = danger,
            )

            1 -> Text("Clear")
            2 -> Text(
                text = "Cancel",
                color = textSecondary,
            )

            3 ->

                HorizontalDivider(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp),
                )

            else -> {
                Icon(
                    Icons.Outlined.Delete,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text("Delete")
            }
        }
    }

    /**
     * The five instances are built once and reused. Their kinds 0 to 4 line up with Content's
     * branches, so deleteButtonLabel is the one that takes the else branch.
     */
    companion object {
        val deleteLabel = ActionButtonsContent(0)
        val clearLabel = ActionButtonsContent(1)
        val cancelLabel = ActionButtonsContent(2)
        val dividerItem = ActionButtonsContent(3)
        val deleteButtonLabel = ActionButtonsContent(4)
    }
}
