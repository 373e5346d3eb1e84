// R8's names for the project's permission screen file and the library members R8 moved into it, pointed at the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic
    @Composable
    fun g(onOpenSettings: () -> Unit, onContinue: () -> Unit) = permission.PermissionScreen(onOpenSettings, onContinue)

    @JvmStatic
    fun B(): ImageVector = Icons.Outlined.DoneAll

    @JvmStatic
    fun E(): ImageVector = Icons.Outlined.Share

    /** Result's throwOnFailure, on a coroutine's resume value: a failure's exception is thrown. */
    @JvmStatic
    fun N(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
