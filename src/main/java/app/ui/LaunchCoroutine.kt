/*
 * Feeds each interaction from boardView into an InteractionCollector built over requestFocus with
 * the value 3.
 */
package app.ui

import app.interaction.InteractionHub
import app.snapshot.StateItems
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the interactions of [boardView] into [requestFocus].
 */
class LaunchCoroutine(
    private val boardView: InteractionHub,
    private val requestFocus: StateItems,
) {
    /**
     * Returns only once collect returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val boardGoBack = boardView.interactions
        boardGoBack.collect(InteractionCollector(requestFocus, 3))
    }
}
