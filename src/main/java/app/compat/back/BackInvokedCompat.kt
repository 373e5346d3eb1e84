/*
 * Forwards single platform calls as static methods: the activity's back dispatcher, a typed Bundle
 * read and two AccessibilityNodeInfo properties. The register and unregister methods accept Any
 * and cast inside. Callers can therefore hold the dispatcher and callback untyped, but a wrong
 * type fails with ClassCastException. A callback is removed by unregistering the same instance
 * from the dispatcher it was registered with.
 */
package app.compat.back

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

/**
 * Direct wrappers around the back dispatcher, typed bundle and accessibility node calls.
 */
object BackInvokedCompat {

    /**
     * Returns the activity's [OnBackInvokedDispatcher].
     */
    @JvmStatic
    fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @JvmStatic
    fun getParcelable(key: String, bundle: Bundle): Any? {
        // Reads the value under key as class f.a_2, giving null when nothing is stored there.
        return bundle.getParcelable(key, f.a_2::class.java)
    }

    @JvmStatic
    fun getNodeUniqueId(info: AccessibilityNodeInfo): String? {
        return info.uniqueId
    }

    @JvmStatic
    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
        return info.isTextSelectable
    }

    /**
     * Registers a back callback with the default priority.
     */
    @JvmStatic
    fun registerBackCallback(
        dispatcher: Any,
        callback: Any
    ) {
        val d = dispatcher as OnBackInvokedDispatcher
        d.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback
        )
    }

    /**
     * Unregisters a back callback.
     */
    @JvmStatic
    fun unregisterBackCallback(
        dispatcher: Any,
        callback: Any
    ) {
        val d = dispatcher as OnBackInvokedDispatcher
        d.unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }
}
