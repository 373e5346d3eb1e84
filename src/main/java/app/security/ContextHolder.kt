/*
 * Holds an Android Context so it can be passed as one dependency.
 */
package app.security

import android.content.Context

class ContextHolder(val context: Context)
