/*
 * Forwards calls from UiComponents to AppUtils and stats. It adds two AppUtils.Companion
 * extensions: a border stroke from a Compose Color and an Int width, and a labelled progress bar.
 * The stroke extension passes the colour as its ARGB value masked to an unsigned 32-bit Long. For
 * example, opaque white becomes 4294967295 rather than -1, and the width becomes a Float. The bar
 * is a composable lambda that is invoked directly with the caller's Composer, so it only works
 * when called during composition.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel

/** AppUtils' members as the list rows and the restart lambdas call them, by this name. */
object UiComponents {
    fun createBorderStroke(color: Color, width: Int): BorderStroke = AppUtils.createBorderStroke(color, width)

    /**
     * The composer and changed bits are handed to AppUtils untouched.
     */
    fun SectionButton(title: String, onClick: () -> Unit, composer: Composer, changed: Int) = AppUtils.SectionButton(title, onClick, composer, changed)

    /**
     * With JvmStatic, Java callers reach this on the class itself without going through the object
     * instance.
     */
    @JvmStatic
    @Composable
    fun StatisticsScreen(paddingValues: PaddingValues, viewModel: StatisticsViewModel?) = stats.StatisticsScreen(paddingValues, viewModel)
}

/** createBorderStroke for a colour and a whole width. */
fun AppUtils.Companion.createBorderStroke(color: Color, width: Int): BorderStroke =
    createBorderStroke(color.toArgb().toLong() and 0xFFFFFFFFL, width.toFloat())

/** A labelled bar: [value] of [total], with the value at its end (the top apps of the statistics). */
@Suppress("UNCHECKED_CAST")
fun AppUtils.Companion.ProgressIndicator(label: String, value: Int, total: Int, composer: Composer, changed: Int) {
    // This lambda is invoked at the end through a (Composer, Int) cast with 0 as its changed
    // argument, so the caller's changed bits are not passed on.
    val bar: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth()) {
                // Weight 1 gives the label the spare width, so the value sits at the row's end.
                Text(label, Modifier.weight(1f), color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                Text(value.toString(), color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
            }
            // Progress is value / total, for example 30 of 120 gives 0.25. A total of 0 or below
            // shows an empty bar instead of dividing.
            LinearProgressIndicator(
                progress = { if (total > 0) value.toFloat() / total else 0f },
                modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                color = AppColors.accent,
                trackColor = AppColors.outline,
            )
        }
    }
    (bar as (Composer, Int) -> Unit)(composer, 0)
}
