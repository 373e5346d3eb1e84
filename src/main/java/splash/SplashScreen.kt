/*
 * Draws a fixed, full-screen splash: an icon, the app's name and a tagline centred on the
 * background colour, with no state and no callbacks.
 */
package splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * The start route's picture while the entry state loads: the app's mark and name. It leaves by
 * itself (the start route's effect navigates to the first gate not passed).
 */
@Composable
fun SplashScreen() {
    // The Column fills the screen and centres its children on both axes, so the group sits in the
    // middle at any screen size.
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With contentDescription null, accessibility services skip the icon, and the name text
        // below it is what gets read.
        Icon(
            imageVector = Icons.Outlined.NotificationsActive,
            contentDescription = null,
            modifier = Modifier.size(72.dp),
            tint = AppColors.accent,
        )
        // This 16 dp gap separates only the icon from the name. The two texts follow each other
        // with no spacer between them.
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Melrorex",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
        )
        // The tagline uses the secondary text colour and a smaller style, which sets it below the
        // name.
        Text(
            text = "Your notification history",
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
