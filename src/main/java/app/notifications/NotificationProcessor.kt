/*
 * Turns one posted status-bar notification into a stored record and updates the listener's own
 * notifications. process() takes a category from the package name, reads the app label and text
 * extras, searches several places in turn for a link, caches icons, and packs it all into a
 * CapturedNotification. It then stops on an immediate repeat, skips storage for duplicates or when
 * the free save limit is reached, stores the rest and refreshes widgets. After that it reposts the
 * foreground status notification under id 901, and posts a keyword alert last when alerts are
 * enabled and the matcher hits.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import com.melrorex.app.data.local.entity.NotificationEntity
import com.melrorex.app.service.MelrorexListenerService
import com.melrorex.app.widget.RecentNotificationsWidget
import com.melrorex.app.widget.StatsWidget
import data.NotificationRepositoryImpl
import app.notification.model.CapturedNotification
import app.settings.ui.AppUtils
import app.notification.mapper.toEntity
import java.net.URLEncoder
import java.util.UUID

/**
 * Wraps one StatusBarNotification with the service whose parser, detectors, repository and
 * settings process() reads on each run.
 */
class NotificationProcessor(
    private val service: MelrorexListenerService,
    private val notification: StatusBarNotification
) {
    /**
     * Only two paths return early: an immediate repeat, and the free-limit case, which also skips
     * the keyword alert.
     */
    suspend fun process() {
        val parser = service.notificationParser
        val categoryAssigner = service.categoryAssigner

        val packageName = notification.packageName
        val pkg = packageName.lowercase()

        // Branches are tried top to bottom and the first substring hit wins, so order settles
        // overlaps: a package containing both "mail" and "shop" is Email, and com.android.email is
        // Email rather than System because the System prefix check comes after every keyword list.
        val category = when {
            listOf("whatsapp","telegram","signal","messenger","viber","wechat","line").any { pkg.contains(it) } -> "Chat"
            listOf("instagram","facebook","twitter","reddit","snapchat","tiktok","linkedin","threads").any { pkg.contains(it) } -> "Social"
            // The ".gm" suffix catches a mail package whose name contains none of the mail
            // keywords.
            listOf("gmail","outlook","mail","yahoo").any { pkg.contains(it) } || pkg.endsWith(".gm") -> "Email"
            listOf("bank","pay","finance","upi","wallet").any { pkg.contains(it) } -> "Finance"
            listOf("amazon","flipkart","ebay","shop","myntra","aliexpress").any { pkg.contains(it) } -> "Shopping"
            listOf("news","bbc","cnn","times","inshorts").any { pkg.contains(it) } -> "News"
            listOf("game","play.","supercell","rovio").any { pkg.contains(it) } -> "Gaming"
            listOf("health","fitness","workout","medical","step").any { pkg.contains(it) } -> "Health"
            pkg.startsWith("com.android") || pkg.startsWith("android") -> "System"
            else -> "Other"
        }

        val extras     = notification.notification.extras
        val rawNotif   = notification.notification

        // When the label lookup throws, the last package segment is used with its first letter
        // capitalised, e.g. com.example.notes becomes Notes.
        val appName = try {
            val pm = parser.context.packageManager
            // API 33 and later use the flags-object overload; older releases use the int overload.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                pm.getApplicationInfo(packageName,
                    PackageManager.ApplicationInfoFlags.of(0))
            else
                @Suppress("DEPRECATION")
                pm.getApplicationInfo(packageName, 0)
            pm.getApplicationLabel(info).toString()
        } catch (_: Exception) {
            packageName.substringAfterLast('.').replaceFirstChar { it.titlecaseChar() }
        }

        // Each text field is null when its extra is missing.
        val title      = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val text       = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        val bigText    = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString()
        val subText    = extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString()
        val tickerText = rawNotif.tickerText?.toString()
        val summaryText = extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT)?.toString()

        // Link search runs in stages, and each later stage runs only while no link has been found:
        // every extra value, then the known text fields, then messaging-style messages, then
        // per-package fallbacks.
        var extractedDeepLink: String? = null
        // Keys come from a set, so when two extras both hold links, which one is kept depends on
        // iteration order; the labeled break leaves both loops as soon as an array item yields a
        // link.
        scan@ for (key in notification.notification.extras.keySet()) {
            val value = notification.notification.extras.get(key)
            if (value is CharSequence) {
                extractedDeepLink = DeepLinkResolver.extractUrl(value.toString())
                if (extractedDeepLink != null) break
            } else if (value is Array<*>) {
                for (item in value) {
                    if (item is CharSequence) {
                        extractedDeepLink = DeepLinkResolver.extractUrl(item.toString())
                        if (extractedDeepLink != null) break@scan
                    }
                }
            }
        }
        if (extractedDeepLink == null) {
            // The order favours big text over short text, then sub, summary and ticker text.
            val textOptions = listOf(bigText, text, subText, summaryText, tickerText)
            for (t in textOptions) {
                if (t != null) {
                    extractedDeepLink = DeepLinkResolver.extractUrl(t)
                    if (extractedDeepLink != null) break
                }
            }
        }
        // Links carried by messaging-style messages
        if (extractedDeepLink == null) {
            // Each message bundle is tried first for a link in its text, then for a non-blank uri
            // string, which is taken as is.
            val messages = notification.notification.extras.getParcelableArray(Notification.EXTRA_MESSAGES)
            if (messages != null) {
                for (message in messages) {
                    if (message is Bundle) {
                        extractedDeepLink = DeepLinkResolver.extractUrl(message.getCharSequence("text")?.toString())
                        if (extractedDeepLink != null) break
                        val uri = message.getString("uri")
                        if (uri != null && uri.isNotBlank()) {
                            extractedDeepLink = uri
                            break
                        }
                    }
                }
            }
        }
        // App-specific fallback links built from the notification text
        if (extractedDeepLink == null) {
            // The title is read from extras again, while text and big text reuse the values read
            // above.
            val linkTitle = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
            val linkText = text ?: extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            val linkBigText = bigText ?: extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString()
            // Non-null pieces are joined with spaces, giving the text the subreddit and user
            // patterns search.
            val combinedText = listOfNotNull(linkTitle, linkText, linkBigText).joinToString(" ")

            // A branch matches when packageName is an element of the resolver's set for that app;
            // a package in none of the sets, or in the three sets mapped to null, leaves the link
            // null.
            extractedDeepLink = when (packageName) {
                in DeepLinkResolver.youtubeVideoPkg -> {
                    // Text of three characters or fewer is passed over for the title; the query is
                    // cut to 80 characters before URL encoding, e.g. "New video: cooking basics"
                    // becomes search_query=New+video%3A+cooking+basics.
                    val query = linkText?.takeIf { it.length > 3 } ?: linkTitle
                    if (query != null) {
                        "https://www.youtube.com/results?search_query=" +
                            URLEncoder.encode(query.take(80), "UTF-8")
                    } else "https://www.youtube.com/"
                }
                in DeepLinkResolver.twitterPkg -> {
                    // The whole trimmed title must match after one leading @ is removed, so
                    // "@abc_123" gives a profile link, while a title with a space or more than 15
                    // characters gives the notifications page.
                    val handle = linkTitle?.trim()?.removePrefix("@")
                        ?.takeIf { Regex("[A-Za-z0-9_]{1,15}").matches(it) }
                    if (handle != null) "https://twitter.com/$handle" else "https://twitter.com/notifications"
                }
                in DeepLinkResolver.instagramPkg -> {
                    // Works like the previous branch but also allows dots and up to 30 characters.
                    val handle = linkTitle?.trim()?.removePrefix("@")
                        ?.takeIf { Regex("[A-Za-z0-9_.]{1,30}").matches(it) }
                    if (handle != null) "https://www.instagram.com/$handle/"
                    else "https://www.instagram.com/accounts/activity/"
                }
                in DeepLinkResolver.redditPkg -> {
                    // A subreddit mention wins over a user mention, and each pattern takes its
                    // first match in the combined text, e.g. "New post in r/kotlin" gives
                    // /r/kotlin.
                    val subreddit = Regex("r/([A-Za-z0-9_]+)").find(combinedText)?.groupValues?.get(1)
                    if (subreddit != null) {
                        "https://www.reddit.com/r/$subreddit"
                    } else {
                        val user = Regex("u/([A-Za-z0-9_]+)").find(combinedText)?.groupValues?.get(1)
                        if (user != null) "https://www.reddit.com/u/$user"
                        else "https://www.reddit.com/notifications/"
                    }
                }
                in DeepLinkResolver.linkedinPkg -> "https://www.linkedin.com/notifications/"
                in DeepLinkResolver.telegramPkg -> {
                    // The title must start with a letter and be 5 to 32 letters, digits or
                    // underscores; otherwise this branch yields null and no link is stored.
                    linkTitle?.trim()
                        ?.takeIf { Regex("[A-Za-z][A-Za-z0-9_]{4,31}").matches(it) }
                        ?.let { "https://t.me/$it" }
                }
                in DeepLinkResolver.spotifyPkg -> {
                    // Title and text are joined, then cut to 60 characters; a blank result falls
                    // back to the home page.
                    val query = listOfNotNull(linkTitle, linkText).joinToString(" ").take(60)
                    if (query.isNotBlank()) {
                        "https://open.spotify.com/search/" + URLEncoder.encode(query, "UTF-8")
                    } else "https://open.spotify.com/"
                }
                in DeepLinkResolver.gmailPkg -> "https://mail.google.com/mail/"
                in DeepLinkResolver.mapsPkg -> {
                    // Only the notification text feeds the search, cut to 80 characters.
                    if (linkText != null) {
                        "https://www.google.com/maps/search/" +
                            URLEncoder.encode(linkText.take(80), "UTF-8")
                    } else "https://maps.google.com/"
                }
                in DeepLinkResolver.whatsappPkg,
                in DeepLinkResolver.snapchatPkg,
                in DeepLinkResolver.discordPkg -> null
                in DeepLinkResolver.tiktokPkg -> "https://www.tiktok.com/notifications"
                in DeepLinkResolver.amazonPkg -> {
                    // Delivery words are checked before deal words, so text that mentions both an
                    // order and a sale links to order history; missing text or no keyword gives
                    // null.
                    val lower = linkText?.lowercase()
                    when {
                        lower == null -> null
                        "deliver" in lower || "order" in lower || "ship" in lower ->
                            "https://www.amazon.com/gp/your-account/order-history/"
                        "deal" in lower || "sale" in lower || "price" in lower ->
                            "https://www.amazon.com/deals"
                        else -> null
                    }
                }
                else -> null
            }
        }

        // A fresh random id is made on every run, so the same posted notification processed twice
        // gets two ids, while the system key passed last stays the same.
        val notificationId = UUID.randomUUID().toString()
        val channelId      = rawNotif.channelId
        val groupKey       = rawNotif.group
        // Groups by package and title; a missing or blank title gives, e.g.,
        // "com.example.chat:unknown".
        val conversationId = "$packageName:${title.orEmpty().ifBlank { "unknown" }}"

        val iconCacher = parser.iconCacher
        // Any failure in the lookup just leaves the app icon unset.
        val appIcon = try { iconCacher.context.packageManager.getApplicationIcon(packageName) } catch (_: Exception) { null }
        val iconPath: String? = if (appIcon != null) {
            // The file name depends only on the package, so every capture from one app saves under
            // the same name.
            iconCacher.saveIcon(AppUtils.drawableToBitmap(appIcon), "icon_${packageName}")
        } else null

        val priority         = rawNotif.priority
        val capturedAt       = System.currentTimeMillis()

        // The infix and binds tighter than !=, so this tests only the ongoing bit of flags.
        val isOngoing = rawNotif.flags and Notification.FLAG_ONGOING_EVENT != 0

        // The name includes the current time, so each capture saves under a new name; a missing
        // large icon passes a null bitmap to saveIcon, and any throwable gives a null path.
        val largeIconPath: String? = try {
            var bmp: Bitmap? = null
            val icon = rawNotif.getLargeIcon()
            val drawable = icon?.loadDrawable(iconCacher.context)
            if (drawable != null) bmp = AppUtils.drawableToBitmap(drawable)
            iconCacher.saveIcon(bmp, "large_${packageName}_${System.currentTimeMillis()}")
        } catch (_: Throwable) { null }

        // Null when the notification has no actions or an empty array; otherwise a JSON array
        // holding only each action's title, with a null title stored as an empty string.
        val actionsJson = rawNotif.actions?.let { actions ->
            if (actions.isEmpty()) null
            else try {
                org.json.JSONArray().also { arr ->
                    actions.forEach { a ->
                        arr.put(org.json.JSONObject().apply { put("title", a.title?.toString() ?: "") })
                    }
                }.toString()
            } catch (_: Throwable) { null }
        }

        // Arguments are positional, so their order must follow the constructor's parameter order.
        val captured = CapturedNotification(
            notificationId,
            packageName,
            appName,
            title,
            text,
            bigText,
            subText,
            summaryText,
            channelId,
            groupKey,
            conversationId,
            iconPath,
            category,
            priority,
            capturedAt,
            false,
            false,
            false,
            isOngoing,
            tickerText,
            largeIconPath,
            actionsJson,
            extractedDeepLink,
            notification.key,
        )

        // 1. Immediate repeat guard
        if (service.isImmediateRepeat(captured)) return

        // 2. Duplicate check: duplicates are not stored, but the status notification and alerts still update
        val isDuplicate = service.ignoreDuplicates && service.duplicateDetector.isDuplicate(captured)

        // Duplicates skip both the limit check and the write, but still reach the count refresh
        // and keyword alert below.
        val repository = service.notificationRepository
        if (!isDuplicate) {
            // Free users over the limit: only refresh the foreground notification
            if (!service.isPremiumUser && !service.premiumManager.canSaveMore()) {
                // Passes true as the limit flag whatever the count is, then returns before the
                // keyword alert.
                val count = repository.getCount()
                val notifManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Uses the same id 901 as the refresh below, so the foreground notification is
                // replaced rather than added.
                notifManager.notify(901, service.buildForegroundNotification(count, true))
                return
            }

            // The entity is stored through the DAO of NotificationRepositoryImpl, so the cast
            // requires the service's repository to be that class.
            val entity: NotificationEntity = captured.toEntity()
            (repository as NotificationRepositoryImpl).dao.upsert(entity)

            // Fire widget refresh
            try { RecentNotificationsWidget.notifyDataChanged(service) } catch (_: Throwable) {}
            // Widget failures are swallowed so they cannot stop the count refresh and alert that
            // follow.
            try { StatsWidget.refresh(service) } catch (_: Throwable) {}
        }

        // Refresh foreground notification
        val count = repository.getCount()
        val notifManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Free users are flagged at 200 stored items or more, e.g. a count of 199 gives false and
        // 200 gives true; premium users never are.
        val limitReached = !service.isPremiumUser && count >= 200
        notifManager.notify(901, service.buildForegroundNotification(count, limitReached))

        // Keyword alert
        if (service.keywordAlertsEnabled && service.keywordAlertMatcher.matchesAlert(captured)) {
            // Built from the random id's hash plus 3000, so each alert normally posts separately
            // instead of replacing an earlier one.
            val alertId = captured.notificationId.hashCode() + 3_000
            // Posts on the capture channel at high priority; the body shows the app name and the
            // text, or the title when the text is blank or missing.
            val builder = androidx.core.app.NotificationCompat.Builder(service, "melrorex_capture_channel")
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentTitle("Keyword alert")
                .setContentText("${captured.appName}: ${captured.text?.takeIf { !it.isNullOrBlank() } ?: captured.title.orEmpty()}")
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                .build()
            notifManager.notify(alertId, builder)
        }
    }
}
