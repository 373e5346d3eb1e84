/*
 * Building blocks for the settings screens. ScrollScreen lays out a titled, scrolling column.
 * SectionLabel heads a group inside that column. SurfaceCard wraps the group's rows in a rounded
 * card.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/** A scrolling screen of the settings routes: its bold [title], then [content] spaced by [spacing]. */
@Composable
fun ScrollScreen(
    paddingValues: PaddingValues,
    title: String,
    spacing: Dp,
    titleColor: Color = AppColors.headerText,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The modifier order matters. The background comes before the padding, so it also fills the
    // area under paddingValues. The scroll sits inside that padding, and the 18/20 dp padding
    // comes after the scroll, so that space scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // The title is the column's first child, so spacing also separates it from the first
        // content item.
        Text(
            text = title,
            color = titleColor,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
        content()
    }
}

/** The label above a section of such a screen. */
@Composable
fun SectionLabel(title: String) {
    // The 6 dp top padding is added to the column's spacing, so a label sits further from the card
    // above than from its own.
    Text(
        text = title,
        color = AppColors.textSecondary,
        style = MaterialTheme.typography.labelLarge,
        modifier = Modifier.padding(top = 6.dp),
    )
}

/** A full-width card on the screen's surface colour. */
@Composable
fun SurfaceCard(content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        content = content,
    )
}
