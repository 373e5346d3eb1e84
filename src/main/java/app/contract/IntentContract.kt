package app.contract

import android.content.Context
import android.content.Intent
import app.result.ImmediateResult

/**
 * Contract that builds the intent to launch and turns the returned intent into a result.
 */
abstract class IntentContract {

    /**
     * Builds the intent that is actually launched from the caller's input intent.
     */
    abstract fun buildIntent(context: Context, intent: Intent): Intent
    /**
     * The returned intent may be null, so parsing must cope with a result without data.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

    /**
     * Result that is available without launching anything; there is none by default.
     */
    open fun getSynchronousResult(context: Context, intent: Intent?): ImmediateResult? = null
}
