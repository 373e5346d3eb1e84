/*
 * Checks that ExportViewModel writes all stored captures as CSV, JSON, plain text and PDF, and
 * offers each file through a chooser intent. A database is built per test instance and two
 * captures are stored in @Before, where a collector also starts copying share events into a
 * channel. export() starts one format, waits for the state to report a new file path, then takes
 * the matching share intent from the channel, so exports must run one at a time.
 */
package com.melrorex.app.presentation.screen.export

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.backup.BackupManager
import app.backup.PdfExporter
import app.notification.model.CapturedNotification
import com.melrorex.app.data.local.db.MelrorexDatabase
import com.melrorex.app.di.DatabaseModule
import data.NotificationRepositoryImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsPreferences
import testing.MainDispatcherRule
import testing.ShadowPdfDocument
import testing.awaitValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExportViewModelTest {
    @get:Rule
    val main = MainDispatcherRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database: MelrorexDatabase = DatabaseModule.provideDatabase(context)
    private val repository = NotificationRepositoryImpl(DatabaseModule.provideNotificationDao(database))
    private val viewModel = ExportViewModel(
        context, repository, PdfExporter(context), BackupManager(context, SettingsPreferences(context), repository),
    )
    /**
     * Unlimited, so send never suspends and each share event waits here until export() receives
     * it.
     */
    private val shares = Channel<Intent>(Channel.UNLIMITED)
    /**
     * Collects on a background dispatcher, apart from the runBlocking calls on the test thread; it
     * is cancelled in close().
     */
    private val collector = CoroutineScope(Dispatchers.Default)

    /**
     * The boolean after capturedAt is the read flag and the next one is the star, so only capture
     * "1" is starred, as the CSV rows show. Both captures get category "Chat" and priority 0.
     */
    private fun captured(id: String, appName: String, title: String, text: String, capturedAt: Long) =
        CapturedNotification(
            id, "com.$id", appName, title, text, null, null, null, "messages", null, null, null, "Chat", 0,
            capturedAt, false, id == "1", false, false, null, null, null, null, "key-$id",
        )

    @Before
    fun store() = runBlocking<Unit> {
        repository.insert(captured("1", "Mail", "Invoice, \"June\"", "Due today", 1_700_000_000_000))
        repository.insert(captured("2", "Chat", "Ana", "See you", 1_700_000_100_000))
        // Undispatched, so the collector has subscribed before any export runs.
        collector.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.shareEvent.collect { shares.send(it) } }
    }

    @After
    fun close() {
        collector.cancel()
        database.close()
    }

    /** Runs one export and returns its file, checking that it was offered for sharing as [mimeType]. */
    private fun export(start: () -> Unit, mimeType: String): File {
        // Each format gets its own file, so a changed path marks this export's result rather than
        // the previous one's.
        val before = viewModel.uiState.value.lastExportPath
        start()
        val state = awaitValue(viewModel.uiState) { !it.isExporting && it.lastExportPath != before }
        assertEquals("Exported 2 notifications. Opening share…", state.status)
        // Bounded, so a missing share event fails the test instead of hanging it.
        val share = runBlocking { withTimeout(10_000) { shares.receive() } }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        assertEquals(mimeType, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        return File(state.lastExportPath!!)
    }

    // Robolectric has no PDF writer of its own: ShadowPdfDocument stands in for the phone's. One
    // test only, as FileProvider keeps the first test's file roots for the whole run.
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun eachFormatIsWrittenToAFileAndShared() {
        val csv = export(viewModel::exportCsv, "text/csv").readLines()
        // The header comes first. In the rows, strings are quoted, while category, priority, time
        // and the two flags are not.
        assertEquals("id,appName,title,text,bigText,category,priority,capturedAt,isRead,isStarred,packageName", csv[0])
        assertTrue(csv.contains("\"2\",\"Chat\",\"Ana\",\"See you\",\"\",Chat,0,1700000100000,false,false,\"com.2\""))
        // The title's comma stays inside the quotes and each inner quote is doubled, so Invoice,
        // "June" becomes "Invoice, ""June""".
        assertTrue(csv.contains("\"1\",\"Mail\",\"Invoice, \"\"June\"\"\",\"Due today\",\"\",Chat,0,1700000000000,false,true,\"com.1\""))

        val json = JSONObject(export(viewModel::exportJson, "application/json").readText())
        assertEquals(2, json.getInt("count"))
        // Index 0 is capture 2, the newer one, so the array runs newest first.
        val first = json.getJSONArray("notifications").getJSONObject(0)
        assertEquals(listOf("2", "Ana", 1_700_000_100_000L), listOf(first.getString("id"), first.getString("title"), first.getLong("capturedAt")))

        val text = export(viewModel::exportText, "text/plain").readText()
        assertTrue(text.contains("  MELROREX EXPORT\n  2 notifications\n"))
        // Sections are headed by app name and count, and Chat's section comes before Mail's.
        assertTrue(text.indexOf("── Chat (1) ──") < text.indexOf("── Mail (1) ──"))
        // Title and text lines are indented two spaces, with quotes left as they are.
        assertTrue(text.contains("  Invoice, \"June\"\n  Due today\n"))

        // Read as ASCII, which is enough to match the header and the text operators.
        val pdf = export(viewModel::exportPdf, "application/pdf").readText(Charsets.US_ASCII)
        assertTrue(pdf.startsWith("%PDF-"))
        // "/Count 1 " means the page tree holds a single page.
        assertTrue(pdf.contains("/Count 1 "))
        // Captures each string drawn by a Tj operator, in page order.
        val lines = Regex("""\((.*)\) Tj""").findAll(pdf).map { it.groupValues[1] }.toList()
        assertEquals("Melrorex Export Report", lines.first())
        // PDF strings escape parentheses with a backslash, hence "Chat \(1\)". The entries at
        // positions 1 and 5 are not checked.
        assertEquals(listOf("Chat \\(1\\)", "Ana", "See you"), lines.subList(2, 5))
        assertEquals(listOf("Mail \\(1\\)", "Invoice, \"June\"", "Due today"), lines.subList(6, 9))
        assertEquals("Page 1", lines.last())
    }
}
