@file:JvmName("InfoScreensKt")
@file:JvmMultifileClass

package info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * The info screen (route "privacy_policy", the settings row "Privacy Policy"): its title. The tree
 * holds no privacy-policy text and no piece that draws one, so none is shown. [modifier] null
 * means the plain Modifier.
 */
@Composable
fun InfoScreen(paddingValues: PaddingValues, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxSize().background(AppColors.background).padding(paddingValues).padding(24.dp)) {
        Text(
            text = "Privacy Policy",
            color = AppColors.headerText,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
    }
}
