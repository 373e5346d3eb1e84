/*
 * Exercises the export screen through MainActivity under Robolectric, with ShadowPdfDocument
 * registered for PDF output. Tests reach the screen through openSettings and then openExport, and
 * post notifications with postTwo. share() taps a button and returns the chooser the screen
 * starts. sharedFile unwraps the send intent, checks its type, read grant and FileProvider URI,
 * and reads the written file from the external files folder. csvFields parses one CSV row. The
 * backup test also changes stored data and settings directly, then restores and reads them back.
 */
package screens

import testing.Phone
import testing.passedGates
import testing.awaitText
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.melrorex.app.MainActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsPreferences
import testing.ShadowPdfDocument

/**
 * The export screen's jobs, reached as the user reaches it (home's menu, Settings, "Export &
 * Backup"), on notifications posted to the capture service: each format is written, read back
 * and offered through the share chooser; a backup restores the notifications and settings it was
 * made with. Robolectric has no PDF writer: ShadowPdfDocument stands in for the phone's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowPdfDocument::class])
class ExportScreenTest {
    private val app = createAndroidComposeRule<MainActivity>()
    private val phone = Phone()
    /**
     * A getter, so each access fetches the application of the test that is running.
     */
    private val application: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Same ordering as elsewhere: the gates first, then the activity launch, then the phone.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(passedGates()).around(app).around(phone)

    /** FileProvider keeps each authority's folders for the whole JVM; each test's phone has new ones. */
    @Before
    @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * "Incognito Mode" is the marker that the settings screen has rendered.
     */
    private fun openSettings() {
        app.openFromHome("More options")
        app.onNodeWithText("Settings").performClick()
        app.awaitText("Incognito Mode")
    }

    /**
     * Goes through settings as a user would; "Export CSV" appearing means the export screen has
     * loaded.
     */
    private fun openExport() {
        openSettings()
        app.onNodeWithText("Export & Backup").performScrollTo().performClick()
        app.awaitText("Export CSV")
    }

    /** Taps [button] and returns the chooser the screen then starts (the share of the file). */
    private fun share(button: String): Intent {
        // nextStartedActivity pops one recorded start per call, so draining the queue first
        // ensures that the chooser found below comes from this tap.
        val started = shadowOf(app.activity)
        while (started.nextStartedActivity != null) Unit
        app.onNodeWithText(button).performScrollTo().performClick()
        // Assigned inside the wait's lambda, hence a nullable var that is read after the wait.
        var chooser: Intent? = null
        // waitForIdle runs the main looper, where the share is started.
        app.waitUntil(10_000) { app.waitForIdle(); chooser = started.nextStartedActivity; chooser != null }
        // The screen wraps its send intent in a chooser rather than starting it directly.
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        return chooser!!
    }

    /**
     * The shared intent inside [chooser]: its type, and the text of the file its content URI names
     * (res/xml/file_paths.xml: "exports" is the external files' exports/).
     */
    @Suppress("DEPRECATION")
    private fun sharedFile(chooser: Intent, type: String): String {
        // The chooser's EXTRA_INTENT holds the ACTION_SEND that carries the file.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(type, send.type)
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.melrorex.app.fileprovider", uri.authority)
        assertEquals("exports", uri.pathSegments[0])
        // The URI path keeps its leading exports segment, so joining it to the external files
        // folder reaches the written file.
        return File(application.getExternalFilesDir(null), uri.path!!).readText()
    }

    /** Splits one CSV line into its fields (quoted fields with doubled inner quotes). */
    private fun csvFields(line: String): List<String> {
        val fields = mutableListOf<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            when {
                // Inside quotes, a doubled quote stands for one literal quote; the i++ here plus
                // the one at the loop's end skip both characters. For example, in "see you at
                // lunch, ""OK""?" each pair yields one quote, and the comma stays in the field.
                quoted && c == '"' && line.getOrNull(i + 1) == '"' -> { field.append('"'); i++ }
                // A lone quote opens or closes quoting and is not kept in the field.
                c == '"' -> quoted = !quoted
                // A comma splits fields only outside quotes.
                c == ',' && !quoted -> { fields += field.toString(); field.clear() }
                else -> field.append(c)
            }
            i++
        }
        // The last field has no comma after it, so it is added after the loop; an empty line
        // yields a single empty field.
        return fields + field.toString()
    }

    private fun postTwo() {
        phone.install("com.whatsapp", "WhatsApp")
        phone.install("com.bank", "Bank")
        // The text holds a comma and quotes, so the CSV has to quote and escape it for csvFields
        // to recover it whole.
        phone.post("com.whatsapp", "Ana", "see you at lunch, \"OK\"?")
        phone.post("com.bank", "Statement", "Your statement is ready")
    }

    @Test
    fun eachFormatIsExportedAndSharedAndTheLastExportIsSharedAgain() {
        postTwo()
        openExport()

        val csvShare = share("Export CSV")
        app.awaitText("Exported 2 notifications. Opening share…")
        val csv = sharedFile(csvShare, "text/csv").lines()
        // A plain split is enough for the header, which holds no quotes.
        val header = csv[0].split(",")
        assertEquals(listOf("id", "appName", "title", "text", "bigText", "category", "priority", "capturedAt", "isRead", "isStarred", "packageName"), header)
        // Three lines means the header and two rows with no final line break, since lines() would
        // add an empty entry after one.
        assertEquals(3, csv.size)
        // zip stops at the shorter list, so the size check catches a row that parses into fewer
        // fields than the header.
        val rows = csv.drop(1).map { line -> header.zip(csvFields(line)).toMap().also { assertEquals(header.size, it.size) } }
        val ana = rows.single { it["title"] == "Ana" }
        assertEquals(listOf("WhatsApp", "see you at lunch, \"OK\"?", "com.whatsapp", phone.stored("Ana").id), listOf(ana["appName"], ana["text"], ana["packageName"], ana["id"]))
        // capturedAt is written as the stored value's toString.
        assertEquals(phone.stored("Statement").capturedAt.toString(), rows.single { it["title"] == "Statement" }["capturedAt"])

        val json = JSONObject(sharedFile(share("Export JSON"), "application/json"))
        assertEquals(2, json.getInt("count"))
        val items = json.getJSONArray("notifications")
        val titles = (0 until items.length()).map { items.getJSONObject(it) }.associateBy { it.getString("title") }
        assertEquals(setOf("Ana", "Statement"), titles.keys)
        assertEquals("Your statement is ready", titles.getValue("Statement").getString("text"))
        assertEquals("Bank", titles.getValue("Statement").getString("appName"))

        val pdf = sharedFile(share("Export PDF"), "application/pdf")
        assertTrue(pdf.startsWith("%PDF-"))
        // In a PDF, "/Count 1" in the page tree means a single page, and 595 by 842 points is the
        // A4 page size.
        assertTrue(pdf.contains("/Count 1 "))
        assertTrue(pdf.contains("/MediaBox [0 0 595 842]"))
        // Each Tj draws one string; the group captures the text inside its parentheses, one drawn
        // line per match.
        val drawn = Regex("""\((.*)\) Tj""").findAll(pdf).map { it.groupValues[1] }.toList()
        assertEquals("Melrorex Export Report", drawn.first())
        // The PDF escapes parentheses as \( and \). Bank's group is its header, title and text,
        // drawn before WhatsApp's; entries 1 and 5 are not checked.
        assertEquals(listOf("Bank \\(1\\)", "Statement", "Your statement is ready"), drawn.subList(2, 5))
        assertEquals(listOf("WhatsApp \\(1\\)", "Ana", "see you at lunch, \"OK\"?"), drawn.subList(6, 9))
        assertEquals("Page 1", drawn.last())

        val textShare = share("Export TXT")
        val text = sharedFile(textShare, "text/plain").lines()
        assertEquals(listOf("  MELROREX EXPORT", "  2 notifications"), text.subList(1, 3))
        val bank = text.indexOf("── Bank (1) ──")
        assertEquals(listOf("  Statement", "  Your statement is ready"), text.subList(bank + 1, bank + 3))
        // The TXT report also puts Bank's group before WhatsApp's.
        assertTrue(bank < text.indexOf("── WhatsApp (1) ──"))

        // Share last export: the same file, offered again.
        val again = share("Share last export")
        app.awaitText("Opening share…")
        // The same content and, below, the same URI: sharing again offers the file that was
        // already written.
        assertEquals(text, sharedFile(again, "text/plain").lines())
        @Suppress("DEPRECATION")
        assertEquals(
            textShare.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM),
            again.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM),
        )
    }

    @Test
    fun withNothingStoredNoFileIsMade() {
        // Nothing is posted, so the repository is empty.
        openExport()
        // Drains earlier starts, so the check below sees only what this tap started.
        while (shadowOf(app.activity).nextStartedActivity != null) Unit
        app.onNodeWithText("Export CSV").performClick()
        app.awaitText("No notifications to export.")
        // No export was made, so there is nothing to share again.
        app.onNodeWithText("Share last export").assertDoesNotExist()
        assertEquals(null, shadowOf(app.activity).nextStartedActivity)
    }

    @Test
    fun aBackupRestoresTheNotificationsAndSettingsItWasMadeWith() {
        postTwo()
        openSettings()
        // Turns both switches on and waits until each reports on, so the backup is made with them
        // set.
        for (label in listOf("Daily Digest", "Keyword Alerts")) {
            app.onNodeWithText(label).performScrollTo().performClick()
            app.waitUntil(10_000) { app.onAllNodes(hasText(label) and isOn()).fetchSemanticsNodes().isNotEmpty() }
        }
        app.onNodeWithText("Export & Backup").performScrollTo().performClick()
        app.awaitText("Backup now")
        app.onNodeWithText("Backup now").performScrollTo().performClick()
        app.awaitText("Encrypted backup created.")
        // A backup is no export: there is still nothing to share again.
        app.onNodeWithText("Share last export").assertDoesNotExist()

        // Later: another notification, one deleted, and the settings changed.
        phone.post("com.bank", "Later", "after the backup")
        // The changes are made through SettingsPreferences and the repository, outside the UI, so
        // the restore has to overwrite them.
        val settings = SettingsPreferences(application)
        runBlocking {
            phone.repository.softDelete(phone.stored("Ana").id)
            settings.setDigest(false)
            settings.setAutoDeleteDays(9)
        }

        app.onNodeWithText("Restore latest backup").performScrollTo().performClick()
        app.awaitText("Latest backup restored.")
        val restored = runBlocking { phone.repository.getAllNotifications().first() }
        // "Later" is gone and the soft-deleted Ana is back: the stored set matches the backup.
        assertEquals(setOf("Ana", "Statement"), restored.map { it.title }.toSet())
        // Digest and keyword alerts are on, as toggled before the backup; auto-delete is 30, not
        // the 9 set after it; incognito is off and dynamic theme is on.
        runBlocking {
            assertEquals(
                listOf(true, true, 30, false, true),
                listOf(settings.digest.first(), settings.keywordAlerts.first(), settings.autoDeleteDays.first(), settings.incognito.first(), settings.dynamicTheme.first()),
            )
        }

        // Back on the settings screen, the restored settings show.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        // After going back, the settings screen shows the restored auto-delete value and the
        // digest switch on again.
        app.awaitText("Auto-delete after 30 days")
        app.waitUntil(10_000) { app.onAllNodes(hasText("Daily Digest") and isOn()).fetchSemanticsNodes().isNotEmpty() }
    }
}
