/*
 * Stores the arguments of one of two composable calls in shared untyped slots and replays that
 * call when invoked with a Composer. The kind 0 constructor fills the slots for
 * CoroutineUtils.picker, and the kind 1 constructor fills them for NavigationHost.host. Each slot
 * holds a different type depending on kind, so invoke must cast in exactly the order the matching
 * constructor stored them. Two flag words are kept: flags gets its lowest bit set before
 * updateChangedFlags, while tenth goes through updateChangedFlags unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.controls.flow.CalendarSettings
import app.controls.flow.CalendarSource
import app.navhost.NavigationHost
import app.navigation.NavigationController
import app.runtime.ComposableContent
import java.util.Locale

/**
 * Re-invokes one of two composables with the captured arguments; [kind] picks which.
 */
class DatePickerLambda : (Any?, Any?) -> Any? {

    /**
     * 0 selects CoroutineUtils.picker and any other value selects NavigationHost.host, though the
     * constructors only ever set 0 or 1.
     */
    private val kind: Int
    /**
     * Holds the NavigationController for kind 1 and the nullable Long date for kind 0.
     */
    private val state: Any?
    private val block: Modifier
    /**
     * Holds an Alignment for kind 1 and a CalendarSource for kind 0.
     */
    private val source: Any?
    private val first: Any?
    private val second: (Any?) -> Any?
    private val third: Function<*>
    /**
     * For kind 1, the slots from fourth to seventh hold four lambdas. For kind 0 they hold a
     * DateSelection, CalendarSettings, Locale and PickerColors, in that order.
     */
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?
    private val seventh: Any?
    private val flags: Int
    /**
     * Second changed-flags word, forwarded after updateChangedFlags without the lowest-bit change
     * that flags receives.
     */
    private val tenth: Int

    constructor(
        context: NavigationController,
        date: Modifier,
        state: Alignment,
        config: String,
        locale: (Any?) -> Any?,
        calendar: (Any?) -> Any?,
        onClick: (Any?) -> Any?,
        animConfig: (Any?) -> Any?,
        modifier: (Any?) -> Any?,
        enabled: (Any?) -> Any?,
        flags: Int,
        changed: Int,
    ) {
        this.kind = 1
        this.state = context
        this.block = date
        this.source = state
        this.first = config
        this.second = locale
        this.third = calendar
        this.fourth = onClick
        this.fifth = animConfig
        this.sixth = modifier
        this.seventh = enabled
        this.flags = flags
        this.tenth = changed
    }

    constructor(
        context: Modifier,
        defaultDate: Long?,
        config: (Any?) -> Any?,
        state: CalendarSource,
        locale: ComposableContent,
        calendar: ComposableContent,
        modifier: DateSelection,
        onClick: CalendarSettings,
        animColor: Locale,
        animConfig: PickerColors,
        flags: Int,
        changed: Int,
    ) {
        this.kind = 0
        this.block = context
        this.state = defaultDate
        this.second = config
        this.source = state
        this.first = locale
        this.third = calendar
        this.fourth = modifier
        this.fifth = onClick
        this.sixth = animColor
        this.seventh = animConfig
        this.flags = flags
        this.tenth = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()

        // Only an exact 0 takes the picker path; every other kind value goes to the navigation
        // host.
        if (kind == 0) {
            val flag = updateChangedFlags(flags or 1)
            val i1 = updateChangedFlags(tenth)
            CoroutineUtils.picker(
                block,
                state as Long?,
                second,
                source as CalendarSource,
                first as ComposableContent,
                third as ComposableContent,
                fourth as DateSelection,
                fifth as CalendarSettings,
                sixth as Locale,
                seventh as PickerColors,
                composer,
                flag,
                i1,
            )
        } else {
            val flag = updateChangedFlags(flags or 1)
            val i1 = updateChangedFlags(tenth)
            NavigationHost.host(
                state as NavigationController,
                block,
                source as Alignment,
                first as String,
                second,
                third as (Any?) -> Any?,
                fourth as (Any?) -> Any?,
                fifth as (Any?) -> Any?,
                sixth as (Any?) -> Any?,
                seventh as (Any?) -> Any?,
                composer,
                flag,
                i1,
            )
        }
        return Unit
    }
}
