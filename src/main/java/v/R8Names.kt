// R8's names for foundation members that the given files call, pointed at the real API.
package v

import androidx.compose.foundation.BorderStroke

typealias u_2 = BorderStroke
