@file:JvmName("PremiumKt")

package premium

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/**
 * Placeholder until the premium screen is written (the premium issue; app.entry.PremiumContentLambda
 * holds its restore card): its title only.
 */
@Composable
fun PremiumScreen(paddingValues: PaddingValues, viewModel: PremiumViewModel?) {
    Text("Melrorex Pro", Modifier.padding(paddingValues))
}
