/*
 * Draws ten different composable bodies from one Function3 object: kinds 0 to 8 each have their
 * own body, and any other kind uses a shared default. Each body gets its layout scope, the
 * Composer and the changed bitmask as untyped arguments, and casts them and the payload before
 * use. Each one skips to the group end when the skip test passes. Kinds 0 to 4 and the default
 * build layout nodes by hand. Each node is opened, its policy, locals, key hash and modifier are
 * set, its children are emitted, and endNode() then closes it. Kind 1 hands off to
 * drawBiometricCard, which works out an availability code by API level, uses fingerprintStatus as
 * a fallback, and turns the code into a status line.
 */
@file:Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class, InternalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import A.e0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import A.x_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import S.K1_2
import S.L2_2
import S.R0_2
import androidx.compose.material3.Typography
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.LocalTypography
import S.g1_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.background
import onboarding.OnboardingPages
import sections.SectionHeader
import senders.SenderGroup
import settings.SettingsSingletons
import timeline.NotificationStack
import app.ui.theme.AppColors
import app.notification.model.ConversationSummary
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.content.pm.PackageManager
import android.security.keystore.KeyProperties
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.text.font.FontWeight
import android.hardware.fingerprint.FingerprintManager
import androidx.compose.material3.ExperimentalMaterial3Api
import app.compose.bridge.Composables

/**
 * A composable body chosen by kind, with payload cast to a different type per kind. 0 takes
 * AppOverview, 1 Context, 2 SenderGroup, 3 Function0, 4 ConversationSummary, 5 SnapshotStateList,
 * 6 SectionHeader, 7 PagerState and 8 DatePickerState. Every other kind takes NotificationStack.
 * A payload that does not match its kind fails its cast with ClassCastException when that kind is
 * drawn.
 */
