package app.chatui

// ─── List Item Content Types ──────────────────────────────────────────────────
// Reads the item at the index and gives every item the same (null) content type.
class ListItemAccessor(
    private val variant: Int,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item makes an out-of-range index throw, as the key lookup does.
        items[index]
        return null
    }
}
