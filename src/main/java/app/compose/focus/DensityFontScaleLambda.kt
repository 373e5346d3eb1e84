/*
 * Starts a drag from the Compose host view taken from `receiver`. The drag shadow is built from
 * the packed size, the content callback, and a `DensityScale` made from the view's display density
 * and font scale.
 */
package app.compose.focus

import draganddrop.ComposeDragShadow
import functions.ComposeCallback
import functions.ComposeFunction3
import geometry.PackedSize
import kotlin.jvm.internal.j_2
import units.DensityScale

class DensityFontScaleLambda protected constructor() : j_2(0, null, null, null, 0), ComposeFunction3 {
	override fun invoke(o: Any?, p1: Any?, p2: Any?): Any? {
		// The first argument must be null; any other value throws `ClassCastException` before
		// either cast argument is read.
		if (o != null) {
			throw ClassCastException()
		}
		val id = (p1 as PackedSize).packedValue
		val content = p2 as ComposeCallback
		val composeHostView = receiver as ComposeHostView
		val resources = composeHostView.context.resources
		val density = resources.displayMetrics.density
		val fontScale = resources.configuration.fontScale
		val density2 = DensityScale(density, fontScale)
		val content2 = ComposeDragShadow(density2, id, content)
		return DragStarter.INSTANCE.startDrag(composeHostView, null, content2)
	}
}
