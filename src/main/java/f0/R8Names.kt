// R8's names for Compose runtime snapshot members that the given files call, pointed at the real API.
package f0

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias p_2 = SnapshotStateList<*>
