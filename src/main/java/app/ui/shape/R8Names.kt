// Invented names for Compose shape members that the given files call, pointed at the real API.
package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ShapeFactory {
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
