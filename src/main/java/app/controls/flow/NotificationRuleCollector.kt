package app.controls.flow

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.controls.model.AppControlModel
import app.controls.model.ControlChannelItem
import app.controls.ui.AppControlItem
import app.controls.ui.InstalledApp
import app.notification.model.CapturedNotification
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Behaviour is picked by kind, and first, second and third are cast per kind. Wrong argument types
 * fail only at the first emit.
 */
class NotificationRuleCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Reorders arguments so first holds previousKey and third the downstream collector, as kind 3
     * reads them.
     */
    constructor(flow: Flow<*>, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(previousKey, flow, downstream, 3)

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(matched, downstream, predicate, 4)

    constructor(job: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) :
        this(job, scope, block, 0)

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, null, downstream, 5)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the previous run and waits for it before starting a new one.
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(CollectFinishedSignal())
                    // Joining before relaunching ensures two runs of the block never overlap.
                    previous.join()
                }
                val scope = second as CoroutineScope
                // UNDISPATCHED runs the block inside this emit until its first suspension.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    collectThenCancel(third as suspend (Any?) -> Unit, value, scope)
                }
            }
            1 -> {
                val event = value as BackEventCompat
                // Back progress is recorded only while the list holds more than one entry.
                if ((first as State<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as MutableFloatState).floatValue = event.progress
                }
            }
            2 -> refresh(value as Triple<Set<String>, Set<String>, List<CapturedNotification>>)
            3 -> {
                // Forwards only values that differ from the previously forwarded one.
                val previousKey = first as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                if (previous != value) {
                    // Stored before the downstream emit, so the next comparison uses it even if
                    // that emit suspends.
                    previousKey.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                // Drops values while the predicate holds, then forwards everything.
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    // Once set, the predicate is never called again.
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> withContext(first as CoroutineContext) { (third as FlowCollector<Any?>).emit(value) }
            else -> {
                // A false value gives false without reading the predicate state.
                val result = if (value as Boolean) {
                    val predicate = (third as State<(Any?, Any?) -> Boolean>).value
                    val transition = second as Transition<Any?>
                    predicate(transition.currentState, transition.targetState)
                } else {
                    false
                }
                (first as MutableState<Boolean>).value = result
            }
        }
    }

    suspend fun refresh(value: Triple<Set<String>, Set<String>, List<CapturedNotification>>) {
        val blockedPackages = value.first
        val disabledChannelKeys = value.second
        val notifications = value.third
        val installed = first as List<InstalledApp>
        val viewModel = third as AppControlsViewModel

        val capturedPackages = notifications.map { it.packageName }.toSet()
        // Known, captured and installed packages are merged. Duplicates collapse into one entry.
        val allPackages = ((second as Set<String>) + (capturedPackages + installed.map { it.packageName })).toSet()
        val resolved = installed.associateBy { it.packageName }.toMutableMap()
        // Packages with no installed entry get a placeholder labelled with the package name and
        // install time 0.
        val missingPackages = allPackages - resolved.keys

        if (missingPackages.isNotEmpty()) {
            val loaded = withContext(Dispatchers.Default) {
                missingPackages.map { pkg ->
                    InstalledApp(
                        packageName = pkg,
                        label = pkg,
                        firstInstallTime = 0L,
                    )
                }
            }
            for (app in loaded) {
                resolved[app.packageName] = app
            }
        }

        // Sorting is case-insensitive on the label.
        val apps = resolved.values.sortedBy { it.label.lowercase() }

        // update may rerun this lambda when the state changes concurrently. The mapping reads only
        // captured values, so a rerun gives the same result.
        viewModel._uiState.update { state ->
            val nextApps = apps.map { app ->
                val channelCounts = linkedMapOf<String?, Int>()
                for (notification in notifications.asSequence().filter { it.packageName == app.packageName }) {
                    // Blank or whitespace-only ids count under null, the general path. Example:
                    // null and " " share one count.
                    val key = notification.channelId?.trim()?.takeIf { it.isNotEmpty() }
                    channelCounts[key] = (channelCounts[key] ?: 0) + 1
                }

                // false sorts before true, so the null channel comes last and the others follow by
                // formatted label.
                val channels = channelCounts.entries
                    .sortedWith(
                        compareBy<MutableMap.MutableEntry<String?, Int>> { it.key == null }
                            .thenBy { viewModel.formatChannelLabel(it.key) },
                    )
                    .map { (channelId, count) ->
                        ControlChannelItem(
                            channelId = channelId,
                            displayName = viewModel.formatChannelLabel(channelId),
                            description = if (channelId.isNullOrBlank()) {
                                "$count captured on the general notification path"
                            } else {
                                "$count captured from channel id: ${channelId.trim()}"
                            },
                            isEnabled = "${app.packageName}|${channelId?.trim()?.takeIf { it.isNotEmpty() } ?: "__default__"}" !in disabledChannelKeys,
                        )
                    }

                val status = when {
                    // Blocking takes precedence over any channel filter.
                    app.packageName in blockedPackages -> "Blocked - notifications ignored"
                    channels.isEmpty() || channels.all { it.isEnabled } -> "Capturing notifications"
                    else -> "Capturing notifications with ${channels.count { !it.isEnabled }} channel filter(s)"
                }

                AppControlItem(
                    packageName = app.packageName,
                    model = AppControlModel(app.label, status, app.firstInstallTime, channels),
                    enabled = app.packageName !in blockedPackages,
                )
            }

            state.copy(items = nextApps, isLoading = false)
        }
    }
}
