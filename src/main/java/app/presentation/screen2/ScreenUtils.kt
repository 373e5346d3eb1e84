/*
 * Holds the Compose UI for searching notifications and for browsing them day by day, plus small
 * helpers for offsets, clamping, okio stream wrapping and typeface creation. SearchContent reads
 * SearchViewModel's state flow and sends every user choice back to the view model, which produces
 * the results it lists: the query, the two toggles, the time preset, the category, the apps and a
 * custom date. Its time label also lives in the view model. TimelineContent reads
 * TimelineViewModel's selected date and entries, lets the user step a day back or forward, and
 * draws each entry with NotificationItem. BaseTypefaceFactory leaves platform-specific creation to
 * subclasses and shares two things with them: loading a font resource through a file, and picking
 * the closest font for a style.
 */
package app.presentation.screen2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrorex.app.presentation.screen.search.SearchViewModel
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel
import components.ScreenHeader
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import app.ui.theme.AppColors.accent
import app.ui.theme.AppColors.border
import app.ui.theme.AppColors.surface
import app.ui.theme.AppColors.textMuted
import app.ui.theme.AppColors.textPrimary
import app.ui.theme.AppColors.textSecondary
import timeline.TimelineEntry
import timeline.notifications
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

// Packs the value into the high 32 bits, leaving the low 32 bits zero.
fun packHighBits(value: Int): Long = value.toLong() shl 32 or (0L and 0xffffffffL)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchContent(
    contentPadding: PaddingValues,
    onOpenDetail: (String) -> Unit,
    vm: SearchViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so collection pauses while the screen is below the
    // started state. Every chip, the banner and the result list below read this one snapshot.
    val state by vm.uiState.collectAsStateWithLifecycle()
    // These exact strings are what setSelectedCategory receives, so renaming a label changes the
    // value the view model filters on.
    val categories = listOf("Chat", "Social", "Email", "Finance", "System", "Other")
    // Only the first four labels are ever passed to setTimeFilter. Custom is handled apart and
    // only opens the calendar.
    val timePresets = listOf("Today", "Yesterday", "This Week", "This Month", "Custom")
    // Local UI state for whether the date picker dialog is open. It is not kept in the view model,
    // so it resets to closed when the composition is left.
    var showCal by remember { mutableStateOf(false) }
    // The view model holds it beside its filter, so a recreated screen shows the filter in force.
    // It decides chip highlighting and the banner.
    var selectedTime by vm.timeLabel
    // Remembered so the formatter is built once rather than on every recomposition. Its pattern
    // and locale are fixed when the screen is first composed, and it is handed to each
    // SearchResultCard.
    val fmt = remember { SimpleDateFormat("MMM dd", Locale.getDefault()) }

    if (showCal) {
        // Created inside the if block, so it is forgotten when showCal turns false and each
        // opening of the dialog starts with no date picked.
        val datePickerState = rememberDatePickerState()
        // Confirming with no date picked only closes the dialog: the filter in force stays, and
        // so does its chip.
        DatePickerDialog(
            onDismissRequest = { showCal = false },
            confirmButton = {
                TextButton(onClick = {
                    datePickerState.selectedDateMillis?.let { vm.setCustomDate(it); selectedTime = "Custom" }
                    showCal = false
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showCal = false }) { Text("Cancel") }
            },
        ) {
            DatePicker(state = datePickerState)
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = 18.dp, vertical = 16.dp),
    ) {
        ScreenHeader(title = "Search", subtitle = "Find any notification")
        Spacer(Modifier.height(12.dp))

        // The field shows state.query straight from the view model, so each keystroke must
        // round-trip through setQuery before it appears.
        OutlinedTextField(
            value = state.query,
            onValueChange = { vm.setQuery(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Search notifications") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                if (state.query.isNotEmpty()) {
                    // Clearing goes through setQuery just like typing, so the view model sees an
                    // empty query. The button is composed only while the query is not empty.
                    IconButton(onClick = { vm.setQuery("") }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textPrimary,
                unfocusedTextColor = textPrimary,
                cursorColor = accent,
                focusedBorderColor = accent,
                unfocusedBorderColor = border,
            ),
        )

        // Recent searches, newest first; a tap searches again
        if (state.recentQueries.isNotEmpty()) {
            Spacer(Modifier.height(6.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                items(state.recentQueries.asReversed()) { recent ->
                    AssistChip(
                        onClick = { vm.setQuery(recent) },
                        label = { Text(recent) },
                        leadingIcon = { Icon(Icons.Default.History, contentDescription = "Recent search", modifier = Modifier.size(16.dp)) },
                    )
                }
            }
        }

        Spacer(Modifier.height(10.dp))
        // Quick toggles row
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each toggle's border follows its own selected flag: accent when on, the plain border
            // color when off. Both chips share the same color set.
            FilterChip(
                selected = state.unreadOnly,
                onClick = { vm.toggleUnreadOnly() },
                label = { Text("Unread only") },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = surface,
                    labelColor = textMuted,
                    selectedContainerColor = accent.copy(alpha = 0.18f),
                    selectedLabelColor = textSecondary,
                ),
                border = BorderStroke(1.dp, if (state.unreadOnly) accent else border),
            )
            FilterChip(
                selected = state.starredOnly,
                onClick = { vm.toggleStarredOnly() },
                label = { Text("Starred only") },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = surface,
                    labelColor = textMuted,
                    selectedContainerColor = accent.copy(alpha = 0.18f),
                    selectedLabelColor = textSecondary,
                ),
                border = BorderStroke(1.dp, if (state.starredOnly) accent else border),
            )
        }
        Spacer(Modifier.height(8.dp))

        // Time presets; "Custom" opens the date picker
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A chip lights up only when selectedTime equals its label. After a custom date is
            // confirmed the Custom chip is lit and every preset chip is dark.
            items(timePresets) { preset ->
                val selected = selectedTime == preset
                FilterChip(
                    selected = selected,
                    onClick = {
                        if (preset == "Custom") {
                            // Opens the dialog without touching the filter. selectedTime becomes
                            // Custom only once a date is confirmed.
                            showCal = true
                        } else {
                            // The label and the view model filter are set together, which keeps
                            // chip highlighting and results in step.
                            selectedTime = preset
                            vm.setTimeFilter(preset)
                        }
                    },
                    label = { Text(preset) },
                )
            }
        }
        Spacer(Modifier.height(6.dp))

        // Category row
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Tapping the chosen category passes null and clears it. Tapping another category
            // replaces it, so at most one category chip is highlighted.
            items(categories) { cat ->
                val selected = state.selectedCategory == cat
                FilterChip(
                    selected = selected,
                    onClick = { vm.setSelectedCategory(if (selected) null else cat) },
                    label = { Text(cat) },
                )
            }
        }
        Spacer(Modifier.height(6.dp))

        // App row: one chip per app with notifications; several can be chosen
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // state.apps supplies the chips. Membership in state.selectedApps sets each chip's
            // highlight, and toggleApp adds or removes just that app.
            items(state.apps) { app ->
                FilterChip(
                    selected = app in state.selectedApps,
                    onClick = { vm.toggleApp(app) },
                    label = { Text(app) },
                )
            }
        }
        Spacer(Modifier.height(6.dp))

        // Copied into a local val so the null and Custom checks can smart-cast. A delegated
        // property such as selectedTime cannot be smart-cast.
        val timeFilter = selectedTime
        // The banner appears only for a named preset. A custom date shows no banner, and null
        // means no time filter is set.
        if (timeFilter != null && timeFilter != "Custom") {
            Row(
                Modifier
                    .background(accent.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Default.DateRange, contentDescription = null, modifier = Modifier.size(14.dp), tint = accent)
                Spacer(Modifier.width(6.dp))
                Text(
                    text = "Filtered: $timeFilter",
                    color = textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(Modifier.width(8.dp))
                // Clears the view model filter and the label together, which hides this banner on
                // the next recomposition.
                IconButton(
                    onClick = {
                        vm.setTimeFilter(null)
                        selectedTime = null
                    },
                    modifier = Modifier.size(16.dp),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            Spacer(Modifier.height(6.dp))
        }

        // Counts the list the view model produced. Nothing is filtered or recomputed here.
        Text(
            text = "${state.results.size} results",
            modifier = Modifier.padding(bottom = 4.dp),
            color = textMuted,
            style = MaterialTheme.typography.labelMedium,
        )

        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 100.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each card opens the detail screen using its result's id.
            items(state.results) { result ->
                SearchResultCard(result, fmt, onClick = { onOpenDetail(result.id) })
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NotificationItem(
    entry: TimelineEntry,
    onClick: () -> Unit,
) {
    val notification = entry.notification
    // The when has no else branch, so as an expression it must cover every NotiPriority value, and
    // a new priority will not compile until it gets a color here. The chosen color paints the rail
    // dot and tints the card border.
    val accentColor =
        when (entry.priority) {
            NotiPriority.HIGH -> Color(0xFFE53935)
            NotiPriority.MEDIUM -> Color(0xFFFFA726)
            NotiPriority.LOW -> Color(0xFF42A5F5)
        }

    Row(Modifier.padding(start = 33.dp)) {
        // Timeline rail: dot plus vertical line
        Column(Modifier.width(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(10.dp).clip(CircleShape).background(accentColor))
            Box(Modifier.width(2.dp).fillMaxHeight().background(border.copy(alpha = 0.4f)))
        }
        Spacer(Modifier.width(12.dp))
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = surface),
            border = BorderStroke(1.dp, accentColor.copy(alpha = 0.15f)),
        ) {
            Column(Modifier.padding(12.dp)) {
                // A missing title or text shows as an empty line through orEmpty rather than
                // failing.
                Text(
                    text = notification.title.orEmpty(),
                    color = textPrimary,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = notification.text.orEmpty(),
                    color = textMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
internal fun TimelineContent(
    contentPadding: PaddingValues,
    onOpenDetail: (String) -> Unit,
    vm: TimelineViewModel = hiltViewModel(),
) {
    val state by vm.uiState.collectAsStateWithLifecycle()
    // Compared against the device clock on every recomposition. It drives both the header label
    // and the disabled state of the Next button.
    val isToday = state.selectedDate == LocalDate.now()

    // Yesterday is matched against the current clock as well. Any other date, past or future, is
    // formatted with the month, day and year pattern in the default locale.
    val groupHeader =
        when {
            isToday -> "Today"
            state.selectedDate == LocalDate.now().minusDays(1) -> "Yesterday"
            else -> state.selectedDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        }

    LazyColumn(
        Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = 18.dp),
        contentPadding = PaddingValues(top = 20.dp, bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // The header row is the first list item, so it scrolls away with the entries instead of
        // staying pinned.
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = groupHeader,
                    color = textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { vm.showPreviousDay() }) { Text("Previous") }
                // Disabled while today is shown, so the screen cannot step past the current date.
                // Previous has no such limit here.
                TextButton(onClick = { vm.showNextDay() }, enabled = !isToday) { Text("Next") }
            }
        }
        // Each entry opens detail using its notification's id.
        items(state.notifications) { entry ->
            NotificationItem(entry = entry, onClick = { onOpenDetail(entry.notification.id) })
        }
    }
}

// Offset of value relative to the [start, end) span, measured from the other side when reversed.
fun computeOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
    // Worked cases with start 2 and end 10 (span 8). Not reversed, value 5 passes start <= value
    // and returns 3, while value 1 fails that, passes 8 > 1 and returns 1. Reversed, value 5
    // passes 8 > 5 and returns 5, while value 9 fails that, passes 2 <= 9 and returns 7. A value
    // failing both checks returns 0 when not reversed and the span length when reversed.
    if (start < end) {
        if (if (!reversed) start <= value else end - start > value) {
            return if (reversed) value else value - start
        }
        if (if (reversed) start <= value else end - start > value) {
            return if (!reversed) value else value - start
        }
        return if (!reversed) 0 else end - start
    }
    // An empty or inverted span (start >= end) skips every check. Reversed returns 0; otherwise it
    // returns end - start, which is zero or negative: start 10 and end 4 give -6.
    return if (reversed) 0 else end - start
}

/**
 * Wraps the sink in okio's buffering layer. Writes reach the underlying sink only when flushed,
 * emitted or closed.
 */
fun Sink.toBufferedSink(): BufferedSink = buffer()

/**
 * The reading counterpart: returns a buffered source that reads ahead from this one.
 */
fun Source.toBufferedSource(): BufferedSource = buffer()

/**
 * min is checked before max, so when min is above max any value below min returns min. For
 * example, clamp(5, 10, 3) gives 10, while clamp(12, 10, 3) gives 3.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Returns true only when the error has a cause and its message contains the exact, case-sensitive
 * text "getsockname failed". An error without a cause is rejected before its message is read.
 */
fun isAndroidGetsocknameError(error: AssertionError): Boolean {
    if (error.cause == null) {
        return false
    }
    val message = error.message
    return message != null && message.contains("getsockname failed", ignoreCase = false)
}

/**
 * Adapts the stream through okio's sink(); closing the returned sink closes the stream.
 */
fun OutputStream.asSink(): Sink = sink()

/**
 * The socket's output stream is fetched when the sink is made, which can throw IOException. The
 * annotation makes Java callers handle it.
 */
@Throws(IOException::class)
fun Socket.asSink(): Sink = sink()

/**
 * Adapts the stream through okio's source(); closing the returned source closes the stream.
 */
fun InputStream.asSource(): Source = source()

/**
 * Like Socket.asSink, but over the socket's input stream.
 */
@Throws(IOException::class)
fun Socket.asSource(): Source = source()

/**
 * Subclasses supply typeface creation from a font-family entry and from an array of font infos.
 * The base class adds loading a font resource through a temporary file and choosing the
 * best-matching font info for a style.
 */
abstract class BaseTypefaceFactory {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    abstract fun createFromFontFamilyEntry(
        context: Context,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int,
    ): Typeface?

    abstract fun createFromFontInfos(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int,
    ): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base version always throws, so only a subclass that overrides it can serve this
        // call. Its message says it is meant only for API 29 or later.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromResourceFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int,
    ): Typeface? {
        // Typeface is created here from a file path, so the resource must first be copied out.
        // Returns null when no temp file can be obtained.
        val tmpFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            // A failed copy returns null, and the finally block still deletes the temp file.
            if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return null
            }
            // A RuntimeException raised while creating the typeface, such as from unreadable font
            // data, yields null instead of propagating.
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every path, including the early null return, so the copied font file is
            // removed once the Typeface has been built from it.
            tmpFile.delete()
        }
    }

    // Picks the font closest in weight, preferring a matching italic flag.
    open fun findBestFontInfo(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        // The BOLD bit selects target weight 700, otherwise 400. The ITALIC bit sets the wanted
        // slant.
        val targetWeight = if (style and Typeface.BOLD == 0) 400 else 700
        val italic = (style and Typeface.ITALIC) != 0
        var best: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double and a slant mismatch adds only 1, so slant only
            // decides between fonts whose weights are equally close. For bold italic (700,
            // italic), a 600 italic font scores 200 and a 700 upright font scores 1, so the
            // upright one wins.
            val score = Math.abs(font.weight - targetWeight) * 2 + if (font.isItalic == italic) 0 else 1
            // The strict comparison keeps the first font on a tie. An empty array leaves best
            // null, which is returned.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }
}
