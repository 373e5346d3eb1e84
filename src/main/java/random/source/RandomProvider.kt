/*
 * Serves random by casting the value of randomHolder.get() to java.util.Random.
 */
package random.source

import app.compose.focus.ThreadLocalHolder
import java.util.Random

class RandomProvider() : RandomSource() {

    private val randomHolder = ThreadLocalHolder(2)

    override val random: Random
        get() = randomHolder.get() as Random
}
