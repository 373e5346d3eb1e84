// R8's names for foundation pager members that the given files call, pointed at the real API.
package E

import androidx.compose.foundation.pager.PagerState

typealias e_2 = PagerState

fun PagerState.e(): Int = currentPage