class ScreenContentLambda2(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts the three arguments itself, so a caller must pass the scope type its kind
     * expects (ColumnScope, LazyItemScope or RowScope), the Composer, and changed boxed as a
     * Number. The scope is only cast or passed on and is never read. Where a weight is needed, the
     * modifier is built through RowScopeInstance rather than the passed scope. Every branch
     * returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks the scope's type; nothing in this branch reads the scope after
            // it.
            scope as ColumnScope
            val composer = composerArg as Composer
            // Worked skip test: a changed value of 16 masks to 16, so a skipping composer jumps
            // past the whole card. A value of 17 masks to 17 and 0 masks to 0, so either one
            // always draws the body.
            val changed = (changedArg as Number).toInt()
            // Same skip test as every branch: the body is bypassed only when changed masked with
            // 0x11 equals 16 and the composer is skipping.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // modifier is the bare Modifier companion. Every modifier in this branch is
                // chained from it, so padding, size and clip apply only where they are chained
                // explicitly.
                val modifier = Modifier
                val cardPadding = modifier.padding(16f.dp)
                val startAlignment = Alignment.Start
                // The column's measure policy is computed before any node is opened. It uses top
                // arrangement and start alignment, and startAlignment is reused for each detail
                // column further down.
                val columnPolicy: MeasurePolicy = x_2.a(Arrangement.Top, startAlignment, composer, 0)
                // The key is read before startReusableNode() opens the node; the key-hash step
                // below compares rememberedValue() against this captured value.
                val columnKey = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                // The padding modifier is materialized at the parent's position, against the
                // locals just read, before the new node is opened.
                val columnModifier = composer.materialize(cardPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                // inserting is true the first time this position is composed, so the node is
                // created then. On recomposition the existing node is reused, and only the setters
                // below can change it.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                // Every node sets its measure policy, local map, key hash and modifier in this
                // same order. The key-hash step runs only when inserting or when rememberedValue()
                // differs from the captured key.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set applies a setter only when inserting or when the value differs from
                // the one it remembered, so an unchanged policy costs no node update on
                // recomposition.
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    composer.updateRememberedValue(columnKey)
                    composer.apply(columnKey, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                val centerVertically = Alignment.CenterVertically
                // The header row sits inside the padded column and gets only the bare Modifier, so
                // all of its inset comes from the column's 16 dp padding.
                val rowPolicy: MeasurePolicy = e0_2.a(Arrangement.Start, centerVertically, composer, 48)
                val rowKey = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    composer.updateRememberedValue(rowKey)
                    composer.apply(rowKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                // The icon box is 34 dp square. The clip and the background use the same 10 dp
                // rounded shape, so the image or letter drawn inside is cut to the same corners as
                // the fill.
                val iconSize = modifier.size(34f.dp)
                val smallSpacing = 10f
                val clipped = iconSize.clip(RoundedCornerShape(smallSpacing.dp))
                // payload must be an AppOverview. It is cast here, inside the already open row,
                // and its name, icon fields, enabled flag and details drive the rest of the card.
                val overview = payload as AppOverview
                val iconBox = clipped.background(overview.iconBackground, RoundedCornerShape(smallSpacing.dp))
                val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(iconBox)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    composer.updateRememberedValue(boxKey)
                    composer.apply(boxKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                // A null iconPath gives a null file, and a path whose file does not exist fails
                // exists(). Both cases fall through to the letter branch, so a stale path shows
                // the initial rather than an empty box.
                val iconPath = overview.iconPath
                val file = iconPath?.let { File(it) }
                if (file != null && file.exists()) {
                    // Each branch opens its own replace group with a distinct key and closes it with
                    // endReplaceGroup() before the box is closed.
                    composer.startReplaceGroup(-1179896746)
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    val contentScale: ContentScale = ContentScale.Crop
                    // The image call names its target by class and method strings. It passes the
                    // file, the overview name and a full-size modifier with crop scaling, then the
                    // composer and the integer flags as they stand.
                    Composables.call("coil.compose.SingletonAsyncImageKt", "AsyncImage-gl8XCv8",
                        file, overview.name, fillMaxSize, null, null, null, contentScale, 0.0f, null,
                        0, false, null, composer, 1573248, 0, 4024,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1179575121)
                    // The letter is the first character of the name, drawn bold and white in
                    // labelMedium on top of the icon background.
                    val initial = overview.name.take(1)
                    val initialColor = Color.White
                    val typographyLocal: CompositionLocal<*> = LocalTypography
                    val baseStyle = (composer.consume(typographyLocal) as Typography).labelMedium
                    L2_2.b(
                        initial, null, initialColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        baseStyle.copy(fontWeight = FontWeight.Bold),
                        composer, 384, 0, 65530,
                    )
                    composer.endReplaceGroup()
                }
                // Closes the icon box; the endNode() after the status icon closes the row.
                composer.endNode()
                val mediumSpacing = 12f
                // A.c_2.b receives a 12 dp square modifier here, between the icon box and the
                // name.
                A.c_2.b(composer, modifier.size(mediumSpacing.dp))
                val typographyLocal: CompositionLocal<*> = LocalTypography
                val nameStyle: TextStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                // The name uses titleMedium in textPrimary, while the letter in the box uses
                // labelMedium in white.
                val nameColor = AppColors.textPrimary
                L2_2.b(
                    overview.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, nameStyle, composer, 0, 0, 65530,
                )
                // The weight 1 modifier claims the width left in the row once its unweighted
                // siblings are measured, which puts the next element, the status icon, at the
                // row's end.
                A.c_2.b(composer, with(RowScopeInstance) { Modifier.weight(1.0f) })
                // enabled picks both the icon and its tint. true gives CheckCircle with textMuted, and
                // false gives Block with accent.
                val enabled = overview.enabled
                g1_2.a(
                    if (enabled) Icons.Outlined.CheckCircle else Icons.Outlined.Block, null, null,
                    if (enabled) AppColors.textMuted else AppColors.accent, composer, 48, 4,
                )
                composer.endNode()
                // A 14 dp-high modifier separates the header row from the detail list. It is
                // emitted whether or not details is empty.
                A.c_2.b(composer, modifier.height(14f.dp))
                composer.startReplaceGroup(-939550004)
                // details must be an ArrayList, or this cast fails. An empty list draws no detail
                // rows, but the replace group is still opened and closed.
                val iter = (overview.details as ArrayList<*>).iterator()
                while (iter.hasNext()) {
                    // Each element must be an OverviewDetail. The rows carry no per-item key, so
                    // when the list changes they are matched to existing nodes by their position
                    // in this replace group.
                    val detail = iter.next() as OverviewDetail
                    // Each detail row is full width, with 6 dp of outer vertical padding and then
                    // a 1 dp border in a 12 dp rounded shape. Only after that come 10 dp of
                    // horizontal and 9 dp of vertical padding. Because the border comes before the
                    // inner padding, the text sits inside the border with that gap.
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    val rowPadding = fullWidth.padding(vertical = 6f.dp)
                    val borderWidth = 1f
                    // highlighted switches the border base color to accent and the label color to
                    // highlight. Other details use border and textPrimary, and both border colors
                    // take an alpha of 0.26.
                    val borderColor = (if (detail.highlighted) AppColors.accent else AppColors.border).copy(alpha = 0.26f)
                    val detailShape: RoundedCornerShape = RoundedCornerShape(mediumSpacing.dp)
                    val brush = SolidColor(borderColor)
                    val detailModifier = rowPadding.border(borderWidth.dp, brush, detailShape).padding(
                        horizontal = smallSpacing.dp, vertical = 9f.dp,
                    )
                    // Each detail gets its own column node, opened and closed inside the loop,
                    // with the label above the value.
                    val detailPolicy: MeasurePolicy = x_2.a(Arrangement.Top, startAlignment, composer, 0)
                    val detailKey = composer.compoundKeyHash
                    val detailLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(detailModifier)
                    val detailConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(detailConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(detailPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(detailLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val detailKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != detailKey) {
                        composer.updateRememberedValue(detailKey)
                        composer.apply(detailKey, detailKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val labelColor = if (detail.highlighted) AppColors.highlight else AppColors.textPrimary
                    val detailTypography: CompositionLocal<*> = LocalTypography
                    val labelStyle = (composer.consume(detailTypography) as Typography).labelMedium.copy(fontWeight = FontWeight.SemiBold)
                    // The label is labelMedium made SemiBold. The value below it is always
                    // bodyMedium in textMuted, whatever highlighted is.
                    L2_2.b(detail.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
                    val valueColor = AppColors.textMuted
                    val valueStyle: TextStyle = (composer.consume(detailTypography) as Typography).bodyMedium
                    L2_2.b(detail.value, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530)
                    // This closes the current detail's column before the next iteration opens
                    // another, keeping every startReusableNode() in the loop paired.
                    composer.endNode()
                }
                // Closes the replace group opened before the loop, then the outer column.
                composer.endReplaceGroup()
                composer.endNode()
            }
            Unit
        }
        1 -> {
            // The biometric card is a separate method. It takes the unboxed changed value and runs
            // its own skip test before doing anything.
            drawBiometricCard(
                scope as ColumnScope,
                composerArg as Composer,
                (changedArg as Number).toInt(),
            )
            Unit
        }
        2 -> {
            // This body is a sender group header in a lazy list: an avatar box with an initial,
            // the group name and a thread count in one row.
            scope as LazyItemScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val fullWidth = modifier.fillMaxWidth(1.0f)
                val spacing = 8f
                // The row is full width with 8 dp of top padding and 4 dp of bottom padding.
                // spacing is reused below as the avatar's corner radius and as the gap after the
                // name.
                val rowPadding = fullWidth.padding(top = spacing.dp, bottom = 4f.dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: MeasurePolicy = e0_2.a(Arrangement.Start, centerVertically, composer, 48)
                val rowKey = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    composer.updateRememberedValue(rowKey)
                    composer.apply(rowKey, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                val group = payload as SenderGroup
                // String.hashCode depends only on the characters, so equal names always get the
                // same avatar color on every run.
                val hashCode = group.name.hashCode()
                // Derive a stable avatar color from the name's hash, kept within a mid-tone range.
                val minChannel = 0.3f
                // Each channel takes one byte of the hash (0 to 255), scales it by 0.6 and adds
                // 0.3, so it lands between 0.3 and 0.9. This holds even for a negative hash,
                // because none of the masks keep the sign bit. Example: a hashCode of 65 gives red
                // 0.3, green 0.3 and blue 65/255*0.6+0.3 ≈ 0.453.
                val red = ((hashCode and 16711680) shr 16) / 255.0f * 0.6f + minChannel
                val green = ((hashCode and 65280) shr 8) / 255.0f * 0.6f + minChannel
                val blue = ((hashCode and 255) / 255.0f * 0.6f) + minChannel
                val avatarColor = Color(red, green, blue)
                val avatarShape = RoundedCornerShape(spacing.dp)
                // The modifiers run size, then clip, then background. The background is drawn with
                // RectangleShape, but the clip before it rounds it to the 8 dp corners.
                val avatar = modifier.size(28f.dp).clip(avatarShape).background(avatarColor, RectangleShape)
                val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(avatar)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    composer.updateRememberedValue(boxKey)
                    composer.apply(boxKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                // The avatar letter is the group name's first character, drawn bold and white in
                // labelSmall.
                val initial = group.name.take(1)
                val initialColor = Color.White
                val typographyLocal: CompositionLocal<*> = LocalTypography
                val initialStyle: TextStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                val bold = FontWeight.Bold
                L2_2.b(initial, null, initialColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, initialStyle.copy(fontWeight = bold), composer, 384, 0, 65530)
                composer.endNode()
                // A.c_2.b receives a 10 dp width after the avatar here, and an 8 dp width after
                // the name further down.
                A.c_2.b(composer, Modifier.width(10f.dp))
                val nameColor = AppColors.accent
                val nameStyle = (composer.consume(typographyLocal) as Typography).titleSmall.copy(fontWeight = bold)
                L2_2.b(group.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 384, 0, 65530)
                A.c_2.b(composer, Modifier.width(spacing.dp))
                // threads.size is shown as it is, with no singular form, so one thread reads "1
                // threads".
                val threadCount = group.threads.size
                val countText = "$threadCount threads"
                val countStyle: TextStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                L2_2.b(countText, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 384, 0, 65530)
                composer.endNode()
            }
            Unit
        }
        3 -> {
            // This body is a settings list item: one column holding a fixed title, a description,
            // a tip line and a button wired to the payload callback.
            scope as LazyItemScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val columnPolicy: MeasurePolicy = x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                // The column gets the bare Modifier and so has no padding. Only the tip line adds
                // space, 6 dp above itself.
                val columnModifier = composer.materialize(modifier)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    composer.updateRememberedValue(columnKey)
                    composer.apply(columnKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                val typographyLocal: CompositionLocal<*> = LocalTypography
                val titleStyle: TextStyle = (composer.consume(typographyLocal) as Typography).titleLarge
                // All three texts in this column are fixed strings, so the callback in payload is
                // the only thing that differs between uses of kind 3.
                L2_2.b("Capture Controls", null, AppColors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530)
                val bodyStyle: TextStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                val mutedColor = AppColors.textMuted
                L2_2.b("Choose what enters your notification vault.", null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530)
                val tipStyle: TextStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                // The tip is textMuted at 0.9 alpha in bodySmall, one step quieter than the
                // description above it.
                val tipColor = mutedColor.copy(alpha = 0.9f)
                L2_2.b("Tip: Some Google alerts are posted by Google Play Services, not Play Store.", modifier.padding(top = 6f.dp), tipColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipStyle, composer, 54, 0, 65528)
                // The button's content lambda is the shared SettingsSingletons.buttonContent
                // instance, not one built anew in each composition.
                val buttonContent: ComposableLambda = SettingsSingletons.buttonContent
                // payload must be a Function0 here; it goes to TextButton unchanged as the first
                // argument.
                K1_2.h(payload as Function0<*>, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
                composer.endNode()
            }
            Unit
        }
        4 -> {
            // This body is a conversation card: the sender, the latest message and an unread
            // summary, stacked in a column with 12 dp of padding.
            scope as ColumnScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val cardPadding = Modifier.padding(12f.dp)
                val columnPolicy: MeasurePolicy = x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(cardPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    composer.updateRememberedValue(columnKey)
                    composer.apply(columnKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                // payload must be a ConversationSummary. Its sender, latestMessage, latestAt and
                // unreadCount are all read from it.
                val thread = payload as ConversationSummary
                val typographyLocal: CompositionLocal<*> = LocalTypography
                L2_2.b(thread.sender, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).titleMedium, composer, 0, 0, 65534)
                val previewStyle: TextStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                L2_2.b(thread.latestMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, previewStyle, composer, 0, 3072, 57342)
                // Date takes latestAt as epoch milliseconds, and getDateTimeInstance() formats it
                // in the device's default locale and time zone. Example: an unreadCount of 3 gives
                // "3 unread - " followed by that formatted date and time.
                val date = DateFormat.getDateTimeInstance().format(Date(thread.latestAt))
                val summary = thread.unreadCount.toString() + " unread - " + date
                val summaryStyle: TextStyle = (composer.consume(typographyLocal) as Typography).labelMedium
                L2_2.b(summary, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 384, 0, 65530)
                composer.endNode()
            }
            Unit
        }
        5 -> {
            // This body is a row-scope label: a DoneAll icon, a 4 dp gap and a count of read
            // items.
            scope as RowScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g1_2.a(Icons.Outlined.DoneAll, null, Modifier.size(16f.dp), 0L, composer, 432, 8)
                A.c_2.b(composer, Modifier.width(4f.dp))
                // Reading size from the SnapshotStateList during composition records a snapshot
                // read, so a change in the list's size invalidates the enclosing recompose scope.
                // Example: four items give "Read (4)".
                val readCount = (payload as SnapshotStateList<*>).size
                val label = "Read ($readCount)"
                L2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        6 -> {
            scope as LazyItemScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The header is only a styled text line, titleSmall bold in accent with 10 dp
                // above and 2 dp below. No layout node is opened in this branch.
                val title = (payload as SectionHeader).title
                val titleColor = AppColors.accent
                val typographyLocal: CompositionLocal<*> = LocalTypography
                val titleStyle = (composer.consume(typographyLocal) as Typography).titleSmall.copy(fontWeight = FontWeight.Bold)
                L2_2.b(title, Modifier.padding(top = 10f.dp, bottom = 2f.dp), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65528)
            }
            Unit
        }
        7 -> {
            scope as RowScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The label depends on whether the current page comes before the last one. With
                // three pages, lastIndex is 2, so pages 0 and 1 read "Next" and page 2 reads "Get
                // Started". With no pages, lastIndex is -1, so page 0 already reads "Get Started".
                val currentPage = (payload as PagerState).currentPage
                val lastIndex = OnboardingPages.pages.size - 1
                val label = if (currentPage < lastIndex) "Next" else "Get Started"
                L2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558)
            }
            Unit
        }
        8 -> {
            scope as ColumnScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The DatePickerState payload goes straight to R0_2.b, and this branch adds no
                // layout of its own.
                R0_2.b(payload as DatePickerState, null, null, null, null, false, null, composer, 0)
            }
            Unit
        }
        else -> {
            // Any kind outside 0 to 8 lands here, including negative values, and the payload must
            // then be a NotificationStack.
            scope as LazyItemScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val spacing = 8f
                // The row has only 8 dp of vertical padding. Its label has a fixed 72 dp width, so
                // in rows built this way the line after the label starts at the same offset.
                val rowPadding = modifier.padding(vertical = spacing.dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: MeasurePolicy = e0_2.a(Arrangement.Start, centerVertically, composer, 48)
                val rowKey = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    composer.updateRememberedValue(rowKey)
                    composer.apply(rowKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                // statsRow supplies both the label text and, through the size of notifications,
                // the count at the row's end.
                val statsRow = payload as NotificationStack
                val label = statsRow.label
                val typographyLocal: CompositionLocal<*> = LocalTypography
                val labelStyle = (composer.consume(typographyLocal) as Typography).labelMedium.copy(fontWeight = FontWeight.Bold)
                val labelColor = AppColors.accent
                L2_2.b(label, Modifier.width(72f.dp), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 0, 65528)
                // A.o_2.a receives a modifier with weight 1, a 1 dp height and a border-colored
                // background. The weight gives it whatever width the row has left after the 72 dp
                // label, the 8 dp gap and the count text.
                A.o_2.a(with(RowScopeInstance) { Modifier.weight(1.0f) }.height(1f.dp).background(AppColors.border, RectangleShape), composer, 0)
                A.c_2.b(composer, Modifier.width(spacing.dp))
                // The count is notifications.size written as plain digits, so five notifications
                // show "5".
                val count = statsRow.notifications.size
                val countText = count.toString()
                val countStyle: TextStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                L2_2.b(countText, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 384, 0, 65530)
                composer.endNode()
            }
            Unit
        }
    }

    /**
     * Draws a full-width row with a fingerprint icon and a text column holding a fixed title and a
     * status line. The status comes from an availability probe that runs during composition
     * whenever the card is not skipped. The probe gives an integer code, which the when at the end
     * turns into text. Two nodes are opened, the row and then the column, and both are closed at
     * the end in reverse order.
     */
    private fun drawBiometricCard(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip test: 0x11 keeps bits 0 and 4 of changed, and the result is 16 only when bit 4 is
        // set and bit 0 is clear. When the composer is also skipping, the whole card, biometric
        // probe included, is skipped to its group's end.
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        val modifier = Modifier
        // fillMaxWidth comes before the 16 dp padding, so the padding is taken from inside the
        // full width.
        val rowPadding = modifier.fillMaxWidth(1.0f).padding(16f.dp)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy: MeasurePolicy = e0_2.a(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(rowPadding)
        // The constructor and the four setters are kept in locals and used again for the inner
        // text column opened after the icon.
        val nodeConstructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            composer.updateRememberedValue(rowKey)
            composer.apply(rowKey, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

        // Build and cache the outlined fingerprint icon on first use.
        var fingerprint: ImageVector? = Y2.a_2.f
        // Only a null cached value starts the build. Once the vector is stored, later compositions
        // reuse the same ImageVector object and do not build the path again.
        if (fingerprint == null) {
            // The default size is 24 dp and the viewport is 24 by 24, so one path unit maps to one
            // dp at the default size.
            val builder = ImageVector.Builder("Outlined.Fingerprint", 24f.dp, 24f.dp, 24f, 24f, autoMirror = false)
            val defaultFillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            // The path is five subpaths, each started by moveTo and ended by close(). The relative
            // commands are offsets from the current point, so changing or removing one command
            // moves every later point in that subpath.
            val pathBuilder = PathBuilder()
            pathBuilder.moveTo(17.81f, 4.47f)
            pathBuilder.curveToRelative(-0.08f, 0.0f, -0.16f, -0.02f, -0.23f, -0.06f)
            pathBuilder.curveTo(15.66f, 3.42f, 14.0f, 3.0f, 12.01f, 3.0f)
            pathBuilder.curveToRelative(-1.98f, 0.0f, -3.86f, 0.47f, -5.57f, 1.41f)
            pathBuilder.curveToRelative(-0.24f, 0.13f, -0.54f, 0.04f, -0.68f, -0.2f)
            pathBuilder.curveToRelative(-0.13f, -0.24f, -0.04f, -0.55f, 0.2f, -0.68f)
            pathBuilder.curveTo(7.82f, 2.52f, 9.86f, 2.0f, 12.01f, 2.0f)
            pathBuilder.curveToRelative(2.13f, 0.0f, 3.99f, 0.47f, 6.03f, 1.52f)
            pathBuilder.curveToRelative(0.25f, 0.13f, 0.34f, 0.43f, 0.21f, 0.67f)
            pathBuilder.curveToRelative(-0.09f, 0.18f, -0.26f, 0.28f, -0.44f, 0.28f)
            pathBuilder.close()
            pathBuilder.moveTo(3.5f, 9.72f)
            pathBuilder.curveToRelative(-0.1f, 0.0f, -0.2f, -0.03f, -0.29f, -0.09f)
            pathBuilder.curveToRelative(-0.23f, -0.16f, -0.28f, -0.47f, -0.12f, -0.7f)
            pathBuilder.curveToRelative(0.99f, -1.4f, 2.25f, -2.5f, 3.75f, -3.27f)
            pathBuilder.curveTo(9.98f, 4.04f, 14.0f, 4.03f, 17.15f, 5.65f)
            pathBuilder.curveToRelative(1.5f, 0.77f, 2.76f, 1.86f, 3.75f, 3.25f)
            pathBuilder.curveToRelative(0.16f, 0.22f, 0.11f, 0.54f, -0.12f, 0.7f)
            pathBuilder.curveToRelative(-0.23f, 0.16f, -0.54f, 0.11f, -0.7f, -0.12f)
            pathBuilder.curveToRelative(-0.9f, -1.26f, -2.04f, -2.25f, -3.39f, -2.94f)
            pathBuilder.curveToRelative(-2.87f, -1.47f, -6.54f, -1.47f, -9.4f, 0.01f)
            pathBuilder.curveToRelative(-1.36f, 0.7f, -2.5f, 1.7f, -3.4f, 2.96f)
            pathBuilder.curveToRelative(-0.08f, 0.14f, -0.23f, 0.21f, -0.39f, 0.21f)
            pathBuilder.close()
            pathBuilder.moveTo(9.75f, 21.79f)
            pathBuilder.curveToRelative(-0.13f, 0.0f, -0.26f, -0.05f, -0.35f, -0.15f)
            pathBuilder.curveToRelative(-0.87f, -0.87f, -1.34f, -1.43f, -2.01f, -2.64f)
            pathBuilder.curveToRelative(-0.69f, -1.23f, -1.05f, -2.73f, -1.05f, -4.34f)
            pathBuilder.curveToRelative(0.0f, -2.97f, 2.54f, -5.39f, 5.66f, -5.39f)
            pathBuilder.reflectiveCurveToRelative(5.66f, 2.42f, 5.66f, 5.39f)
            pathBuilder.curveToRelative(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f)
            pathBuilder.reflectiveCurveToRelative(-0.5f, -0.22f, -0.5f, -0.5f)
            pathBuilder.curveToRelative(0.0f, -2.42f, -2.09f, -4.39f, -4.66f, -4.39f)
            pathBuilder.reflectiveCurveToRelative(-4.66f, 1.97f, -4.66f, 4.39f)
            pathBuilder.curveToRelative(0.0f, 1.44f, 0.32f, 2.77f, 0.93f, 3.85f)
            pathBuilder.curveToRelative(0.64f, 1.15f, 1.08f, 1.64f, 1.85f, 2.42f)
            pathBuilder.curveToRelative(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f)
            pathBuilder.curveToRelative(-0.11f, 0.1f, -0.24f, 0.15f, -0.37f, 0.15f)
            pathBuilder.close()
            pathBuilder.moveTo(16.92f, 19.94f)
            pathBuilder.curveToRelative(-1.19f, 0.0f, -2.24f, -0.3f, -3.1f, -0.89f)
            pathBuilder.curveToRelative(-1.49f, -1.01f, -2.38f, -2.65f, -2.38f, -4.39f)
            pathBuilder.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
            pathBuilder.reflectiveCurveToRelative(0.5f, 0.22f, 0.5f, 0.5f)
            pathBuilder.curveToRelative(0.0f, 1.41f, 0.72f, 2.74f, 1.94f, 3.56f)
            pathBuilder.curveToRelative(0.71f, 0.48f, 1.54f, 0.71f, 2.54f, 0.71f)
            pathBuilder.curveToRelative(0.24f, 0.0f, 0.64f, -0.03f, 1.04f, -0.1f)
            pathBuilder.curveToRelative(0.27f, -0.05f, 0.53f, 0.13f, 0.58f, 0.41f)
            pathBuilder.curveToRelative(0.05f, 0.27f, -0.13f, 0.53f, -0.41f, 0.58f)
            pathBuilder.curveToRelative(-0.57f, 0.11f, -1.07f, 0.12f, -1.21f, 0.12f)
            pathBuilder.close()
            pathBuilder.moveTo(14.91f, 22.0f)
            pathBuilder.curveToRelative(-0.04f, 0.0f, -0.09f, -0.01f, -0.13f, -0.02f)
            pathBuilder.curveToRelative(-1.59f, -0.44f, -2.63f, -1.03f, -3.72f, -2.1f)
            pathBuilder.curveToRelative(-1.4f, -1.39f, -2.17f, -3.24f, -2.17f, -5.22f)
            pathBuilder.curveToRelative(0.0f, -1.62f, 1.38f, -2.94f, 3.08f, -2.94f)
            pathBuilder.reflectiveCurveToRelative(3.08f, 1.32f, 3.08f, 2.94f)
            pathBuilder.curveToRelative(0.0f, 1.07f, 0.93f, 1.94f, 2.08f, 1.94f)
            pathBuilder.reflectiveCurveToRelative(2.08f, -0.87f, 2.08f, -1.94f)
            pathBuilder.curveToRelative(0.0f, -3.77f, -3.25f, -6.83f, -7.25f, -6.83f)
            pathBuilder.curveToRelative(-2.84f, 0.0f, -5.44f, 1.58f, -6.61f, 4.03f)
            pathBuilder.curveToRelative(-0.39f, 0.81f, -0.59f, 1.76f, -0.59f, 2.8f)
            pathBuilder.curveToRelative(0.0f, 0.78f, 0.07f, 2.01f, 0.67f, 3.61f)
            pathBuilder.curveToRelative(0.1f, 0.26f, -0.03f, 0.55f, -0.29f, 0.64f)
            pathBuilder.curveToRelative(-0.26f, 0.1f, -0.55f, -0.04f, -0.64f, -0.29f)
            pathBuilder.curveToRelative(-0.49f, -1.31f, -0.73f, -2.61f, -0.73f, -3.96f)
            pathBuilder.curveToRelative(0.0f, -1.2f, 0.23f, -2.29f, 0.68f, -3.24f)
            pathBuilder.curveToRelative(1.33f, -2.79f, 4.28f, -4.6f, 7.51f, -4.6f)
            pathBuilder.curveToRelative(4.55f, 0.0f, 8.25f, 3.51f, 8.25f, 7.83f)
            pathBuilder.curveToRelative(0.0f, 1.62f, -1.38f, 2.94f, -3.08f, 2.94f)
            pathBuilder.reflectiveCurveToRelative(-3.08f, -1.32f, -3.08f, -2.94f)
            pathBuilder.curveToRelative(0.0f, -1.07f, -0.93f, -1.94f, -2.08f, -1.94f)
            pathBuilder.reflectiveCurveToRelative(-2.08f, 0.87f, -2.08f, 1.94f)
            pathBuilder.curveToRelative(0.0f, 1.71f, 0.66f, 3.31f, 1.87f, 4.51f)
            pathBuilder.curveToRelative(0.95f, 0.94f, 1.86f, 1.46f, 3.27f, 1.85f)
            pathBuilder.curveToRelative(0.27f, 0.07f, 0.42f, 0.35f, 0.35f, 0.61f)
            pathBuilder.curveToRelative(-0.05f, 0.23f, -0.26f, 0.38f, -0.47f, 0.38f)
            pathBuilder.close()
            // All five subpaths go into a single path with a solid black fill.
            builder.addPath(
                pathBuilder.nodes, defaultFillType, fill = fill, strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f,
            )
            fingerprint = builder.build()
            Y2.a_2.f = fingerprint
        }
        val iconTint = AppColors.accent
        // The icon is drawn at 22 dp, slightly under the vector's 24 dp default size, with
        // AppColors.accent passed in the tint position.
        g1_2.a(fingerprint, null, modifier.size(22f.dp), iconTint, composer, 3504, 0)

        // A 12 dp width separates the icon from the text column.
        A.c_2.b(composer, Modifier.width(12f.dp))

        // The text column uses the bare Modifier, so it has no padding of its own, and it reuses
        // the row's constructor and setters.
        val columnPolicy: MeasurePolicy = x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            composer.updateRememberedValue(columnKey)
            composer.apply(columnKey, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

        val titleColor = AppColors.textPrimary
        val typographyLocal: CompositionLocal<*> = LocalTypography
        val titleStyle = (composer.consume(typographyLocal) as Typography).bodyMedium.copy(fontWeight = FontWeight.Medium)
        // The title is fixed text in bodyMedium at Medium weight. The status line under it is the
        // only part of the card that varies.
        L2_2.b("Biometric Status", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530)

        val context = payload as Context
        // Below API 29 this is null, so the biometric manager is queried only on 29 and up. At 30
        // and up a null manager gives 1, which shows as "Hardware unavailable".
        val biometricManager: BiometricManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.getSystemService(BiometricManager::class.java) else null
        val sdkInt = Build.VERSION.SDK_INT
        // The status is resolved by API level, and every early exit leaves through the resolve
        // label, so the value shown below is the first one reached. 30 and up asks the platform
        // manager directly. 29 tries a crypto probe and then a fallback. 28 checks the package
        // manager, and anything lower uses fingerprintStatus() alone.
        val status: Int = run resolve@{
            // At 30 and up, canAuthenticate(BIOMETRIC_STRONG) supplies the status directly, and
            // none of the lower-level steps run.
            if (sdkInt >= Build.VERSION_CODES.R) {
                return@resolve if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    1
                } else {
                    biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                }
            }
            // Below 30, a missing KeyguardManager ends the probe with 12 ("No biometric hardware")
            // before any version-specific branch is tried.
            if (context.getSystemService(KeyguardManager::class.java) == null) {
                return@resolve 12
            }
            if (sdkInt == Build.VERSION_CODES.Q) {
                // The one-argument canAuthenticate(CryptoObject) is looked up by reflection. If
                // the lookup throws, runCatching turns it into null, and the probe goes straight
                // to the plain canAuthenticate() fallback.
                val canAuthenticateWithCrypto: Method? = runCatching { BiometricManager::class.java.getMethod("canAuthenticate", BiometricPrompt.CryptoObject::class.java) }.getOrNull()
                if (canAuthenticateWithCrypto != null) {
                    var cryptoObject: BiometricPrompt.CryptoObject? = null
                    // A throwaway keystore-backed cipher, only used to probe crypto-based authentication.
                    val fakeCrypto: BiometricPrompt.CryptoObject? = try {
                        // The probe key is generated in AndroidKeyStore under the alias
                        // androidxBiometric, with CBC block mode and PKCS7 padding, and is then
                        // read back by that alias. Each pass through here generates a key under
                        // that alias again.
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        val specBuilder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder("androidxBiometric", 3)
                        specBuilder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        specBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                        keyGenerator.init(specBuilder.build())
                        keyGenerator.generateKey()
                        val secretKey = keyStore.getKey("androidxBiometric", null) as SecretKey?
                        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                        // The cipher only has to be initialised so it can be wrapped for the probe;
                        // nothing here encrypts with it.
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                        BiometricPrompt.CryptoObject(cipher)
                    } catch (e: Exception) {
                        // Only the listed keystore and crypto exceptions are logged and turned
                        // into a null probe. Any other exception is rethrown and propagates out of
                        // composition.
                        when (e) {
                            is NoSuchPaddingException, is NoSuchAlgorithmException, is CertificateException,
                            is KeyStoreException, is InvalidKeyException, is InvalidAlgorithmParameterException,
                            is UnrecoverableKeyException, is IOException, is NoSuchProviderException -> {
                                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                                null
                            }
                            else -> throw e
                        }
                    }
                    if (fakeCrypto != null) {
                        // The probe must hold a cipher for this cast to succeed.
                        cryptoObject = BiometricPrompt.CryptoObject(fakeCrypto.cipher as Cipher)
                    }
                    // With no crypto object, the reflective call is skipped and the fallback below
                    // decides the status.
                    if (cryptoObject != null) {
                        try {
                            // biometricManager is the receiver of the reflective call. A result
                            // that is not an Int is logged, and so are the three caught invocation
                            // failures; in each case control falls through to the fallback.
                            val result = canAuthenticateWithCrypto.invoke(biometricManager, cryptoObject)
                            if (result is Int) {
                                return@resolve result
                            }
                            Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                        } catch (e: IllegalAccessException) {
                            Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                        } catch (e: IllegalArgumentException) {
                            Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                        } catch (e: InvocationTargetException) {
                            Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                        }
                    }
                }
                // This point is reached when the crypto probe is unavailable, fails, or returns
                // something other than an Int. The plain canAuthenticate() supplies the starting
                // status, or 1 when the manager is null.
                var fallbackStatus = if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    1
                } else {
                    biometricManager.canAuthenticate()
                }
                // Each entry of this string array resource is compared with Build.MODEL for exact
                // equality. A match returns the fallback status as it is and skips the zero
                // recheck below.
                val model = Build.MODEL
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && model != null) {
                    val strongModels = context.resources.getStringArray(2130903040)
                    for (strongModel in strongModels) {
                        if (model == strongModel) {
                            return@resolve fallbackStatus
                        }
                    }
                }
                // Only a status of 0 is rechecked. With a secure keyguard, a non-zero
                // fingerprintStatus() turns it into -1, which shows as "Unknown". With no keyguard,
                // or one that is not secure, fingerprintStatus() replaces it outright.
                if (fallbackStatus == 0) {
                    val keyguardManager: KeyguardManager? = context.getSystemService(KeyguardManager::class.java)
                    fallbackStatus = if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
                        fingerprintStatus(context)
                    } else if (fingerprintStatus(context) != 0) {
                        -1
                    } else {
                        0
                    }
                }
                fallbackStatus
            } else if (sdkInt != Build.VERSION_CODES.P) {
                // This is reached only below API 28, because 29 has the branch above and 30 and up
                // returned earlier. It returns the fingerprint reader's answer alone.
                fingerprintStatus(context)
            } else if (context == null || context.packageManager == null || !context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                12
            } else {
                // This follows the same rule as the recheck in the 29 branch. A missing or
                // insecure keyguard passes fingerprintStatus() through unchanged, while a secure
                // one turns any non-zero fingerprint answer into -1.
                val keyguardManager: KeyguardManager? = context.getSystemService(KeyguardManager::class.java)
                if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
                    fingerprintStatus(context)
                } else if (fingerprintStatus(context) != 0) {
                    -1
                } else {
                    0
                }
            }
        }

        // The codes 0, 1, 11 and 12 match the BiometricManager results for success, hardware
        // unavailable, none enrolled and no hardware. The value -1 and any other code show
        // "Unknown". Example: an API 28 device with a secure lock and no enrolled finger gets 11
        // from fingerprintStatus, which becomes -1 and reads "Unknown".
        val statusText = when (status) {
            0 -> "Available ✓"
            1 -> "Hardware unavailable"
            11 -> "Not enrolled — set up in device settings"
            12 -> "No biometric hardware"
            else -> "Unknown"
        }

        // LocalTypography is consumed here directly rather than through the typographyLocal value
        // above. Both refer to the same local.
        val statusStyle: TextStyle = (composer.consume(LocalTypography) as Typography).bodySmall
        L2_2.b(statusText, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 384, 0, 65530)

        // These pair with the startReusableNode() calls for the inner column and then the row,
        // closing the innermost node first. Adding or removing a node above means adding or
        // removing its matching endNode().
        composer.endNode()
        composer.endNode()
    }

    /**
     * The fingerprint reader's answer where the platform has no biometric manager to ask: 0 when a
     * finger is enrolled, 11 when none is, 12 when there is no reader.
     */
    private fun fingerprintStatus(context: Context): Int {
        // A null FingerprintManager counts as having no reader. Hardware is checked before
        // enrollment, so 11 can only be returned when a reader is detected.
        val fingerprints = context.getSystemService(FingerprintManager::class.java) ?: return 12
        return when {
            !fingerprints.isHardwareDetected -> 12
            !fingerprints.hasEnrolledFingerprints() -> 11
            else -> 0
        }
    }
}
