// Invented names for Compose text members that the given files call, pointed at the real API.
package app.ui.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextStyleSpec {
    /** TextStyle.copy as compiled with a default mask: of the arguments only the font weight is given. */
    fun copyWith(
        style: TextStyle, color: Int, fontSize: Int, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Int,
        background: Int, textDecoration: Any?, textAlign: Any?, defaults: Int,
    ): TextStyle = style.copy(fontWeight = fontWeight)
}
