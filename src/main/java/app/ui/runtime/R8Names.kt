// Invented names for Compose runtime members that the given files call, pointed at the real API.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.bridge.Composables

typealias ComposeContext = Composer
typealias ComposeContextImpl = Composer

object NodeUpdater {
    fun <T> set(setter: Function2<*, T, Unit>, composer: Composer, value: T) = Composables.set(setter, composer, value)
}

object RememberSentinel {
    val empty: Any get() = Composer.Empty
}

fun Composer.isSkipping(): Boolean = skipping
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
val Composer.compositeKeyHash: Int get() = compoundKeyHash
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The restart block of a scope: setting it is ScopeUpdateScope.updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
