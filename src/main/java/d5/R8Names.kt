// R8's names for kotlinx-coroutines members that the given files call, pointed at the real API.
package d5

import kotlinx.coroutines.CoroutineScope

typealias B_2 = CoroutineScope
