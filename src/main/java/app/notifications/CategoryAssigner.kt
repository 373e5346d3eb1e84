package app.notifications

/**
 * Puts a captured app into one of the history's categories (Chat, Social, Email, Finance,
 * Shopping, News, Gaming, Health, System, Other) by its package name: the rules the capture path
 * applies.
 */
class CategoryAssigner {
    fun assign(packageName: String): String {
        val pkg = packageName.lowercase()

        // Substring match on the lowercased package; the first matching row wins, so a package
        // containing both "pay" and "shop" is Finance, and "line" also matches any package
        // containing "online".
        val category = when {
            listOf("whatsapp","telegram","signal","messenger","viber","wechat","line").any { pkg.contains(it) } -> "Chat"
            listOf("instagram","facebook","twitter","reddit","snapchat","tiktok","linkedin","threads").any { pkg.contains(it) } -> "Social"
            // The ".gm" suffix lets a package such as "com.google.android.gm" count as Email even
            // though it contains no mail word.
            listOf("gmail","outlook","mail","yahoo").any { pkg.contains(it) } || pkg.endsWith(".gm") -> "Email"
            listOf("bank","pay","finance","upi","wallet").any { pkg.contains(it) } -> "Finance"
            listOf("amazon","flipkart","ebay","shop","myntra","aliexpress").any { pkg.contains(it) } -> "Shopping"
            listOf("news","bbc","cnn","times","inshorts").any { pkg.contains(it) } -> "News"
            listOf("game","play.","supercell","rovio").any { pkg.contains(it) } -> "Gaming"
            listOf("health","fitness","workout","medical","step").any { pkg.contains(it) } -> "Health"
            pkg.startsWith("com.android") || pkg.startsWith("android") -> "System"
            else -> "Other"
        }
        return category
    }
}
