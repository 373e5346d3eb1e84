/*
 * Gathers static helpers. These are a loop that polls a b_2 scope until an item qualifies,
 * byte-range and offset checks, and a trace-enabled check that falls back to cached reflection
 * below API 29. There are also a feature lookup over u2.c_2.c, a Compose modifier that joins an
 * overscroll effect with scrollable, and hex and length formatting. The only shared state is the
 * reflection cache: isTraceEnabled fills it on first use and reuses it afterwards, with
 * logReflectionFailure as its error path.
 */
package app.util.trace

import a1.k_2
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import v.k0_2
import v.l0_2
import v.m0_2
import v.n0_2
import v.z_2
import app.ui.scroll.D0_2
import app.ui.scroll.a0_2
import app.ui.scroll.d0_2
import z.j_2
import z0.b_2
import z0.i
import z0.r_2

object AppUtils
{
    // Holds the value read from Trace.TRACE_TAG_APP. It stays 0 until isTraceEnabled first runs
    // below API 29.
    @JvmField
    var traceTagApp: Long = 0
    @JvmField
    var isTagEnabledMethod: Method? = null
    @JvmField
    var traceBeginMethod: Method? = null
    @JvmField
    var traceEndMethod: Method? = null

    // Keeps awaiting events until one arrives whose changes all pass the ready check.
    @JvmStatic
    suspend fun awaitReadyItem(scope: b_2): Any?
    {
        while (true)
        {
            // Each pass takes the next item from the scope. Items whose c shares no bit with 0x42
            // are skipped, and the loop continues.
            val item: i = scope.I()
            if ((item.c and 0x42) != 0)
                run {
                    val readyItems = item.a as List<r_2>
                    // Returns the first element only when every element has b() false, h false and
                    // d true. An empty list passes all(), and then indexing 0 throws.
                    if (readyItems.all { !it.b() && !it.h && it.d }) {
                        return readyItems[0]
                    }
                }
        }
    }

    @JvmStatic
    fun ByteArray.regionMatches(thisOffset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean
    {
        // There is no bounds check, so indexes past either array throw. A byteCount of 0 returns
        // true.
        for (i in 0 until byteCount) {
            if (this[i + thisOffset] != other[i + otherOffset]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    public fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // Infix or binds tighter than <, so (offset or byteCount) < 0 is true when either value is
        // negative. For example, size 10, offset 4, byteCount 7 throws because 10 - 4 < 7.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    @JvmStatic
    public fun areIntsEqual(first: Int, second: Int): Boolean {
        return first == second
    }


    @JvmStatic
    public fun isTraceEnabled(): Boolean
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return TraceApi29Compat.isEnabled()

        var result = false
        try
        {
            // A null method handle doubles as the cache flag, so both handles are looked up once
            // and reused on later calls.
            if (isTagEnabledMethod == null)
            {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod(
                    "isTagEnabled",
                    java.lang.Long.TYPE
                )
            }

            result = isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception)
        {
            // Any other lookup or call failure is logged, and the result stays false.
            logReflectionFailure("isTagEnabled", e)
        }

        return result
    }

    @JvmStatic
    fun logReflectionFailure(methodName: String, exception: Exception) {
        // Errors thrown inside the reflected method are rethrown instead of logged. The cause is
        // rethrown directly when it is already a RuntimeException.
        if (exception is InvocationTargetException) {
            val cause = exception.cause
            throw if (cause is RuntimeException) cause else RuntimeException(cause)
        }

        Log.v("Trace", "Unable to call $methodName via reflection", exception)
    }

    @JvmStatic
    fun isFeatureEnabled(feature: String): Boolean {
        // Reading this field makes sure its class is initialized before the feature set is read.
        u2.n_2.a
        val features =
            (Collections.unmodifiableSet(u2.c_2.c) as Collection<u2.g_2>)
                .filterTo(HashSet()) { (it as u2.c_2).a == feature }
        if (features.isEmpty()) {
            throw RuntimeException("Unknown feature $feature")
        }
        // Duplicate entries for the same name are all kept, and the result is true if any one of
        // them has a() or b() true.
        return features.any {
            val apiFeature = it as u2.c_2
            apiFeature.a() || apiFeature.b()
        }
    }

    @JvmStatic
    @Composable
    fun Modifier.scrollableContainer(
        scrollState: D0_2,
        orientation: d0_2,
        enabled: Boolean,
        reverseScrolling: Boolean,
        flingBehavior: a0_2,
        interactionSource: j_2,
        overScrollController: E.n_2? = null
    ): Modifier
    {
        val context = LocalContext.current
        // With no overscroll config in the composition, the fixed k0_2.s effect is used. Otherwise
        // v.n_2 is remembered per context and config, so recomposition reuses it.
        val overscrollConfig: l0_2? = m0_2.a.current
        val overscrollEffect: n0_2 =
            if (overscrollConfig != null)
                remember(context, overscrollConfig) { v.n_2(context, overscrollConfig) }
            else
                k0_2.s

        // reverseDirection negates reverseScrolling except for horizontal scrolling in an RTL
        // layout, where the flag passes through. For example, false becomes true in LTR and stays
        // false in RTL horizontal.
        return this.then(
            if (orientation == d0_2.Vertical)
                z_2.c
            else
                z_2.b
        ).then(overscrollEffect.b()).scrollable(
            state = scrollState,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = if (LocalLayoutDirection.current == k_2.Rtl && orientation != d0_2.Vertical)
                reverseScrolling
            else
                !reverseScrolling,
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            bringIntoViewSpec = overScrollController
        )
    }

    @JvmStatic
    public fun Int.toHexString(): String {
        val i = this

        if (i == 0) return "0"
        val hexDigits = A5.b_2.a
        // Holds one character per 4-bit nibble, most significant first. Each shift is masked with
        // 0xF, so negative values still index 0 to 15.
        val chars =
            charArrayOf(
                hexDigits[i shr 28 and 0xF], hexDigits[i shr 24 and 0xF],
                hexDigits[i shr 20 and 0xF], hexDigits[i shr 16 and 0xF],
                hexDigits[i shr 12 and 0xF], hexDigits[i shr 8 and 0xF],
                hexDigits[i shr 4 and 0xF], hexDigits[i and 0xF]
            )

        // Skip the leading zero digits.
        var firstNonZero = 0
        while (firstNonZero < 8 && chars[firstNonZero] == '0') {
            firstNonZero++
        }
        if (firstNonZero < 0) {
            throw IndexOutOfBoundsException("startIndex: $firstNonZero, endIndex: 8, size: 8")
        }
        if (firstNonZero > 8) {
            throw IllegalArgumentException("startIndex: $firstNonZero > endIndex: 8")
        }
        // Keeps everything from the first position not equal to '0' through the eighth. For
        // example, if the first five characters are '0', the last three are kept.
        return String(chars, firstNonZero, 8 - firstNonZero)
    }

    @JvmStatic
    fun String.truncateToMaxLength(): String {
        // A 200-character string keeps its first 127 characters, and shorter strings pass through
        // unchanged.
        return if (length <= 127) this else substring(0, 127)
    }
}
