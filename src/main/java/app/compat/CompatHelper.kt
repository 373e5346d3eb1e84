/*
 * Wraps platform calls whose form depends on the API level. On API 28 and later, createHandler and
 * createProviderFactoryHandler call API-28 helpers, and on older releases they use reflection.
 * suppressLayoutChanges calls LayoutSuppressor directly from API 29 and through a guarded call
 * below that. The only state the helpers share is canUseLayoutTransitions, which
 * suppressLayoutChanges clears after its first failure. The future, packed-size and HTTP-method
 * helpers stand on their own and need no call order.
 */
package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import app.coroutines.ExecutionContext
import app.function.ComposeFun2
import app.future.ResultFuture
import app.handler.HandlerApi28
import app.launch.StartMode
import app.measure.MeasuredSize
import app.ui.compose2.UiHelpers
import app.ui.scroll.LayoutOrientation
import app.webview.WebViewApi28
import app.work.FutureLaunchTask
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

object CompatHelper {

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // Below API 28, the Handler(Looper, Callback, boolean) constructor is looked up by
        // reflection and called with a null callback and true for the flag. Lookup, access or
        // instantiation failures log a warning and fall back to a plain Handler(looper).
        return if (Build.VERSION.SDK_INT >= 28) {
            HandlerApi28.createAsync(looper)
        } else try {
            Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            Handler(looper)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the constructor is unwrapped. RuntimeException and Error
            // causes are rethrown as they are, and anything else is wrapped in a RuntimeException,
            // so callers never see InvocationTargetException from here.
            val cause = e.cause
            when {
                cause is RuntimeException -> throw cause
                cause is Error -> throw cause
                else -> throw RuntimeException(cause)
            }
        }
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createProviderFactoryHandler(): InvocationHandler {
        // The glue class is resolved through the WebView provider's class loader. Below API 28,
        // that loader is taken from the object returned by the static getFactory method, and
        // reflection failures there become RuntimeException.
        val classLoader = if (Build.VERSION.SDK_INT >= 28) {
            WebViewApi28.providerClassLoader()
        } else {
            try {
                val m = WebView::class.java.getDeclaredMethod("getFactory")
                m.setAccessible(true)
                m.invoke(null).javaClass.classLoader
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        }
        // Passing false loads the class without running its static initializer. The static
        // createWebViewProviderFactory result is then cast, so anything other than an
        // InvocationHandler throws ClassCastException.
        val clazz = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
        return clazz.getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
    }

    @JvmStatic
    fun createContextState(context: ExecutionContext, block: ComposeFun2): ResultFuture {
        // The block is wrapped in a task bound to the given context with StartMode.DEFAULT, and
        // UiHelpers.resolveFuture turns that task into the returned ResultFuture.
        val task = FutureLaunchTask(context, StartMode.DEFAULT, block)
        return UiHelpers.resolveFuture(task)
    }

    // The vertical size sits in the low 32 bits of the packed value, the other one in the high bits.
    @JvmStatic
    fun getPackedSize(packedValue: MeasuredSize, orientation: LayoutOrientation): Int {
        // Example: a packed value of 0x0000000A00000014 gives 20 for Vertical and 10 for any other
        // orientation; toInt keeps only the low 32 bits after the shift.
        return if (orientation == LayoutOrientation.Vertical) {
            (packedValue.packed and 0xffffffffL).toInt()
        } else {
            (packedValue.packed shr 32).toInt()
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "post" or " POST" returns false.
     */
    @JvmStatic
    fun requiresRequestBody(method: String): Boolean {
        // Only these methods must carry a body; GET and HEAD permit none, the others permit one.
        return method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT"
    }

    /**
     * This is a process-wide flag written only by suppressLayoutChanges, and nothing in this
     * object sets it back to true once it is false.
     */
    @JvmField
    var canUseLayoutTransitions = true

    // Below API 29 the call may be missing; after the first failure it is not tried again.
    @JvmStatic
    fun suppressLayoutChanges(group: ViewGroup, suppress: Boolean) {
        // From API 29 the call is made unguarded. Below that, a single NoSuchMethodError turns
        // every later call into a no-op.
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutSuppressor.suppressLayout(group, suppress)
        } else if (canUseLayoutTransitions) {
            try {
                LayoutSuppressor.suppressLayout(group, suppress)
            } catch (e: NoSuchMethodError) {
                canUseLayoutTransitions = false
            }
        }
    }
}
