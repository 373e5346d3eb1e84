/*
 * Finds the first web, Spotify or mailto link in notification text using one regex compiled once
 * in the companion object, and keeps sets of package names grouped per app, with variant builds
 * under the same set.
 */
package app.notifications

import java.util.regex.Pattern

class DeepLinkResolver {
    companion object {
        val urlPattern: Pattern = Pattern.compile(
            "(https?://[\\w\\-._~:/?#\\[\\]@!\$&'()*+,;=%]+[\\w/=])" +
            "|(spotify:[a-z]+:[\\w\\-]+)" +
            "|(mailto:[\\w.+\\-]+@[\\w\\-]+\\.[\\w.]+)"
        )

        init {
            // Compiled but never stored or used.
            Pattern.compile("\\b[A-Za-z0-9_\\-]{11}\\b")
        }

        val youtubeVideoPkg = setOf("com.google.android.youtube", "com.google.android.youtube.tv", "com.google.android.apps.youtube.creator")
        val twitterPkg = setOf("com.twitter.android", "com.twitter.android.lite")
        val instagramPkg = setOf("com.instagram.android")
        val redditPkg = setOf("com.reddit.frontpage", "com.reddit.frontpage.lite")
        val linkedinPkg = setOf("com.linkedin.android")
        val telegramPkg = setOf("org.telegram.messenger", "org.telegram.messenger.web")
        val spotifyPkg = setOf("com.spotify.music")
        val gmailPkg = setOf("com.google.android.gm")
        val mapsPkg = setOf("com.google.android.apps.maps")
        val whatsappPkg = setOf("com.whatsapp", "com.whatsapp.w4b")
        val snapchatPkg = setOf("com.snapchat.android")
        val discordPkg = setOf("com.discord")
        val tiktokPkg = setOf("com.zhiliaoapp.musically", "com.ss.android.ugc.trill")
        val amazonPkg = setOf("com.amazon.mShop.android.shopping", "in.amazon.mShop.android.shopping")

        /**
         * Returns null for null, empty or blank text and when nothing matches. find() returns the
         * leftmost match in the text, whichever alternative it is, and each call makes its own
         * Matcher.
         */
        fun extractUrl(text: String?): String? {
            if (text.isNullOrBlank()) return null
            val matcher = urlPattern.matcher(text)
            if (matcher.find()) return matcher.group()?.trim()
            return null
        }

    }
}
