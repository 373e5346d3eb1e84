package app.flow

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

/**
 * Handle of a value waiting at [index] in [channel]'s buffer; disposing it clears that slot
 * if it still holds this handle.
 */
class SlotDisposable(
    @JvmField val channel: SharedFlowBuffer,
    @JvmField val index: Long,
    @JvmField val value: Any?,
    @JvmField val continuation: CancellableContinuation<Unit>
) : DisposableHandle {

    override fun dispose() {
        synchronized(channel) {
            // Indices below head have already left the buffer, so nothing remains to clear.
            if (index < channel.head) return
            val slots = channel.Slot!!
            // Masking needs a power-of-two size: index 9 with size 8 gives slot 1.
            if (slots[(index.toInt() and (slots.size - 1))] === this) {
                clearSlot(slots, index, EMPTY)
                channel.cleanup()
            }
        }
    }
}
