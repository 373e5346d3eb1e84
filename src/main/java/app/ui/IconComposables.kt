/*
 * Backs fifteen shared two-argument lambdas, one per kind from 0 to 14, each exposed as a
 * companion field. Kinds 0 to 3 lazily build a vector icon on first use, store it in a static
 * cache field and render it with a looked-up string; later calls reuse the cached vector. Kinds 4
 * to 7 only honour the skip check, kind 8 returns a fresh tween, kind 9 flattens picker state into
 * a list, kinds 10 to 13 forward to a measurable, and all remaining kinds read a saved value. The
 * instance holds nothing but kind; the only state written is the static icon caches.
 */
package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathNode
import app.anim.IconPathBuilder
import app.controls.flow.MonthInfo
import app.controls.flow.StringLookup
import app.graphics.ColorValue
import app.graphics.SolidFill
import app.icons.ActionIcons
import app.icons.arrows.ArrowLeftIconCache
import app.icons.calendar.DateRangeIconCache
import app.layout.MeasurableItem
import app.motion.MotionEasings
import app.ui.compose2.UiHelpers
import app.vector.VectorBuilder
import app.vector.VectorDefaults

/**
 * Shared two-argument lambdas; [kind] selects the behaviour.
 * Kinds 0-3 draw a cached icon, 4-7 are empty content, 8 is an animation spec,
 * 9 and 14 save state, 10-13 forward to an intrinsic size of a measurable.
 */
