/*
 * Writes a bitmap as a PNG file named after a key, in a folder under the app cache, and returns
 * the file's absolute path.
 */
package app.notifications

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class IconCacher(val context: Context) {
    /**
     * Returns null when the bitmap is null or opening or writing the file throws. A later call
     * with the same key overwrites the earlier file.
     */
    fun saveIcon(bitmap: Bitmap?, key: String): String? {
        if (bitmap == null) return null
        // mkdirs also creates the folder on the first call and does nothing when it already
        // exists.
        val iconsDir = File(context.cacheDir, "melrorex_icons").apply { mkdirs() }
        val file = File(iconsDir, "$key.png")
        return runCatching {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
                file.absolutePath
            }
        }.getOrNull()
    }
}
