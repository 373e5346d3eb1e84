// Invented names for Compose runtime members that the given files call, pointed at the real API.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.bridge.Composables

/** The restart block of a scope: setting it is ScopeUpdateScope.updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
