package app.home.swipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notification.model.CapturedNotification
import app.ui.theme.AppColors

/**
 * What shows behind a home card while it is swiped: the star (or unstar) mark at the start, where
 * a swipe to the end stars it, and the delete mark at the end. kind is the variant number the
 * call site passes (2, the home card).
 */
class SwipeBackgroundContent(private val card: CapturedNotification, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }

    private val body: @Composable RowScope.() -> Unit = {
        Row(
            Modifier.fillMaxSize().background(AppColors.field, RoundedCornerShape(16.dp)).padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(if (card.isStarred) Icons.Outlined.StarOutline else Icons.Filled.Star, null, tint = AppColors.tertiary)
            Icon(Icons.Outlined.Delete, null, tint = AppColors.danger)
        }
    }
}
