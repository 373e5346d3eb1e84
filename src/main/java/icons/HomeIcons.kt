package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The delete button's icon (the selection bar's "Delete"). */
val DeleteIcon: ImageVector get() = Icons.Outlined.Delete

/** The icon of the "Custom" date option (a range picked in a calendar). */
val CustomIcon: ImageVector get() = Icons.Outlined.DateRange
