/*
 * Renders label through LabelText.show with one of three semantics setups chosen by variant.
 * Variant 0 replaces the text's semantics with SemanticsSetters.PRIMARY, and variant 1 adds a
 * remembered SemanticsLabelDelegate built from label. Any other variant replaces the semantics
 * with SemanticsSetters.SECONDARY and passes a TextAlignment. Each branch first checks the changed
 * bits and skips the group when Compose allows it.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import app.semantics.SemanticsLabelDelegate
import app.text.TextAlignment

/**
 * Shows [label] as text; [variant] selects the semantics attached to it.
 */
class SemanticsLabelLambda(
    private val label: String,
    private val variant: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the low two bits equal 2 and the composer reports skipping, the group is
                // skipped and LabelText.show is not called.
                if ((3 and changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val emptyElement = Modifier.clearAndSetSemantics(SemanticsSetters.PRIMARY)
                LabelText.show(
                    this.label, emptyElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068
                )
            }
            1 -> {
                if ((3 and changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val elementFactory = Modifier
                // composer.changed records label in the slot table and reports whether it differs
                // from the previous pass.
                val labelChanged = composer.changed(this.label)
                var properties = composer.rememberedValue()
                // The delegate is rebuilt only on first composition, when the slot holds
                // Composer.Empty, or when label changed; otherwise the remembered one is reused.
                if (labelChanged || properties == Composer.Empty) {
                    properties = SemanticsLabelDelegate(this.label, 5)
                    composer.updateRememberedValue(properties)
                }
                val semanticsModifier =
                    elementFactory.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)
                LabelText.show(
                    this.label, semanticsModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131068
                )
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val emptyElement = Modifier.clearAndSetSemantics(SemanticsSetters.SECONDARY)
                // Only this branch passes an alignment, and its last flag word differs from the
                // one used by the other two branches.
                val textAlign = TextAlignment(3)
                LabelText.show(
                    this.label, emptyElement, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 130556
                )
            }
        }
    }
}
