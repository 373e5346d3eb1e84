// Invented names for Compose font members that the given files call, pointed at the real API.
package app.ui.font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val bold get() = FontWeight.Bold
    val semiBold get() = FontWeight.SemiBold
}
