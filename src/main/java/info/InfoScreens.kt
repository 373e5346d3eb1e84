/*
 * Shows the about screen as one composable: it looks up the installed version name once per
 * context, then lays out a centred column with a title, the app name, the version line when there
 * is one, and a settings button that hands control back through the caller's callback. The
 * file-level annotations merge its top-level functions into the JVM facade class InfoScreensKt,
 * which other files carrying the same name also add to.
 */
@file:JvmName("InfoScreensKt")
@file:JvmMultifileClass

package info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.melrorex.app.R

/**
 * The about screen: the app's name and installed version (the manifest's versionName), and a
 * button to the settings. The tree holds no about text, so none is shown. [modifier] null means
 * the plain Modifier.
 */
@Composable
fun AboutScreen(paddingValues: PaddingValues, onSettings: () -> Unit, modifier: Modifier?) {
    val context = LocalContext.current
    // Keyed on context, so the package lookup runs once and not on every recomposition.
    // runCatching turns a failed getPackageInfo into null, and a null versionName also yields
    // null.
    val version = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }
    // The order of the modifiers matters. The background comes before any padding, so the colour
    // also fills the inset area. The caller's paddingValues are applied before the fixed 24.dp
    // margin. For example, a 64.dp top inset puts the title 88.dp from the top.
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxSize()
            .background(AppColors.background)
            .padding(paddingValues)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = "About",
            color = AppColors.headerText,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(R.string.app_name),
            color = AppColors.accent,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
        // With no version, the line is left out and the button moves up one 12.dp gap.
        if (version != null) {
            Text(text = "Version $version", color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        }
        // The button spans the column's width inside the 24.dp margin.
        Button(
            onClick = onSettings,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.onAccent),
        ) {
            Text("Settings")
        }
    }
}
