/*
 * Builds ResultCallback adapters. mapper runs a transform source's function over each result and
 * forwards it unchanged in position and count. PageCallback resumes a waiting Page continuation
 * with an empty page once its owner is invalid, and otherwise checks the result's counts.
 */
package paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun mapper(owner: ResultCallback<Any>, target: TransformSource<Any, Any>): ResultCallback<Any> =
    object : ResultCallback<Any>() {
        // The transform is read once, when the adapter is created.
        private val f = target.transform
        override fun onResult(position: Int, totalCount: Int, data: List<Any>) {
            @Suppress("UNCHECKED_CAST")
            val result = f.apply(data) as List<Any>
            // Positions pass through untouched, so the length must be kept; e.g. a transform
            // dropping 2 of 10 items throws here.
            if (result.size != data.size) {
                throw IllegalStateException(
                    "Invalid Function $f changed return size. This is not supported."
                )
            }
            owner.onResult(position, totalCount, result)
        }
    }

fun PageCallback(owner: InvalidatableSource, target: Continuation<Page<Any>>): ResultCallback<Any> =
    object : ResultCallback<Any>() {
        override fun onResult(position: Int, totalCount: Int, data: List<Any>) {
            if (owner.isInvalid()) {
                // An invalidated owner yields an empty page with no keys rather than stale data.
                target.resume(Page(emptyList(), null, null, 0, 0))
            } else {
                // Items past the loaded block; e.g. totalCount 100 with 20 items at position 30
                // gives 50.
                val itemsAfter = totalCount - data.size - position

                // Same bounds checks as Page
                if (position < 0 && position != Int.MIN_VALUE) {
                    throw IllegalArgumentException("Position must be non-negative")
                }
                if (data.isEmpty() && (position > 0 || itemsAfter > 0)) {
                    throw IllegalArgumentException(
                        "Initial result cannot be empty if items are present in data set."
                    )
                }
                if (itemsAfter < 0 && itemsAfter != Int.MIN_VALUE) {
                    throw IllegalArgumentException(
                        "List size + position too large, last item in list beyond totalCount."
                    )
                }
                throw NullPointerException()
            }
        }
    }
