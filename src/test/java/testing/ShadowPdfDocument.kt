/*
 * A Robolectric shadow stands in for PdfDocument. startPage builds a Page around a canvas that
 * records drawText calls, finishPage snapshots that page's lines and size, and writeTo serializes
 * every finished page as a minimal PDF with an xref table. Only pages passed to finishPage are
 * written, in finishing order. Construction and close do nothing.
 */
package testing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's PDF writer, which Robolectric lacks (PdfDocument is native there and stays
 * "closed"). Each page's canvas records the text drawn on it; writeTo writes those lines as a
 * plain PDF (Helvetica, one text object a line), so a test can read back what the app drew and
 * where its pages break.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Only this drawText overload is recorded, as x, y and text. Other drawing calls leave no
     * record.
     */
    private class RecordingCanvas : Canvas() {
        val lines = mutableListOf<Triple<Float, Float, String>>()

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            lines += Triple(x, y, text)
        }
    }

    private class PageRecord(val width: Int, val height: Int, val lines: List<Triple<Float, Float, String>>)

    private val pages = mutableListOf<PageRecord>()

    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        // Page's constructor is not public, so it is opened by reflection to wrap the recording
        // canvas.
        val constructor = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(RecordingCanvas(), pageInfo)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        // toList copies the lines, so the record keeps what was drawn up to the finish.
        pages += PageRecord(page.info.pageWidth, page.info.pageHeight, (page.canvas as RecordingCanvas).lines.toList())
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val body = StringBuilder("%PDF-1.4\n")
        val offsets = mutableListOf<Int>()
        // An object's number is its position, starting at 1. Its start offset is noted before it
        // is appended, for the xref table.
        fun obj(text: String) {
            offsets += body.length
            body.append("${offsets.size} 0 obj\n$text\nendobj\n")
        }
        // Object numbering: 1 catalog, 2 page tree, 3 font, then page i is 4+2i with its content
        // at 5+2i. Two pages give kids "4 0 R 6 0 R", with contents 5 and 7.
        val kids = pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>")
        obj("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        for ((index, page) in pages.withIndex()) {
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${page.width} ${page.height}] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * index} 0 R >>")
            val stream = page.lines.joinToString("\n") { (x, y, text) ->
                val escaped = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                    .map { if (it.code in 32..126) it else '?' }.joinToString("")
                "BT /F1 10 Tf $x ${page.height - y} Td ($escaped) Tj ET"
            }
            obj("<< /Length ${stream.length} >>\nstream\n$stream\nendstream")
        }
        val xref = body.length
        // The xref has the free entry 0 plus one entry per object, each exactly 20 bytes with a
        // 10-digit offset.
        body.append("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { body.append("%010d 00000 n \n".format(it)) }
        // startxref points back to where the xref table begins.
        body.append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(body.toString().toByteArray(Charsets.US_ASCII))
    }

    @Implementation
    fun close() {
    }
}
