/*
 * Lays out word-wrapped text across A4 PdfDocument pages and names files for exported output. The
 * three companion functions share mutable Ref boxes for the current page, its canvas, the y
 * position and the page number. Because of this, a page break started deep inside drawWrappedText
 * is visible to the caller afterwards. startNewPage has to run once with a null page to open the
 * first page; until then the canvas is null and drawText calls are skipped.
 */
package app.backup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.io.File
import kotlin.jvm.internal.Ref

class PdfExporter(private val context: Context) {
    /**
     * Creates the "exports" directory if needed and prefixes fileName with the current
     * milliseconds; the file itself is not created here.
     */
    fun createExportFile(fileName: String): File {
        val dir = File(context.getExternalFilesDir(null), "exports").apply { mkdirs() }
        return File(dir, "${System.currentTimeMillis()}_$fileName")
    }

    companion object {
        /**
         * Draws [text] word-wrapped at the given indent, starting new pages as needed,
         * and returns the vertical space it took.
         */
        @JvmStatic
        fun drawWrappedText(
            maxWidth: Float,
            canvasRef: Ref.ObjectRef<Canvas?>,
            yRef: Ref.FloatRef,
            bottomLimit: Float,
            pageRef: Ref.ObjectRef<PdfDocument.Page?>,
            pageNumberRef: Ref.IntRef,
            document: PdfDocument,
            footerPaint: Paint,
            text: String,
            textPaint: Paint,
            indent: Float
        ): Float {
            // Greedy wrap: words are added to current until the measured line would exceed the
            // available width, and then the line built so far is drawn. With maxWidth 515 and
            // indent 20, lines may be 495 wide, and three drawn lines return 45.
            val availableWidth = maxWidth - indent
            var current = ""
            var usedHeight = 0f
            for (word in text.split(" ")) {
                val test = if (current.isEmpty()) word else "$current $word"
                // The current.isNotEmpty() check places a single word wider than the line on a
                // line of its own, drawn unbroken.
                if (textPaint.measureText(test) > availableWidth && current.isNotEmpty()) {
                    ensureSpace(yRef, bottomLimit, pageRef, pageNumberRef, document, canvasRef, footerPaint, 15f)
                    canvasRef.element?.drawText(current, 40f + indent, yRef.element, textPaint)
                    yRef.element += 15f
                    usedHeight += 15f
                    current = word
                    continue
                }
                current = test
            }
            // Flushes the last partial line. Empty text splits into one empty word, so nothing is
            // drawn and 0 is returned.
            if (current.isNotEmpty()) {
                ensureSpace(yRef, bottomLimit, pageRef, pageNumberRef, document, canvasRef, footerPaint, 15f)
                canvasRef.element?.drawText(current, 40f + indent, yRef.element, textPaint)
                yRef.element += 15f
                usedHeight += 15f
            }
            return usedHeight
        }

        @JvmStatic
        fun ensureSpace(
            yRef: Ref.FloatRef,
            bottomLimit: Float,
            pageRef: Ref.ObjectRef<PdfDocument.Page?>,
            pageNumberRef: Ref.IntRef,
            document: PdfDocument,
            canvasRef: Ref.ObjectRef<Canvas?>,
            footerPaint: Paint,
            needed: Float
        ) {
            // Breaks the page when the next line of the needed height would pass bottomLimit.
            if (yRef.element + needed > bottomLimit) {
                startNewPage(pageRef, pageNumberRef, document, canvasRef, yRef, footerPaint)
            }
        }

        /** Finishes the current page with its page number footer and starts a new A4 page (595 x 842 pt). */
        @JvmStatic
        fun startNewPage(
            pageRef: Ref.ObjectRef<PdfDocument.Page?>,
            pageNumberRef: Ref.IntRef,
            document: PdfDocument,
            canvasRef: Ref.ObjectRef<Canvas?>,
            yRef: Ref.FloatRef,
            footerPaint: Paint
        ) {
            val current = pageRef.element
            if (current != null) {
                // The footer is centred at x 297.5, 15pt above the bottom edge, and is drawn only
                // on the page being finished.
                canvasRef.element?.drawText("Page ${pageNumberRef.element}", 595 / 2f, 842 - 15f, footerPaint)
                document.finishPage(current)
            }
            // Incremented before startPage, so a counter starting at 0 makes the first page number
            // 1.
            pageNumberRef.element++
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, pageNumberRef.element).create())
            pageRef.element = page
            canvasRef.element = page.canvas
            // Text restarts 50pt from the top of each new page.
            yRef.element = 50f
        }
    }
}
