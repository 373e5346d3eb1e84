// R8's name for the project's permission screen file, pointed at the screen.
package x0

import androidx.compose.runtime.Composable

object c_2 {
    @JvmStatic
    @Composable
    fun g(onOpenSettings: () -> Unit, onContinue: () -> Unit) = permission.PermissionScreen(onOpenSettings, onContinue)
}
