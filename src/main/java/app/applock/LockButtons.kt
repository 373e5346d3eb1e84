/*
 * Content for two buttons. As RowScope extensions, they can only be called where a RowScope
 * receiver exists, such as a Button's content lambda, which lays its children out in a row.
 */
package app.applock

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * Contents of the Clear PIN and Unlock buttons.
 */
@Composable
fun RowScope.ClearPinButton() {
    // A null description lets accessibility services announce only the Clear PIN text.
    Icon(
        Icons.Outlined.LockOpen,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = AppColors.clearPinTint
    )
    Spacer(Modifier.width(8.dp))
    Text("Clear PIN", color = AppColors.clearPinTint)
}

@Composable
fun RowScope.UnlockButton() {
    Text("Unlock", fontWeight = FontWeight.SemiBold)
}
