/*
 * Holds the fixed content of the introduction: three pages, each an icon, a title and a body text,
 * which the pager reads by index.
 */
package onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** One page of the first-start introduction. */
class OnboardingPage(val icon: ImageVector, val title: String, val text: String)

/** The introduction's pages, in order; the last one finishes onboarding. */
object OnboardingPages {
    /**
     * The list's order is the swipe order, and its size sets the pager's page count and the index
     * where the button switches to finishing.
     */
    val pages = listOf(
        OnboardingPage(
            Icons.Outlined.History, "Never lose a notification",
            "Melrorex keeps every notification you receive, even the ones you swiped away.",
        ),
        OnboardingPage(
            Icons.Outlined.Search, "Find it again",
            "Search your history by text, app, category or date, and star what matters.",
        ),
        OnboardingPage(
            Icons.Outlined.Lock, "Private by design",
            "Your history stays on this phone. Lock the app with a PIN if you like.",
        ),
    )
}
