/*
 * Checks DeepLinkResolver.extractUrl on sample texts. The first link wins, and a trailing period
 * or closing parenthesis is dropped. spotify: and mailto: forms also count as links, while null,
 * blank or link-free text gives null.
 */
package app.notifications

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkResolverTest {
    @Test
    fun firstLinkIsTakenWithoutTrailingPunctuation() {
        val extract = DeepLinkResolver::extractUrl
        assertEquals("https://example.org/a?b=1", extract("See https://example.org/a?b=1. Then http://x.org"))
        assertEquals("https://example.org/page", extract("(at https://example.org/page)"))
        assertEquals("spotify:track:4uLU6hMCjMI75M1A2tKUQC", extract("Listen: spotify:track:4uLU6hMCjMI75M1A2tKUQC"))
        assertEquals("mailto:help@mail.example", extract("Write to mailto:help@mail.example"))
        assertEquals(listOf(null, null, null), listOf(extract(null), extract("  "), extract("no link here")))
    }
}
