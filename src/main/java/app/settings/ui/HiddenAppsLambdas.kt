/*
 * Supplies six composable content bodies through one class. Each HiddenAppsLambdas instance holds
 * a classId, and invoke switches on it to emit a header, an empty-state column, an unhide label, a
 * premium card, or one of two link-style labels. Callers pass the scope receiver, the Composer and
 * the changed mask as untyped arguments. Each body casts them, skips when the mask marks it
 * unchanged and the composer is skipping, and otherwise emits text, icons and spacers through the
 * app's element helpers. The empty state and the card build layout nodes by hand (open, apply
 * policy, locals, key hash and modifier, emit children, close), so start and end calls must stay
 * balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui

import app.compose.bridge.Composables
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.outlined.Diamond
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import app.ui.layout.ColumnPolicies
import app.ui.layout.RowContentScope
import app.ui.layout.RowPolicies
import app.ui.layout.SpacerElements
import app.ui.material.IconElements
import app.ui.material.TextElements
import app.ui.material.ThemeLocals
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.ui.theme.AppColors
import app.ui.layout.weight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * classId is fixed at construction and picks the body in invoke. Ids 0 to 4 have their own branch,
 * and every other value, including 5, falls to the manage-hidden-apps label.
 */
class HiddenAppsLambdas(@JvmField val classId: Int) : Function3<Any, Any, Any, Any> {
    /**
     * p1 is the scope receiver, p2 the composer and p3 the changed mask; every branch returns
     * Unit, whether it skipped or emitted.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (classId) {
            0 -> { // hiddenAppsHeader
                @Suppress("UNUSED_VARIABLE")
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                // Each branch casts p1 to the scope it expects, even when it never reads it, so an
                // instance placed in the wrong kind of slot fails with ClassCastException. Ids 0
                // and 1 need a LazyItemScope, ids 2, 4 and 5 a RowScope, and id 3 a ColumnScope.
                val changed = (p3 as Number).toInt()
                // In every branch, only bits 0 and 4 are tested. Example: changed 0x10 with
                // skipping true jumps to the group end, while 0x11 or 0 always emits.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Typography is read from the current composition local, and the title uses
                    // headlineSmall turned bold.
                    val typographyKey = ThemeLocals.typography
                    TextElements.text(
                        "Hidden Apps",
                        null,
                        AppColors.headerText,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(typographyKey).headlineSmall.copy(fontWeight = FontWeight.Bold),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // A 4 dp spacer separates the bold title from the description, which uses
                    // bodyMedium and the secondary text color.
                    SpacerElements.spacer(composer, Modifier.height(4.dp))
                    TextElements.text(
                        "Notifications from these apps are not captured. Tap Unhide to start capturing again.",
                        null,
                        AppColors.secondaryText,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(typographyKey).bodyMedium,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                Unit
            }

            1 -> { // emptyState
                @Suppress("UNUSED_VARIABLE")
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every modifier in this body starts from the empty Modifier, so no outer modifier
                    // leaks in.
                    SpacerElements.spacer(composer, Modifier.height(40.dp))
                    // The 40 dp spacer above is emitted before the column node opens, so it lands
                    // directly in the lazy item and not inside the column. The column stacks from
                    // the top and centers children horizontally.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        0x30
                    )
                    // Key hash, locals and the materialized full-width modifier are read before
                    // the node opens, so they come from the position where the column is placed.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier.fillMaxWidth(1.0f))
                    val nodeFactory = ComposeUiNode.Constructor
                    // This opens the column node. It must be closed by the endNode() after its
                    // last child; every text and icon emitted in between becomes a child of the
                    // column.
                    composer.startReusableNode()
                    // On first composition a new node is built from ComposeUiNode.Constructor, and
                    // on recomposition useNode moves onto the existing node, so the setters below
                    // apply to it either way.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved locals are handed over together with the
                    // node's setters, before the key hash and modifier.
                    Composables.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                    Composables.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The guarded call below runs only while the node is being inserted or when
                    // the remembered value differs from the current key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.ads.internal.client.a_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    Composables.set(ComposeUiNode.SetModifier, composer, materialized)
                    val secondaryColor = AppColors.secondaryText
                    // The 48 dp icon, the 12 dp spacer and both texts become children of the
                    // column, and the secondary color is shared by the icon and the second line.
                    IconElements.icon(
                        Icons.Outlined.VisibilityOff,
                        null,
                        Modifier.size(48.dp),
                        secondaryColor,
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, Modifier.height(12.dp))
                    val typographyKey = ThemeLocals.typography
                    TextElements.text(
                        "No hidden apps",
                        null,
                        AppColors.primaryText,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(typographyKey).titleMedium,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This second line follows the title with no spacer between them and uses
                    // bodyMedium in the secondary color.
                    TextElements.text(
                        "All apps are being monitored",
                        null,
                        secondaryColor,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(typographyKey).bodyMedium,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This closes the column; anything emitted after it would again sit directly
                    // in the lazy item.
                    composer.endNode()
                }
                Unit
            }

            2 -> { // unhideButton
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A 16 dp icon, a 4 dp gap and a semibold labelLarge text, all in the accent
                    // color, are placed in the caller's row.
                    IconElements.icon(
                        Icons.Outlined.VisibilityOff,
                        null,
                        Modifier.size(16.dp),
                        AppColors.accent,
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, Modifier.width(4.dp))
                    TextElements.text(
                        "Unhide",
                        null,
                        AppColors.accent,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(ThemeLocals.typography).labelLarge.copy(fontWeight = FontWeight.SemiBold),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                Unit
            }

            3 -> { // premiumCard
                @Suppress("UNUSED_VARIABLE")
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card body is a row that starts at the left, centers children vertically
                    // and is padded 16 dp on every side.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        0x30
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier.padding(16.dp))
                    val nodeFactory = ComposeUiNode.Constructor
                    // This opens the row node, whose matching endNode is the last call in this
                    // branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are kept in locals, so the inner column node below
                    // reuses the same ones.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Composables.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Composables.set(setLocalMap, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.ads.internal.client.a_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Composables.set(setModifier, composer, materialized)
                    // The 28 dp diamond icon, the bold title and the price text all use the same
                    // literal color value.
                    IconElements.icon(
                        Icons.Outlined.Diamond,
                        null,
                        Modifier.size(28.dp),
                        Color(4294956800L),
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, Modifier.width(14.dp))
                    // The weighted modifier becomes the inner column's own modifier, making the
                    // column the row's weighted child between the spacer and the price text. Its
                    // policy stacks from the top and aligns to the start.
                    val weighted = RowContentScope.weight(1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(weighted)
                    // This second node opens while the row is still open, so it becomes a row
                    // child. The order is row start, column start, column end, row end.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Composables.set(setMeasurePolicy, composer, columnPolicy)
                    Composables.set(setLocalMap, composer, columnLocalMap)
                    // This is the same key-hash guard as for the row, checked against the column's
                    // own key hash.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        com.google.android.gms.ads.internal.client.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Composables.set(setModifier, composer, columnMaterialized)
                    val typographyKey = ThemeLocals.typography
                    // A bold titleSmall title and a bodySmall subtitle in the secondary color are
                    // the only children of the inner column.
                    TextElements.text(
                        "Melrorex Pro",
                        null,
                        Color(4294956800L),
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(typographyKey).titleSmall.copy(fontWeight = FontWeight.Bold),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    TextElements.text(
                        "Remove ads & unlock all features",
                        null,
                        AppColors.secondaryText,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(typographyKey).bodySmall,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This closes only the inner column, so the price text that follows is a row
                    // child placed after it.
                    composer.endNode()
                    TextElements.text(
                        "₹79/mo",
                        null,
                        Color(4294956800L),
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(typographyKey).titleSmall.copy(fontWeight = FontWeight.Bold),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This closes the outer row; the two endNode() calls must stay paired with the
                    // two startReusableNode calls.
                    composer.endNode()
                }
                Unit
            }

            4 -> { // manageKeywordsButton
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is a single semibold accent label with no icon, unlike the unhide and
                    // manage-hidden bodies.
                    TextElements.text(
                        "Manage Keyword Alerts →",
                        null,
                        AppColors.accent,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(ThemeLocals.typography).labelLarge.copy(fontWeight = FontWeight.SemiBold),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                Unit
            }

            else -> { // manageHiddenButton
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A 16 dp icon comes first, then a 6 dp gap (wider than the 4 dp gap in the
                    // unhide body), then the label.
                    IconElements.icon(
                        Icons.Outlined.VisibilityOff,
                        null,
                        Modifier.size(16.dp),
                        AppColors.accent,
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, Modifier.width(6.dp))
                    TextElements.text(
                        "Manage Hidden Apps →",
                        null,
                        AppColors.accent,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(ThemeLocals.typography).labelLarge.copy(fontWeight = FontWeight.SemiBold),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                Unit
            }
        }
    }

    /**
     * Each field wraps one classId, and invoke keeps no state beyond it, so one instance can be
     * reused by every caller.
     */
    companion object {
        @JvmField
        val hiddenAppsHeader = HiddenAppsLambdas(0)

        @JvmField
        val emptyState = HiddenAppsLambdas(1)

        @JvmField
        val unhideButton = HiddenAppsLambdas(2)

        @JvmField
        val premiumCard = HiddenAppsLambdas(3)

        @JvmField
        val manageKeywordsButton = HiddenAppsLambdas(4)

        /**
         * Id 5 has no branch of its own and is served by the else branch of invoke.
         */
        @JvmField
        val manageHiddenButton = HiddenAppsLambdas(5)
    }
}
