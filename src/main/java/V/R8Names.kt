// R8's names for Compose runtime members that the given files call, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.bridge.Composables

typealias V0_2 = State<Any?>
typealias c0_2 = MutableState<Any?>

typealias m_2 = Composer

/** ComposerImpl: the members called on it are Composer's. */
typealias q_2 = Composer

typealias m0_2 = CompositionLocalMap

typealias W0_2 = CompositionLocal<*>

/** The type of Composer.Empty, the marker a remembered slot holds before anything is stored. */
typealias U_2 = Any

/** Composer.Empty, as Java reads it. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** RecomposeScopeImplKt, and Updater.set as a node emission calls it. */
object d_2 {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** updateChangedFlags under R8's name. */
    @JvmStatic
    fun X(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    fun T(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Composables.set(setter, composer, value)
}

val Composer.O: Boolean get() = inserting

val Composer.P: Int get() = compoundKeyHash

fun Composer.P(key: Int) = startReplaceGroup(key)

/** The end of a replace group (false) or of a node (true). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.x(): Boolean = skipping

fun Composer.K() = skipToGroupEnd()

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.T() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.c0() = useNode()

fun Composer.G(): Any? = rememberedValue()

fun Composer.Z(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

@Suppress("UNCHECKED_CAST")
fun Composer.k(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)
