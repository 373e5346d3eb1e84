/*
 * Writes the stored notifications to CSV, JSON, PDF or plain-text files and hands them to other
 * apps through a share chooser. Each export call pairs a MIME type with a formatter. It launches
 * ExportAndShareCoroutine with this view model, and each formatter writes its file through
 * PdfExporter and returns the file's absolute path. Backup and restore are run by coroutine
 * objects that receive this view model. Sharing turns a file into a FileProvider content URI and
 * emits a chooser intent on shareEvent, which the activity must collect to launch it. uiState
 * carries the last export path that shareLastExport reuses.
 */
package com.melrorex.app.presentation.screen.export

import android.content.Context
import android.graphics.pdf.PdfDocument
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.BackupManager
import app.backup.PdfExporter
import app.notification.model.CapturedNotification
import repository.NotificationRepository
import app.presentation.screen.ExportUiState
import app.presentation.screen.BackupNowCoroutine
import app.presentation.screen.ExportAndShareCoroutine
import app.presentation.screen.RestoreLatestBackupCoroutine
import app.presentation.screen.shareLastExportCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Produces export and backup files from the stored notifications and shares them.
 */
@HiltViewModel
class ExportViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val repository: NotificationRepository,
    private val exportManager: PdfExporter,
    val backupManager: BackupManager,
) : ViewModel() {

    /**
     * Starts with no export path, so shareLastExport returns early until an export has stored one.
     */
    val _uiState = MutableStateFlow(ExportUiState(null, "Choose a format to export.", false))
    val uiState: StateFlow<ExportUiState> = _uiState.asStateFlow()

    /**
     * The generated content intent for the Activity to launch.
     */
    private val _shareEvent = MutableSharedFlow<android.content.Intent>()
    /**
     * The shared flow has no replay, so a chooser emitted while no collector is subscribed is
     * dropped rather than delivered later.
     */
    val shareEvent: SharedFlow<android.content.Intent> = _shareEvent.asSharedFlow()

    /** Builds a new-task share intent using a FileProvider URI. */
    suspend fun emitShareIntent(file: File, mimeType: String) {
        // The authority must match a FileProvider declared under the package name plus
        // ".fileprovider". getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        val contentUri = FileProvider.getUriForFile(
            appContext,
            "${appContext.packageName}.fileprovider",
            file,
        )
        // EXTRA_STREAM carries the content URI. The read-grant flag lets the receiving app open it
        // without storage permission.
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(android.content.Intent.EXTRA_STREAM, contentUri)
            addFlags(
                android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        // The chooser is what gets started, so it also needs FLAG_ACTIVITY_NEW_TASK to be
        // launchable from a non-activity context.
        _shareEvent.emit(android.content.Intent.createChooser(intent, "Save / Share export").apply {
            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** Launches an export whose file is written by [formatter] and shared as [mimeType]. */
    private fun exportAndShare(mimeType: String, formatter: (List<CapturedNotification>) -> String) {
        // Each formatter creates its own file and returns its absolute path, and the coroutine
        // gets that path through the lambda.
        viewModelScope.launch { ExportAndShareCoroutine(this@ExportViewModel, formatter, mimeType).run() }
    }

    /**
     * Each format writes to its own fixed file name, chosen inside the matching format function.
     */
    fun exportCsv() = exportAndShare("text/csv") { items -> formatCsv(items) }

    fun exportJson() = exportAndShare("application/json") { items -> formatJson(items) }

    fun exportPdf() = exportAndShare("application/pdf") { items -> formatPdf(items) }

    fun exportText() = exportAndShare("text/plain") { items -> formatText(items) }

    fun backupNow() {
        viewModelScope.launch { BackupNowCoroutine(this@ExportViewModel).run() }
    }

    fun restoreLatestBackup() {
        viewModelScope.launch { RestoreLatestBackupCoroutine(this@ExportViewModel).run() }
    }

    fun shareLastExport() {
        // Shares nothing while no export path has been recorded.
        val path = _uiState.value.lastExportPath ?: return
        // Passes emitShareIntent as a function reference, plus a way to emit on shareEvent
        // directly.
        viewModelScope.launch { shareLastExportCoroutine(::emitShareIntent, path, _uiState, { msg -> _shareEvent.emit(msg) }) }
    }

    private fun formatPdf(items: List<CapturedNotification>): String {

        // The file is created before rendering, so the catch block can remove it if writing never
        // happens.
        val file = exportManager.createExportFile("notifications_export.pdf")
        val pdfDoc = PdfDocument()
        // 595 by 842 points is the A4 page size that PdfDocument page info expects.
        val pageHeight = 842f
        val pageWidth  = 595f
        val margin     = 40f
        val lineH      = 14f
        // With a 40 margin, text may go down to y = 802 and lines are 515 wide.
        val maxY       = pageHeight - margin
        val contentW   = pageWidth - margin * 2
        try {
            val timeFormat = java.text.SimpleDateFormat(
                "MMM dd, yyyy  HH:mm",
                java.util.Locale.getDefault(),
            )

            var pageNum   = 0
            // Stays null until the first newPage call. drawTextLine dereferences canvas, so
            // newPage must run before any drawing.
            var currentPage: PdfDocument.Page? = null
            var canvas: android.graphics.Canvas? = null

            val footerPaint = android.graphics.Paint().apply {
                textSize = 9f
                color = 0xFFAAAAAA.toInt()
                textAlign = android.graphics.Paint.Align.CENTER
            }

            // Stamps the footer on the current page and finishes it before starting the next. On
            // the first call there is no page, so it only starts page 1.
            fun newPage() {
                currentPage?.let {
                    canvas?.drawText(
                        "Page $pageNum",
                        pageWidth / 2,
                        pageHeight - 15f,
                        footerPaint,
                    )
                    pdfDoc.finishPage(it)
                }
                // Page numbers start at 1 because the counter is incremented before the page is
                // built.
                pageNum++
                val info = PdfDocument.PageInfo.Builder(pageWidth.toInt(), pageHeight.toInt(), pageNum).create()
                currentPage = pdfDoc.startPage(info)
                canvas = currentPage!!.canvas
            }

            var y = margin

            fun ensureSpace(needed: Float) {
                // Example: at y = 795, needing 14 gives 809 > 802, so a new page starts and y goes
                // back to 40. newPage itself does not reset y; only this function does.
                if (y + needed > maxY) { newPage(); y = margin }
            }

            // Wraps text to the content width, starting [indent] right of the margin
            fun drawTextLine(
                text: String,
                paint: android.graphics.Paint,
                indent: Float,
            ) {
                // Greedy wrapping: words are added until the next one would overflow the width
                // left after the indent.
                val words = text.split(" ")
                val sb = StringBuilder()
                for (word in words) {
                    val candidate = if (sb.isEmpty()) word else "$sb $word"
                    // The sb.isNotEmpty() check means a single word wider than the line is still
                    // drawn whole rather than looping.
                    if (paint.measureText(candidate) > contentW - indent && sb.isNotEmpty()) {
                        ensureSpace(lineH)
                        // y is the text baseline, and each drawn line advances it by lineH.
                        canvas!!.drawText(sb.toString(), margin + indent, y, paint)
                        y += lineH
                        sb.clear(); sb.append(word)
                    } else {
                        if (sb.isNotEmpty()) sb.append(" ")
                        sb.append(word)
                    }
                }
                // Draws the remaining partial line. An empty string splits into one empty word, so
                // nothing is drawn.
                if (sb.isNotEmpty()) {
                    ensureSpace(lineH)
                    canvas!!.drawText(sb.toString(), margin + indent, y, paint)
                    y += lineH
                }
            }

            // Paints
            val titlePaint = android.graphics.Paint().apply {
                textSize = 18f; isFakeBoldText = true; color = 0xFF1A1A1A.toInt()
                typeface = android.graphics.Typeface.create(
                    android.graphics.Typeface.SERIF,
                    android.graphics.Typeface.BOLD,
                )
            }
            val metaPaint = android.graphics.Paint().apply {
                textSize = 10f; color = 0xFF666666.toInt()
            }
            val appHeaderPaint = android.graphics.Paint().apply {
                textSize = 11f; isFakeBoldText = true; color = 0xFF2196F3.toInt()
            }
            val appTitlePaint = android.graphics.Paint().apply {
                textSize = 11f; isFakeBoldText = true; color = 0xFF1A1A1A.toInt()
            }
            val bodyPaint = android.graphics.Paint().apply {
                textSize = 10f; color = 0xFF333333.toInt()
            }
            val detailPaint = android.graphics.Paint().apply {
                textSize = 9f; color = 0xFF888888.toInt()
            }
            val linePaint = android.graphics.Paint().apply {
                color = 0xFFDDDDDD.toInt(); strokeWidth = 0.5f
            }

            // Start first page
            newPage()

            // Title header
            drawTextLine("Melrorex Export Report", titlePaint, 0f)
            // Adds extra gaps after the title and meta lines, and a rule between header and body.
            y += 4f
            drawTextLine(
                "${items.size} notifications  •  ${timeFormat.format(java.util.Date())}",
                metaPaint, 0f,
            )
            y += 6f
            canvas?.drawLine(margin, y, pageWidth - margin, y, linePaint)
            y += 12f

            // toSortedMap orders app names by natural String order, which is case-sensitive, so
            // "Zeta" comes before "alpha".
            val byApp = items.groupBy { it.appName }
                .toSortedMap()

            for ((appName, appNotifs) in byApp) {
                // Reserves room so the app header is less likely to sit alone at the bottom of a
                // page.
                ensureSpace(40f)
                drawTextLine("$appName (${appNotifs.size})", appHeaderPaint, 0f)
                y += 4f

                for (n in appNotifs) {
                    // Check space for this entry (~50px min)
                    ensureSpace(50f)

                    // A null or blank title is shown as a placeholder.
                    drawTextLine((n.title ?: "").ifBlank { "(No title)" }, appTitlePaint, 8f)

                    // Falls back to bigText only when text is null or blank. An entry with neither
                    // gets no body line.
                    val body = (n.text ?: "").ifBlank { n.bigText ?: "" }
                    if (body.isNotBlank()) {
                        // Limits the body to 500 characters to bound the page count.
                        drawTextLine(body.take(500), bodyPaint, 8f)
                    }

                    val detailSb = StringBuilder()
                    // capturedAt is used as epoch milliseconds.
                    detailSb.append(timeFormat.format(java.util.Date(n.capturedAt)))
                    detailSb.append("  •  ${n.category}")
                    if (n.isStarred) detailSb.append("  ⭐")
                    if (n.isRead) detailSb.append("  ✓ Read")

                    drawTextLine(detailSb.toString(), detailPaint, 8f)
                    y += 3f
                    canvas?.drawLine(margin + 8, y, pageWidth - margin, y, linePaint)
                    y += 8f
                }
                y += 6f
            }

            // Finish the last page
            currentPage?.let {
                // No newPage call follows the last entry, so the final page's footer and
                // finishPage happen here.
                canvas?.drawText(
                    "Page $pageNum",
                    pageWidth / 2,
                    pageHeight - 15f,
                    footerPaint,
                )
                pdfDoc.finishPage(it)
            }

            // Every started page has been finished before writeTo. The document is then closed to
            // release its resources.
            file.outputStream().use { pdfDoc.writeTo(it) }
            pdfDoc.close()
            return file.absolutePath
        } catch (e: Exception) {
            // Closes the document on failure too, then rethrows so the caller sees the error.
            pdfDoc.close()
            // Do not leave an empty file behind after a failed export
            if (file.exists() && file.length() == 0L) file.delete()
            throw e
        }
    }

    private fun formatCsv(items: List<CapturedNotification>): String {

        val file = exportManager.createExportFile("notifications_export.csv")
        val headers = "id,appName,title,text,bigText,category,priority," +
            "capturedAt,isRead,isStarred,packageName"

        // Title, text, bigText and appName are quoted with inner quotes doubled, so He said "hi"
        // becomes "He said ""hi""". Category and the numeric and boolean fields are written bare.
        val csv = items.joinToString("\n", prefix = headers + '\n') { n ->
            listOf(
                "\"" + n.notificationId + "\"",
                "\"" + n.appName.replace("\"", "\"\"") + "\"",
                "\"" + (n.title ?: "").replace("\"", "\"\"") + "\"",
                "\"" + (n.text ?: "").replace("\"", "\"\"") + "\"",
                "\"" + (n.bigText ?: "").replace("\"", "\"\"") + "\"",
                n.category,
                n.priority.toString(),
                n.capturedAt.toString(),
                n.isRead.toString(),
                n.isStarred.toString(),
                "\"" + n.packageName + "\"",
            ).joinToString(",")
        }
        // writeText encodes as UTF-8, replacing any earlier contents of the file.
        file.writeText(csv)
        return file.absolutePath
    }

    private fun formatJson(items: List<CapturedNotification>): String {

        val file = exportManager.createExportFile("notifications_export.json")
        // Uses the device locale and time zone for both exportedAt and each capturedAtFormatted.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val root = JSONObject()
        root.put("exportedAt", dateFormat.format(Date()))
        root.put("count", items.size)
        val array = JSONArray()
        for (n in items) {
            // With org.json, putting a null value removes the key, so a null title, text, bigText
            // or subText is absent from the object rather than written as null.
            array.put(
                JSONObject()
                    .put("id", n.notificationId)
                    .put("packageName", n.packageName)
                    .put("appName", n.appName)
                    .put("title", n.title)
                    .put("text", n.text)
                    .put("bigText", n.bigText)
                    .put("subText", n.subText)
                    .put("category", n.category)
                    .put("priority", n.priority)
                    .put("capturedAt", n.capturedAt)
                    .put("capturedAtFormatted", dateFormat.format(Date(n.capturedAt)))
                    .put("isRead", n.isRead)
                    .put("isStarred", n.isStarred)
                    .put("isOngoing", n.isOngoing),
            )
        }
        root.put("notifications", array)
        // toString(2) pretty-prints with two-space indentation.
        file.writeText(root.toString(2))
        return file.absolutePath
    }

    /**
     * Plain text format — clean, readable, no JSON/CSV syntax. Groups by
     * app, timestamps inline.
     */
    private fun formatText(items: List<CapturedNotification>): String {

        val file = exportManager.createExportFile("notifications_export.txt")
        val dateFormat = java.text.SimpleDateFormat(
            "MMM dd, yyyy HH:mm",
            java.util.Locale.getDefault(),
        )
        val sb = StringBuilder()
        // The banner rule is repeated after the header lines to frame them.
        sb.appendLine("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        sb.appendLine("  MELROREX EXPORT")
        sb.appendLine("  ${items.size} notifications")
        sb.appendLine("  Generated: ${dateFormat.format(java.util.Date())}")
        sb.appendLine("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        sb.appendLine()

        // Groups and sorts by app name the same way as the PDF export.
        for ((appName, appNotifs) in items.groupBy { it.appName }.toSortedMap()) {
            sb.appendLine("\u2500\u2500 $appName (${appNotifs.size}) \u2500\u2500")
            for (n in appNotifs) {
                // Unlike the PDF, a null title produces an indented empty line rather than a
                // placeholder.
                sb.appendLine("  ${n.title ?: ""}")
                // Uses the same text-then-bigText fallback as the PDF, but without the
                // 500-character limit.
                val body = (n.text ?: "").ifBlank { n.bigText ?: "" }
                if (body.isNotBlank()) sb.appendLine("  $body")
                sb.appendLine("  ${dateFormat.format(java.util.Date(n.capturedAt))}  |  ${n.category}")
                sb.appendLine()
            }
            sb.appendLine()
        }
        // The whole report is built in memory first and written in one call.
        file.writeText(sb.toString())
        return file.absolutePath
    }
}
