package app.notifications

/** DeepLinkResolver's link pattern and app package sets under the names the capture step reads. */
object DeepLinkExtractor {
    fun extractUrl(text: String?): String? = DeepLinkResolver.extractUrl(text)

    val YOUTUBE_PACKAGES get() = DeepLinkResolver.youtubeVideoPkg
    val TWITTER_PACKAGES get() = DeepLinkResolver.twitterPkg
    val INSTAGRAM_PACKAGES get() = DeepLinkResolver.instagramPkg
    val REDDIT_PACKAGES get() = DeepLinkResolver.redditPkg
    val LINKEDIN_PACKAGES get() = DeepLinkResolver.linkedinPkg
    val TELEGRAM_PACKAGES get() = DeepLinkResolver.telegramPkg
    val SPOTIFY_PACKAGES get() = DeepLinkResolver.spotifyPkg
    val GMAIL_PACKAGES get() = DeepLinkResolver.gmailPkg
    val MAPS_PACKAGES get() = DeepLinkResolver.mapsPkg
    val NO_LINK_PACKAGES_FIRST get() = DeepLinkResolver.whatsappPkg
    val NO_LINK_PACKAGES_SECOND get() = DeepLinkResolver.snapchatPkg
    val NO_LINK_PACKAGES_THIRD get() = DeepLinkResolver.discordPkg
    val TIKTOK_PACKAGES get() = DeepLinkResolver.tiktokPkg
    val AMAZON_PACKAGES get() = DeepLinkResolver.amazonPkg
}
