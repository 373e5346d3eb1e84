// R8's names for Compose UI node members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F0

import androidx.compose.ui.node.ComposeUiNode

/** A layout node's factory. */
internal typealias n_2 = () -> ComposeUiNode

/** One of ComposeUiNode's setters; each takes a value of its own kind, as a node emission gives it. */
internal typealias h_2 = Function2<ComposeUiNode, Any?, Unit>

/** ComposeUiNode's factory and setters. */
@Suppress("UNCHECKED_CAST")
internal object i {
    val b: () -> ComposeUiNode get() = ComposeUiNode.Constructor

    val c: h_2 get() = ComposeUiNode.SetModifier as h_2

    val d: h_2 get() = ComposeUiNode.SetResolvedCompositionLocals as h_2

    val e: h_2 get() = ComposeUiNode.SetMeasurePolicy as h_2

    val f: h_2 get() = ComposeUiNode.SetCompositeKeyHash as h_2
}
