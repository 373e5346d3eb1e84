package app.notifications

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryAssignerTest {
    @Test
    fun theFirstMatchingRuleWins() {
        val assigner = CategoryAssigner()
        assertEquals(
            listOf("Chat", "Email", "Finance", "Chat", "System", "Other"),
            listOf("com.whatsapp", "com.google.android.gm", "com.payshop.app", "com.onlineshop", "com.android.settings", "org.example")
                .map(assigner::assign),
        )
    }
}
