/*
 * Packs several unrelated one-argument operations into one Function1, chosen by the kind fixed at
 * construction: a notification to a CSV row, creating and destroying a banner AdView, a byte to
 * hex, navigation option setup and reading keys or names from model objects. Each branch casts its
 * argument to the type it needs, so a value of the wrong type for the kind throws
 * ClassCastException. Each odd navigation kind from 7 to 15 builds the next even kind as its
 * popUpTo block.
 */
package app.ui.ads

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import android.content.Context
import android.content.pm.ResolveInfo
import app.controls.ui.AppControlItem
import app.notification.model.CapturedNotification
import app.notification.model.ConversationSummary
import app.util.CsvText
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel
import com.melrorex.app.widget.RecentNotificationsWidget
import kotlin.jvm.functions.Function1

/**
 * Kinds without a branch, such as 0, 1 and 18 to 24, fall to the last branch and return the
 * notification id.
 */
class UiLambdaFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        // One comma-separated row per notification.
        2 -> {
            val n = p0 as CapturedNotification
            // Element order sets the column order. Only text fields pass through CsvText.escape,
            // while the id, priority, time and flags are written as they are. A null title, text
            // or bigText gives an empty column.
            arrayOf(
                n.notificationId,
                CsvText.escape(n.packageName),
                CsvText.escape(n.title ?: ""),
                CsvText.escape(n.text ?: ""),
                CsvText.escape(n.bigText ?: ""),
                CsvText.escape(n.category),
                n.priority.toString(),
                n.capturedAt.toString(),
                n.isRead.toString(),
                n.isStarred.toString(),
                CsvText.escape(n.appName)
            ).asList().joinToString(",")
        }
        // The view starts loading as soon as it is built, and kind 4 releases it with destroy.
        3 -> AdView(p0 as Context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
            loadAd(AdRequest.Builder().build())
        }
        4 -> (p0 as AdView).destroy()
        // The byte becomes two uppercase hex digits, with negative values taken as unsigned: 10
        // gives 0A and -1 gives FF.
        5,6 -> String.format("%02X", p0 as Byte)
        // ── Navigation options: pop up to a route, then set the builder flag ──
        7 -> { (p0 as NavOptionsBuilder).apply { popUpTo("splash", UiLambdaFunction(8) as PopUpToBuilder.() -> Unit) ; launchSingleTop = true }; Unit }
        // Inclusive also removes the named destination itself, so after kind 7 the splash route is
        // no longer on the back stack.
        8 -> { (p0 as PopUpToBuilder).inclusive = true; Unit }
        9 -> { (p0 as NavOptionsBuilder).apply { popUpTo("onboarding"
            , UiLambdaFunction(10) as PopUpToBuilder.() -> Unit ); launchSingleTop = true }; Unit }
        10 -> { (p0 as PopUpToBuilder).inclusive = true; Unit }
        11 -> { (p0 as NavOptionsBuilder).apply { popUpTo("permission" , UiLambdaFunction(12) as PopUpToBuilder.() -> Unit ); launchSingleTop = true }; Unit }
        12 -> { (p0 as PopUpToBuilder).inclusive = true; Unit }
        // Pops to the same permission route as kind 11.
        13 -> { (p0 as NavOptionsBuilder).apply { popUpTo("permission" , UiLambdaFunction(14) as PopUpToBuilder.() -> Unit ); launchSingleTop = true }; Unit }
        14 -> { (p0 as PopUpToBuilder).inclusive = true; Unit }
        15 -> { (p0 as NavOptionsBuilder).apply { popUpTo("unlock" , UiLambdaFunction(16) as PopUpToBuilder.() -> Unit ); launchSingleTop = true }; Unit }
        16 -> { (p0 as PopUpToBuilder).inclusive = true; Unit }
        17 -> RecentNotificationsWidget.formatNotification(p0 as CapturedNotification)
        25 -> (p0 as ConversationSummary).key
        26 -> (p0 as AppControlItem).packageName
        27 -> AppControlsViewModel.mapName(p0 as String)
        28 -> AppControlsViewModel.mapResolveInfo(p0 as ResolveInfo)
        else -> (p0 as CapturedNotification).notificationId
    }
}
