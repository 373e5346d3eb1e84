// Invented names for lifecycle members that the given files call, pointed at the real API.
package app.viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

typealias ExtrasBundle = CreationExtras

object DefaultExtras {
    val empty: CreationExtras get() = CreationExtras.Empty
}
