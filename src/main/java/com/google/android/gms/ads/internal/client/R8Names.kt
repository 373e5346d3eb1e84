// R8's name for the Compose node step that it outlined into this class, pointed at the real API.
package com.google.android.gms.ads.internal.client

import androidx.compose.runtime.Composer
import app.compose.bridge.Composables

object a_2 {
    /** The composite-key-hash step of a node emission. */
    @JvmStatic
    fun o(hash: Int, composer: Composer, sameHash: Int, setter: Function2<*, Int, Unit>) =
        Composables.setCompositeKeyHash(hash, composer, sameHash, setter)
}