class IconComposables(private val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * p1 and p2 mean different things per kind. For kinds 0 to 7 they are the Composer and the
     * changed flags; kind 8 uses neither; kind 9 and the final branch ignore p1 and read state
     * from p2; kinds 10 to 13 take a measurable and an integer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the changed value equal 2 and the composer reports it
                // may skip, the whole group is skipped and nothing is drawn. Any other value, such
                // as 0 or 3, makes the icon render.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The elvis builds the vector only while the cache field is null, and the also
                // block stores the result, so each later call takes the cached one.
                val icon = UiHelpers.emptyIconCache ?: VectorBuilder("Filled.Edit", false).apply {
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidFill(ColorValue.baseColor)
                    val pathBuilder = IconPathBuilder(1).apply {
                        moveTo(3.0f, 17.25f)
                        verticalLineTo(21.0f)
                        horizontalLineToRelative(3.75f)
                        lineTo(17.81f, 9.94f)
                        lineToRelative(-3.75f, -3.75f)
                        lineTo(3.0f, 17.25f)
                        close()
                        moveTo(20.71f, 7.04f)
                        curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        lineToRelative(-2.34f, -2.34f)
                        curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        lineToRelative(-1.83f, 1.83f)
                        lineToRelative(3.75f, 3.75f)
                        lineToRelative(1.83f, -1.83f)
                        close()
                    }
                    // addPath receives the finished node list from the builder, so all the moveTo,
                    // line and curve calls above must run before it.
                    VectorBuilder.addPath(this, pathBuilder.nodes, fill)
                }.build().also {
                    UiHelpers.emptyIconCache = it
                }

                // Passes the vector and a string looked up by id for this composer to
                // IconRenderer. The null, 0L and flag arguments are the same for all four icon
                // kinds.
                IconRenderer.render(icon, StringLookup.get(composer, 2131820758), null, 0L, composer, 0, 12)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Same lazy build-and-cache pattern as kind 0, writing to DateRangeIconCache
                // instead.
                val icon = DateRangeIconCache.dateRangeIcon ?: VectorBuilder("Filled.DateRange", false).apply {
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidFill(ColorValue.baseColor)
                    val pathBuilder = IconPathBuilder(1).apply {
                        // Draws several closed subpaths, each starting with moveTo: three 2-by-2
                        // squares spanning y 11 to 13 at x 7, 11 and 15, then an outer outline,
                        // then a rectangle from (5,9) to (19,20).
                        moveTo(9.0f, 11.0f)
                        lineTo(7.0f, 11.0f)
                        verticalLineToRelative(2.0f)
                        horizontalLineToRelative(2.0f)
                        verticalLineToRelative(-2.0f)
                        close()
                        moveTo(13.0f, 11.0f)
                        horizontalLineToRelative(-2.0f)
                        verticalLineToRelative(2.0f)
                        horizontalLineToRelative(2.0f)
                        verticalLineToRelative(-2.0f)
                        close()
                        moveTo(17.0f, 11.0f)
                        horizontalLineToRelative(-2.0f)
                        verticalLineToRelative(2.0f)
                        horizontalLineToRelative(2.0f)
                        verticalLineToRelative(-2.0f)
                        close()
                        moveTo(19.0f, 4.0f)
                        horizontalLineToRelative(-1.0f)
                        lineTo(18.0f, 2.0f)
                        horizontalLineToRelative(-2.0f)
                        verticalLineToRelative(2.0f)
                        lineTo(8.0f, 4.0f)
                        lineTo(8.0f, 2.0f)
                        lineTo(6.0f, 2.0f)
                        verticalLineToRelative(2.0f)
                        lineTo(5.0f, 4.0f)
                        curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        lineTo(3.0f, 20.0f)
                        curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        horizontalLineToRelative(14.0f)
                        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        lineTo(21.0f, 6.0f)
                        curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        close()
                        moveTo(19.0f, 20.0f)
                        lineTo(5.0f, 20.0f)
                        lineTo(5.0f, 9.0f)
                        horizontalLineToRelative(14.0f)
                        verticalLineToRelative(11.0f)
                        close()
                    }
                    VectorBuilder.addPath(this, pathBuilder.nodes, fill)
                }.build().also {
                    DateRangeIconCache.dateRangeIcon = it
                }

                IconRenderer.render(icon, StringLookup.get(composer, 2131820756), null, 0L, composer, 0, 12)
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Builds the PathNode list directly instead of through IconPathBuilder; the
                // capacity of 32 leaves room beyond the eight nodes added.
                val icon = ArrowLeftIconCache.arrowLeftIcon ?: VectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", true).apply {
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidFill(ColorValue.baseColor)
                    val nodes = ArrayList<PathNode>(32)
                    // Relative steps are measured from the previous point: from (10.83,12), the
                    // step by (4.58,-4.59) ends at (15.41,7.41).
                    nodes.add(PathNode.MoveTo(15.41f, 16.59f))
                    nodes.add(PathNode.LineTo(10.83f, 12.0f))
                    nodes.add(PathNode.RelativeLineTo(4.58f, -4.59f))
                    nodes.add(PathNode.LineTo(14.0f, 6.0f))
                    nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                    nodes.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                    nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                    nodes.add(PathNode.Close)
                    VectorBuilder.addPath(this, nodes, fill)
                }.build().also {
                    ArrowLeftIconCache.arrowLeftIcon = it
                }

                IconRenderer.render(icon, StringLookup.get(composer, 2131820760), null, 0L, composer, 0, 12)
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Counterpart of kind 2, cached in ActionIcons.arrowRightIcon. Like kind 2 it
                // passes true as the builder's second argument, where kinds 0 and 1 pass false.
                val icon = ActionIcons.arrowRightIcon ?: VectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", true).apply {
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidFill(ColorValue.baseColor)
                    val nodes = ArrayList<PathNode>(32)
                    nodes.add(PathNode.MoveTo(8.59f, 16.59f))
                    nodes.add(PathNode.LineTo(13.17f, 12.0f))
                    nodes.add(PathNode.LineTo(8.59f, 7.41f))
                    nodes.add(PathNode.LineTo(10.0f, 6.0f))
                    // From (10,6) the relative steps reach (16,12), then (10,18), then
                    // (8.59,16.59), which is the start point, before Close.
                    nodes.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                    nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                    nodes.add(PathNode.RelativeLineTo(-1.41f, -1.41f))
                    nodes.add(PathNode.Close)
                    VectorBuilder.addPath(this, nodes, fill)
                }.build().also {
                    ActionIcons.arrowRightIcon = it
                }

                IconRenderer.render(icon, StringLookup.get(composer, 2131820759), null, 0L, composer, 0, 12)
                return Unit
            }

            // Kinds 4 to 7 emit nothing. They differ from an empty lambda only in calling
            // skipToGroupEnd when skipping is allowed, and they return Unit either way.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Ignores both arguments and creates a new 500-millisecond tween spec with
            // MotionEasings.defaultEasing on every call.
            8 -> return tween<Any?>(durationMillis = 500, easing = MotionEasings.defaultEasing)

            9 -> {
                val state = p2 as PickerState
                // Packs five values in a fixed order: selection, start of the displayed month,
                // first and last of the range, then mode. Changing the order changes the layout of
                // the saved list.
                val values = arrayOfNulls<Any>(5)
                values[0] = state.selection()
                // displayed.value is cast to MonthInfo, so any other value there throws
                // ClassCastException.
                values[1] = (state.displayed.value as MonthInfo).start
                val range = state.range
                values[2] = range.first
                values[3] = range.last
                values[4] = state.mode()
                // The spread turns the nullable array into a list of the same five entries.
                return listOf(*values)
            }

            // Each of kinds 10 to 13 converts p2 to Int, hands it to a different intrinsic-size
            // method of the measurable and returns that method's result unchanged.
            10 -> return (p1 as MeasurableItem).firstIntrinsicSize((p2 as Number).toInt())
            11 -> return (p1 as MeasurableItem).secondIntrinsicSize((p2 as Number).toInt())
            12 -> return (p1 as MeasurableItem).thirdIntrinsicSize((p2 as Number).toInt())
            13 -> return (p1 as MeasurableItem).fourthIntrinsicSize((p2 as Number).toInt())

            else -> return (p2 as SavedStateHolder).inner.currentValue.value as SavedValue
        }
    }

    /**
     * One shared instance per kind from 0 to 14. Kind 14 has no branch of its own and uses the
     * final else, which reads inner.currentValue.value from a SavedStateHolder and casts it to
     * SavedValue.
     */
    companion object {
        @JvmField val EDIT_ICON = IconComposables(0)
        @JvmField val DATE_RANGE_ICON = IconComposables(1)
        @JvmField val KEYBOARD_ARROW_LEFT_ICON = IconComposables(2)
        @JvmField val KEYBOARD_ARROW_RIGHT_ICON = IconComposables(3)
        @JvmField val EMPTY_ICON_4 = IconComposables(4)
        @JvmField val EMPTY_ICON_5 = IconComposables(5)
        @JvmField val EMPTY_ICON_6 = IconComposables(6)
        @JvmField val EMPTY_ICON_7 = IconComposables(7)
        @JvmField val SIZE_ANIMATION_SPEC = IconComposables(8)
        @JvmField val PICKER_STATE_SAVE = IconComposables(9)
        @JvmField val FIRST_INTRINSIC_SIZE = IconComposables(10)
        @JvmField val SECOND_INTRINSIC_SIZE = IconComposables(11)
        @JvmField val THIRD_INTRINSIC_SIZE = IconComposables(12)
        @JvmField val FOURTH_INTRINSIC_SIZE = IconComposables(13)
        @JvmField val VALUE_SAVE = IconComposables(14)
    }
}
