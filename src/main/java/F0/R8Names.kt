// R8's names for Compose UI node members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F0

import androidx.compose.ui.node.ComposeUiNode

/** A layout node's factory. */
internal typealias n_2 = () -> ComposeUiNode

/** ComposeUiNode's setters, as a node emission applies them. */
internal object i {
    val b: () -> ComposeUiNode get() = ComposeUiNode.Constructor

    val c get() = ComposeUiNode.SetModifier

    val d get() = ComposeUiNode.SetResolvedCompositionLocals

    val e get() = ComposeUiNode.SetMeasurePolicy

    val f get() = ComposeUiNode.SetCompositeKeyHash
}
