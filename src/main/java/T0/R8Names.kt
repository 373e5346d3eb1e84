// R8's names for Compose font members that the given files call, pointed at the real API.
package T0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's constants. */
object k_2 {
    val v: FontWeight get() = FontWeight.Bold
}
