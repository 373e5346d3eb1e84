// Invented names for Compose UI node members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.node

import androidx.compose.ui.node.ComposeUiNode

internal object UiNodeOps {
    val factory get() = ComposeUiNode.Constructor
    val setMeasurePolicy get() = ComposeUiNode.SetMeasurePolicy
    val setLocalMap get() = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash get() = ComposeUiNode.SetCompositeKeyHash
    val setModifier get() = ComposeUiNode.SetModifier
}
