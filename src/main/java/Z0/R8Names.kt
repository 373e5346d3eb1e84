// R8's names for Compose text-style members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z0

import androidx.compose.ui.text.style.TextAlign

/** TextAlign of its value (3 is Center). */
fun i(value: Int): TextAlign = TextAlign(value)
