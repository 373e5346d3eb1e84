// R8's name for the project's app lock screen file, pointed at the screen.
package B5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.melrorex.app.presentation.screen.applock.AppLockViewModel

object AppLockKt {
    @JvmStatic
    @Composable
    fun AppLockScreen(paddingValues: PaddingValues, viewModel: AppLockViewModel?) = settings.AppLockScreen(paddingValues, viewModel)
}
