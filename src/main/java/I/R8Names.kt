// R8's names for Material 3 lambdas that the given files make, pointed at the real API.
package I

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density

/**
 * rememberSwipeToDismissBoxState's init: a new state of [initialValue]. R8 merged the lambda's
 * class with others; 2 is its kind there.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun A_2(initialValue: SwipeToDismissBoxValue, density: Density, confirmValueChange: Any?, positionalThreshold: Any?, kind: Int): () -> SwipeToDismissBoxState =
    { SwipeToDismissBoxState(initialValue, density, confirmValueChange as (SwipeToDismissBoxValue) -> Boolean, positionalThreshold as (Float) -> Float) }
