/*
 * Acts as a no-argument action chosen by kind: kind 0 returns the rows of the AppControlsUiState
 * held in state, filtered by the text held in query, and any other kind clears query to null and
 * sets state to false. In kind 0 a blank query returns every row unfiltered.
 */
package app.controls.ui

import androidx.compose.runtime.MutableState
import java.util.Locale

class AppControlsSearchAction(
    private val query: MutableState<String?>,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val query = query.value as String
                return if (query.isBlank()) {
                    (state.value as AppControlsUiState).items
                } else {
                    // Matching is case-insensitive on label or package name under the root locale:
                    // query "Mail" keeps a row labelled "Gmail" or one whose package contains
                    // "mail".
                    val lowerQuery = query.lowercase(Locale.ROOT)
                    (state.value as AppControlsUiState).items.filter { item ->
                        item.model.label.lowercase(Locale.ROOT).contains(lowerQuery) ||
                            item.packageName.lowercase(Locale.ROOT).contains(lowerQuery)
                    }
                }
            }
            else -> {
                query.value = null
                state.value = false
                return Unit
            }
        }
    }
}
