@file:JvmName("InfoScreensKt")
@file:JvmMultifileClass

package info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import components.ScrollScreen

/**
 * What the app does with what it reads, as its code does it: each paragraph says only what the
 * capture service, the settings, the app lock, export and backup, and Pro do.
 */
private val privacyPolicy = listOf(
    "Once you grant notification access to Melrorex's capture service, it reads the notifications that " +
        "apps post: the app, the title and text, the channel, the icons, the titles of their buttons, a link " +
        "found in or made from them, and the time each arrives. It files each under a category by the app " +
        "that posted it.",
    "Melrorex keeps them in its own database on this phone, and their icons in its own cache. While " +
        "Incognito Mode is on, no notification is saved, and Capture Controls keep the apps and channels you " +
        "switch off out of it.",
    "Your app lock PIN is kept only as a hash, never as the digits you typed.",
    "Backups are encrypted files in the app's own storage. Exports (CSV, JSON, PDF and TXT) are written " +
        "there too, and leave the phone only when you share them.",
    "Melrorex Pro is paid through Razorpay's checkout. Your restore code is kept on this phone and goes " +
        "into an e-mail only when you tap \"Email code to myself\". The free version shows ads from Google's " +
        "Mobile Ads SDK.",
)

/**
 * The info screen (route "privacy_policy", the settings row "Privacy Policy"): the privacy policy
 * under its title, scrolling. [modifier] null means the plain Modifier.
 */
@Composable
fun InfoScreen(paddingValues: PaddingValues, modifier: Modifier?) {
    ScrollScreen(paddingValues, "Privacy Policy", 14.dp, modifier = modifier ?: Modifier) {
        privacyPolicy.forEach { paragraph ->
            Text(text = paragraph, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
