/*
 * Packages up to six arguments plus a content block so that a composable can be called again later
 * with the same values. The primary constructor takes the slots raw along with a kind. The
 * secondary one fills them in the ContentSwitcher order and fixes kind to 1. invoke receives the
 * Composer and a changed number, casts each slot back to the type the chosen target expects and
 * calls it. A slot filled with the wrong type therefore fails with a cast exception only at that
 * point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.anim.AnimTransition
import app.animation.TransitionContent
import app.content.TransitionKeys
import app.content.TransitionOptions
import app.controls.flow.CalendarSource
import app.runtime.ComposableContent
import app.transition.ContentSwitcher

/**
 * Re-invokes one of three composables with the captured arguments; [kind] picks which.
 */
class ComposableWrapperLambda(
    private val first: Any?,
    val block: (Any?) -> Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val flags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Maps target to first, modifier to second, alignment to third, label to fourth, keyBlock to
     * fifth and content to sixth, matching the casts in the kind 1 branch.
     */
    constructor(
        target: ContentMode,
        modifier: Modifier,
        block: (Any?) -> Any?,
        alignment: Alignment,
        label: String,
        keyBlock: (Any?) -> Any?,
        content: ComposableContent,
        flags: Int,
    ) : this(target, block, modifier, alignment, label, keyBlock, content, flags, 1)

    /**
     * The casts are not checked against how the instance was built, so the slot order used when
     * constructing must match the branch that kind selects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Sets the lowest bit of the stored flags before passing them through
                // updateChangedFlags, the Compose runtime form used when re-running a composable
                // from a saved lambda.
                val flag = (flags or 1)
                val i = updateChangedFlags(flag)
                val validator = fifth as DateValidator
                val colors = sixth as PickerColors
                CoroutineUtils.pickerContent(
                    first as Long?,
                    block,
                    second as CalendarSource,
                    third as IntRange,
                    fourth as DateFormatter,
                    validator,
                    colors,
                    composer,
                    i,
                )
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flag = (flags or 1)
                val i = updateChangedFlags(flag)
                val content = sixth as ComposableContent
                val selected = first as ContentMode
                val alignment = third as Alignment
                val label = fourth as String
                ContentSwitcher.switchContent(
                    selected,
                    second as Modifier,
                    block,
                    alignment,
                    label,
                    fifth as (Any?) -> Any?,
                    content,
                    composer,
                    i,
                )
                return Unit
            }

            else -> {
                // Any kind other than 0 or 1 lands here and drives TransitionContent.show.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flag = (flags or 1)
                val i = updateChangedFlags(flag)
                val content = sixth as ComposableContent
                val keys = fourth as TransitionKeys
                val spec = fifth as (Any?, Any?) -> Any?
                TransitionContent.show(
                    first as AnimTransition,
                    block,
                    second as Modifier,
                    third as TransitionOptions,
                    keys,
                    spec,
                    content,
                    composer,
                    i,
                )
                return Unit
            }
        }
    }
}
