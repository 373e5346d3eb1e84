@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui

import androidx.compose.foundation.layout.c_2
import app.core.EmptyResult
import app.function.ComposeFun3
import app.ui.common.ScreenElements
import app.ui.compose2.UiHelpers
import app.ui.font.FontWeights
import app.ui.graphics.ColorValue
import app.ui.layout.ArrangementValues
import app.ui.layout.CardContentScope
import app.ui.layout.ColumnPolicies
import app.ui.layout.RowContentScope
import app.ui.layout.RowPolicies
import app.ui.layout.SpacerElements
import app.ui.material.IconElements
import app.ui.material.TextElements
import app.ui.material.ThemeLocals
import app.ui.material.TypographyStyles
import app.ui.modifier.AlignmentValues
import app.ui.modifier.EmptyModifier
import app.ui.modifier.ModifierMaterializer
import app.ui.node.UiNodeOps
import app.ui.runtime.ComposeContext
import app.ui.runtime.ComposeContextImpl
import app.ui.runtime.NodeUpdater
import app.ui.text.TextStyleSpec
import app.ui.theme.AppColors
import app.ui.layout.weight
import app.ui.material.bodyStyle
import app.ui.material.headlineStyle
import app.ui.material.labelStyle
import app.ui.material.smallBodyStyle
import app.ui.material.smallTitleStyle
import app.ui.material.titleStyle
import app.ui.runtime.compositeKeyHash
import app.ui.runtime.currentLocalMap
import app.ui.runtime.end
import app.ui.runtime.isSkipping

/**
 * One class serves six composable bodies; classId picks the body, and the companion fixes ids 0 to
 * 5.
 */
