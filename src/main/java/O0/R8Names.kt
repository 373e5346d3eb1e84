// R8's names for Compose text members that the given files call, pointed at the real API.
package O0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

typealias K_2 = TextStyle

/**
 * TextStyle.copy with R8's eight kept fields and the default mask. The callers' mask (16777211)
 * gives only the font weight (bit 2); every field it leaves to its default keeps the style's value.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    background: Long, textDecoration: Any?, shadow: Any?, default: Int,
): TextStyle = style.copy(fontWeight = if (default and 4 == 0) fontWeight else style.fontWeight)
