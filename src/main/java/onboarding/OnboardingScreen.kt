/*
 * Runs the introduction as a pager over the fixed page list with one button below it. The pager
 * state is shared by the swipe gesture and the button. The button reads the current page both to
 * pick its label and to decide whether to scroll forward or finish. Swiping and tapping therefore
 * stay in step without any state of the screen's own.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlinx.coroutines.launch

/**
 * The first-start introduction: the pages of [OnboardingPages], one at a time. The button shows
 * "Next" until the last page and "Get Started" there; that one calls [onFinished].
 */
@Composable
fun OnboardingScreen(onFinished: () -> Unit) {
    // The page count comes from the list's size. rememberPagerState keeps the current page across
    // recompositions and saved instance state.
    val pagerState = rememberPagerState { OnboardingPages.pages.size }
    val scope = rememberCoroutineScope()
    // With three pages lastIndex is 2, so pages 0 and 1 show "Next" and page 2 shows "Get
    // Started". An empty list would give -1, and the first click would finish at once.
    val lastIndex = OnboardingPages.pages.size - 1
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the pager all the height the button leaves, which keeps the button at
        // the bottom.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            val page = OnboardingPages.pages[index]
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(page.icon, contentDescription = null, modifier = Modifier.size(64.dp), tint = AppColors.accent)
                Spacer(Modifier.height(24.dp))
                Text(
                    text = page.title,
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = page.text,
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        Button(
            onClick = {
                if (pagerState.currentPage < lastIndex) {
                    // Scrolling animates through a suspend call, so it runs in the composition's
                    // scope. Leaving the screen cancels the scope and stops the animation.
                    // currentPage is read when the click happens.
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                } else {
                    // Swiping to the last page by hand also makes the next click finish, because
                    // the check uses the same currentPage.
                    onFinished()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.onAccent),
        ) {
            // Reading currentPage during composition subscribes to it, so the label changes as
            // soon as the page changes, whether by swipe or by button.
            Text(if (pagerState.currentPage < lastIndex) "Next" else "Get Started")
        }
    }
}