class HiddenAppsLambdas(@JvmField val classId: Int) : ComposeFun3 {
    /**
     * p1 is the scope receiver, p2 the composer and p3 the changed mask; every branch returns
     * EmptyResult, whether it skipped or emitted.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (classId) {
            0 -> { // hiddenAppsHeader
                // The receiver is unused, but the cast still throws ClassCastException if a caller
                // passes another scope type.
                @Suppress("UNUSED_VARIABLE")
                val item = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the mask has 0x10 set and 0x01 clear and the
                // composer is skipping; skipToGroupEnd keeps the slot table aligned without
                // emitting anything.
                if ((changed and 0x11) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Typography is read through the theme local, so both texts follow a theme
                    // change on recomposition.
                    val typographyKey = ThemeLocals.typography
                    // The header uses the theme's headline style with its weight overridden to
                    // bold; color comes from AppColors, not the style.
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
                        TextStyleSpec.copyWith(
                            ((composer as ComposeContextImpl).consume(typographyKey) as TypographyStyles).headlineStyle,
                            0,
                            0,
                            FontWeights.bold,
                            null,
                            0,
                            0,
                            null,
                            null,
                            16777211
                        ),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This spacer, built from 4f, is the only gap between the title and the
                    // description.
                    SpacerElements.spacer(composer, c_2.d(EmptyModifier.INSTANCE, 4f))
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
                        (composer.consume(typographyKey) as TypographyStyles).bodyStyle,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                EmptyResult.INSTANCE
            }

            1 -> { // emptyState
                @Suppress("UNUSED_VARIABLE")
                val item = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Every modifier in this body starts from EmptyModifier, so no outer modifier
                    // leaks in.
                    val modifier = EmptyModifier.INSTANCE
                    SpacerElements.spacer(composer, c_2.d(modifier, 40f))
                    val fillWidth = c_2.c(modifier, 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        ArrangementValues.top,
                        AlignmentValues.centerHorizontally,
                        composer,
                        0x30
                    )
                    val composerImpl = composer as ComposeContextImpl
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, fillWidth)
                    val nodeFactory = UiNodeOps.factory
                    // This opens the column node. It must be closed by the end(true) after its
                    // last child; every text and icon emitted in between becomes a child of the
                    // column.
                    composerImpl.startReusableNode()
                    // On first composition a new node is created; later the existing node is
                    // reused, and the setters only push values that differ.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, then
                    // modifier. premiumCard follows the same order for both of its nodes.
                    NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(UiNodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids redundant writes on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        com.google.android.gms.ads.internal.client.a_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
                    val icon = ScreenElements.hiddenIcon()
                    // The same secondary color tints the icon and the last line of text.
                    val secondaryColor = AppColors.secondaryText
                    IconElements.icon(
                        icon,
                        null,
                        c_2.k(modifier, 48f),
                        secondaryColor,
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, c_2.d(modifier, 12f))
                    // The key is consumed once for each text, so both texts read the current
                    // typography.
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
                        (composerImpl.consume(typographyKey) as TypographyStyles).titleStyle,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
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
                        (composerImpl.consume(typographyKey) as TypographyStyles).bodyStyle,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This closes the column opened above. The skip branch has no matching end
                    // because skipToGroupEnd passes over the whole group.
                    composerImpl.end(true)
                }
                EmptyResult.INSTANCE
            }

            2 -> { // unhideButton
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as RowContentScope
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconElements.icon(
                        ScreenElements.hiddenIcon(),
                        null,
                        c_2.k(EmptyModifier.INSTANCE, 16f),
                        AppColors.accent,
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, c_2.o(4f))
                    // The label uses the theme's label style with its weight set to semiBold,
                    // matching the other accent buttons in this class.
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
                        TextStyleSpec.copyWith(((composer as ComposeContextImpl).consume(ThemeLocals.typography) as TypographyStyles).labelStyle, 0, 0, FontWeights.semiBold, null, 0, 0, null, null, 16777211),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                EmptyResult.INSTANCE
            }

            3 -> { // premiumCard
                @Suppress("UNUSED_VARIABLE")
                val cardScope = p1 as CardContentScope
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val padded = androidx.compose.foundation.layout.b_2.h(modifier, 16f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        ArrangementValues.start,
                        AlignmentValues.centerVertically,
                        composer,
                        0x30
                    )
                    val composerImpl = composer as ComposeContextImpl
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    // The node factory and the setter references are fetched once and reused for
                    // both nodes.
                    val nodeFactory = UiNodeOps.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        com.google.android.gms.ads.internal.client.a_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.set(setModifier, composer, materialized)
                    // The icon, title and price pass the same ARGB constant, so they share one
                    // color; change all three together.
                    IconElements.icon(
                        UiHelpers.getDiamondIcon(),
                        null,
                        c_2.k(modifier, 28f),
                        ColorValue.fromArgb(4294956800L),
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, c_2.o(14f))
                    // Weight 1 lets the column take the row's leftover width, which keeps the
                    // price text at the row's end.
                    val weighted = RowContentScope.weight(1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.top, AlignmentValues.start, composer, 0)
                    val columnKeyHash = composerImpl.compositeKeyHash
                    val columnLocalMap = composerImpl.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, weighted)
                    // The inner column opens while the row is still open, so it becomes the row's
                    // second child after the spacer.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        com.google.android.gms.ads.internal.client.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, columnMaterialized)
                    val typographyKey = ThemeLocals.typography
                    TextElements.text(
                        "Melrorex Pro",
                        null,
                        ColorValue.fromArgb(4294956800L),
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
                        TextStyleSpec.copyWith(
                            (composerImpl.consume(typographyKey) as TypographyStyles).smallTitleStyle,
                            0,
                            0,
                            FontWeights.bold,
                            null,
                            0,
                            0,
                            null,
                            null,
                            16777211
                        ),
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
                        (composerImpl.consume(typographyKey) as TypographyStyles).smallBodyStyle,
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This closes the inner column before the price text, so the price is a
                    // sibling of the column inside the row rather than a third line of the column.
                    composerImpl.end(true)
                    TextElements.text(
                        "₹79/mo",
                        null,
                        ColorValue.fromArgb(4294956800L),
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
                        TextStyleSpec.copyWith((composerImpl.consume(typographyKey) as TypographyStyles).smallTitleStyle, 0, 0, FontWeights.bold, null, 0, 0, null, null, 16777211),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                    // This closes the outer row; the two end(true) calls must stay paired with the
                    // two startReusableNode calls.
                    composerImpl.end(true)
                }
                EmptyResult.INSTANCE
            }

            4 -> { // manageKeywordsButton
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as RowContentScope
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other buttons this one has no icon; the arrow is part of the
                    // string.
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
                        TextStyleSpec.copyWith(((composer as ComposeContextImpl).consume(ThemeLocals.typography) as TypographyStyles).labelStyle, 0, 0, FontWeights.semiBold, null, 0, 0, null, null, 16777211),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                EmptyResult.INSTANCE
            }

            else -> { // manageHiddenButton
                // This branch is reached by id 5 and by any other id outside 0 to 4.
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as RowContentScope
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconElements.icon(
                        ScreenElements.hiddenIcon(),
                        null,
                        c_2.k(EmptyModifier.INSTANCE, 16f),
                        AppColors.accent,
                        composer,
                        0xDB0,
                        0
                    )
                    SpacerElements.spacer(composer, c_2.o(6f))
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
                        TextStyleSpec.copyWith(((composer as ComposeContextImpl).consume(ThemeLocals.typography) as TypographyStyles).labelStyle, 0, 0, FontWeights.semiBold, null, 0, 0, null, null, 16777211),
                        composer,
                        0x186,
                        0,
                        0xFFFA
                    )
                }
                EmptyResult.INSTANCE
            }
        }
    }

    /**
     * The bodies hold no per-call state, so one shared instance per id is enough.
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

        @JvmField
        val manageHiddenButton = HiddenAppsLambdas(5)
    }
}
