// Invented name for the project's border helper that the given files call, pointed at the helper.
package styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppBorders

/** The chips' border. */
fun chipBorder(color: Color, width: Int): BorderStroke = AppBorders.border(color, width)
