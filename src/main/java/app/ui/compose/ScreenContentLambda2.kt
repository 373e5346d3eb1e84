@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope as A_2
import androidx.compose.ui.layout.MeasurePolicy as g0_2
import androidx.compose.foundation.layout.RowScope as h0_2
import androidx.compose.ui.layout.MeasurePolicy as I_2
import androidx.compose.ui.layout.ContentScale as L_2
import androidx.compose.ui.text.TextStyle as K_2
import androidx.compose.material3.Typography as R2_2
import androidx.compose.material3.DatePickerState as S0_2
import androidx.compose.runtime.CompositionLocal as W0_2
import androidx.compose.runtime.CompositionLocalMap as m0_2
import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.FillElement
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
import androidx.compose.ui.graphics.SolidColor as V_2
import onboarding.OnboardingPages
import sections.SectionHeader
import senders.SenderGroup
import settings.SettingsSingletons
import stats.StatsRow
import app.ui.theme.AppColors as VaultColors
import threads.ThreadSummary
import androidx.compose.ui.layout.MeasurePolicy as z_2
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import androidx.compose.material.icons.outlined.Fingerprint
import android.security.keystore.KeyProperties
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.bridge.Composables
import threads.preview
import threads.title
import threads.updatedAt

/**
 * A composable body chosen by kind, with payload cast to a different type per kind. 0 takes
 * AppOverview, 1 Context, 2 SenderGroup, 3 T4.a_2, 4 ThreadSummary, 5 f0.p_2, 6 SectionHeader, 7
 * E.e_2 and 8 S0_2. Every other kind takes StatsRow. A payload that does not match its kind fails
 * its cast with ClassCastException when that kind is drawn.
 */
class ScreenContentLambda2(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * All three arguments are cast on entry. changedArg must be a Number, and scope must have the
     * type each branch names, even where the branch never uses scope otherwise.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            scope as A_2
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // Same skip test as every branch: the body is bypassed only when changed masked with
            // 0x11 equals 16 and x() returns true.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val cardPadding = modifier.padding(16f.dp)
                val startAlignment = Alignment.Start
                val columnPolicy: z_2 = Composables.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Arrangement.Top, startAlignment, composer, 0) as z_2
                val composerImpl = composer
                // The key is read before T() opens the node; the key-hash step below compares G()
                // against this captured value.
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val columnModifier = composer.materialize(cardPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // Every node sets its measure policy, local map, key hash and modifier in this
                // same order. The key-hash step runs only when O is set or G() differs from the
                // captured key.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Composables.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Composables.set(setLocalMap, composer, columnLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    Composables.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Composables.set(setModifier, composer, columnModifier)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: g0_2 = Composables.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", Arrangement.Start, centerVertically, composer, 48) as g0_2
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val rowModifier = composer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.set(setMeasurePolicy, composer, rowPolicy)
                Composables.set(setLocalMap, composer, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    Composables.setCompositeKeyHash(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                }
                Composables.set(setModifier, composer, rowModifier)
                val iconSize = modifier.size(34f.dp)
                val smallSpacing = 10f
                // smallSpacing is shared by the icon clip shape, its background shape and the
                // first padding argument of each detail row, so one change moves all three.
                val clipped = iconSize.clip(RoundedCornerShape(smallSpacing.dp))
                val overview = payload as AppOverview
                val iconBox = clipped.background(overview.iconBackground, RoundedCornerShape(smallSpacing.dp))
                val boxPolicy: I_2 = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val boxModifier = composer.materialize(iconBox)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.set(setMeasurePolicy, composer, boxPolicy)
                Composables.set(setLocalMap, composer, boxLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    Composables.setCompositeKeyHash(boxKey, composerImpl, boxKey, setCompositeKeyHash)
                }
                Composables.set(setModifier, composer, boxModifier)
                val iconPath = overview.iconPath
                val file = iconPath?.let { File(it) }
                // A null iconPath and a path whose file is missing both take the text branch.
                // exists() is checked on every pass that is not skipped, so a file deleted later
                // switches the box to the text branch on a later pass.
                if (file != null && file.exists()) {
                    // Each branch opens its own P group with a distinct key and closes it with
                    // p(false) before the box is closed.
                    composerImpl.startReplaceGroup(-1179896746)
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    val contentScale: L_2 = ContentScale.Crop
                    Composables.call("coil.compose.SingletonAsyncImageKt", "AsyncImage-gl8XCv8",
                        file, overview.name, fillMaxSize, null, null, null, contentScale, 0.0f, null,
                        0, false, null, composer, 1573248, 0, 4024,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1179575121)
                    val initial = overview.name.take(1)
                    val initialColor = Color.White
                    val typographyLocal: W0_2<R2_2> = LocalTypography
                    val baseStyle = (composerImpl.consume(typographyLocal) as R2_2).labelMedium
                    Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g",
                        initial, null, initialColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        baseStyle.copy(fontWeight = FontWeight.Bold),
                        composer, 384, 0, 65530,
                    )
                    composerImpl.endReplaceGroup()
                }
                // Closes the icon box; the p(true) after the status icon closes the row.
                composerImpl.endNode()
                val mediumSpacing = 12f
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier.size(mediumSpacing.dp), composer, 0)
                val typographyLocal: W0_2<R2_2> = LocalTypography
                val nameStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).titleMedium
                val nameColor = VaultColors.textPrimary
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g",
                    overview.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, nameStyle, composer, 0, 0, 65530,
                )
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", RowScopeInstance.run { Modifier.weight(1.0f) }, composer, 0)
                // enabled picks both the icon and its tint. true gives t_2.G() with textMuted, and
                // false gives M_2.C() with accent.
                val enabled = overview.enabled
                Composables.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
                    if (enabled) Icons.Outlined.CheckCircle else Icons.Outlined.Block, null, null,
                    if (enabled) VaultColors.textMuted else VaultColors.accent, composer, 48, 4,
                )
                composerImpl.endNode()
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier.height(14f.dp), composer, 0)
                composerImpl.startReplaceGroup(-939550004)
                // details must be an ArrayList, or this cast fails. An empty list draws no detail
                // rows, but the P group is still opened and closed.
                val iter = (overview.details as ArrayList<*>).iterator()
                while (iter.hasNext()) {
                    val detail = iter.next() as OverviewDetail
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    val rowPadding = fullWidth.padding(vertical = 6f.dp)
                    val borderWidth = 1f
                    // highlighted switches the border base color to accent and the label color to
                    // highlight. Other details use border and textPrimary, and both border colors
                    // pass through u_2.b with 0.26.
                    val borderColor = (if (detail.highlighted) VaultColors.accent else VaultColors.border).copy(alpha = 0.26f)
                    // mediumSpacing also sizes the spacer after the icon box, so changing it moves
                    // both.
                    val detailShape: RoundedCornerShape = RoundedCornerShape(mediumSpacing.dp)
                    val brush = V_2(borderColor)
                    val detailModifier = Modifier.then(
                        rowPadding.border(borderWidth.dp, brush, detailShape).padding(smallSpacing.dp, 9f.dp),
                    )
                    val detailPolicy: z_2 = Composables.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Arrangement.Top, startAlignment, composer, 0) as z_2
                    val detailKey = composerImpl.compoundKeyHash
                    val detailLocals: m0_2 = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(detailModifier)
                    val detailConstructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(detailConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Composables.set(ComposeUiNode.SetMeasurePolicy, composer, detailPolicy)
                    Composables.set(ComposeUiNode.SetResolvedCompositionLocals, composer, detailLocals)
                    val detailKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailKey) {
                        Composables.setCompositeKeyHash(detailKey, composerImpl, detailKey, detailKeyHash)
                    }
                    Composables.set(ComposeUiNode.SetModifier, composer, materialized)
                    val labelColor = if (detail.highlighted) VaultColors.highlight else VaultColors.textPrimary
                    val detailTypography: W0_2<R2_2> = LocalTypography
                    val labelStyle = (composerImpl.consume(detailTypography) as R2_2).labelMedium.copy(fontWeight = FontWeight.SemiBold)
                    Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", detail.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
                    val valueColor = VaultColors.textMuted
                    val valueStyle: K_2 = (composerImpl.consume(detailTypography) as R2_2).bodyMedium
                    Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", detail.value, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530)
                    // Closes this detail's column; each iteration opens and closes exactly one
                    // node.
                    composerImpl.endNode()
                }
                // Closes the P group opened before the loop, then the outer column.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            Unit
        }
        1 -> {
            drawBiometricCard(
                scope as A_2,
                composerArg as Composer,
                (changedArg as Number).toInt(),
            )
            Unit
        }
        2 -> {
            scope as LazyItemScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val fullWidth = modifier.fillMaxWidth(1.0f)
                val spacing = 8f
                val rowPadding = fullWidth.padding(top = spacing.dp, bottom = 4f.dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: g0_2 = Composables.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", Arrangement.Start, centerVertically, composer, 48) as g0_2
                val composerImpl = composer
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Composables.set(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Composables.set(setLocalMap, composer, rowLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    Composables.setCompositeKeyHash(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Composables.set(setModifier, composer, rowModifier)
                val group = payload as SenderGroup
                // String.hashCode is fixed by its definition, so the same name gives the same
                // color on every run. Different names can still share a color.
                val hashCode = group.name.hashCode()
                // Derive a stable avatar color from the name's hash, kept within a mid-tone range.
                val minChannel = 0.3f
                // Each mask keeps one byte, so every channel is n / 255 * 0.6 + 0.3, which lies
                // between 0.3 and 0.9. For a hash of 0x00FF8000, red is 0.9, green is about 0.60
                // and blue is 0.3. Only the low 24 bits are read, so a negative hash code works
                // the same way.
                val red = ((hashCode and 16711680) shr 16) / 255.0f * 0.6f + minChannel
                val green = ((hashCode and 65280) shr 8) / 255.0f * 0.6f + minChannel
                val blue = ((hashCode and 255) / 255.0f * 0.6f) + minChannel
                val avatarColor = Color(red, green, blue)
                // spacing 8f is reused by the row padding, the avatar shape and the spacer after
                // the name.
                val avatarShape = RoundedCornerShape(spacing.dp)
                val avatar = modifier.size(28f.dp).clip(avatarShape).background(avatarColor, RectangleShape)
                val boxPolicy: I_2 = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val boxModifier = composer.materialize(avatar)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.set(setMeasurePolicy, composer, boxPolicy)
                Composables.set(setLocalMap, composer, boxLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    Composables.setCompositeKeyHash(boxKey, composerImpl, boxKey, setCompositeKeyHash)
                }
                Composables.set(setModifier, composer, boxModifier)
                val initial = group.name.take(1)
                val initialColor = Color.White
                val typographyLocal: W0_2<R2_2> = LocalTypography
                val initialStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).labelSmall
                val bold = FontWeight.Bold
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", initial, null, initialColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, initialStyle.copy(fontWeight = bold), composer, 384, 0, 65530)
                composerImpl.endNode()
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", Modifier.width(10f.dp), composer, 0)
                val nameColor = VaultColors.accent
                val nameStyle = (composerImpl.consume(typographyLocal) as R2_2).titleSmall.copy(fontWeight = bold)
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", group.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 384, 0, 65530)
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", Modifier.width(spacing.dp), composer, 0)
                // The count is the list size, so an empty threads list shows "0 threads".
                val threadCount = group.threads.size
                val countText = "$threadCount threads"
                val countStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).labelSmall
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", countText, null, VaultColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 384, 0, 65530)
                composerImpl.endNode()
            }
            Unit
        }
        3 -> {
            scope as LazyItemScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val columnPolicy: z_2 = Composables.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Arrangement.Top, Alignment.Start, composer, 0) as z_2
                val composerImpl = composer
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val columnModifier = composer.materialize(modifier)
                val nodeConstructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                Composables.set(ComposeUiNode.SetResolvedCompositionLocals, composer, columnLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    Composables.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                }
                Composables.set(ComposeUiNode.SetModifier, composer, columnModifier)
                val typographyLocal: W0_2<R2_2> = LocalTypography
                val titleStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).titleLarge
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", "Capture Controls", null, VaultColors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530)
                val bodyStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).bodyMedium
                val mutedColor = VaultColors.textMuted
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", "Choose what enters your notification vault.", null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530)
                val tipStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).bodySmall
                val tipColor = mutedColor.copy(alpha = 0.9f)
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", "Tip: Some Google alerts are posted by Google Play Services, not Play Store.", modifier.padding(top = 6f.dp), tipColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipStyle, composer, 54, 0, 65528)
                val buttonContent: ComposableLambda = SettingsSingletons.buttonContent
                // payload must be a T4.a_2 here; it goes to K1_2.h unchanged as the first
                // argument.
                Composables.call("androidx.compose.material3.ButtonKt", "TextButton", payload as Function0<*>, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
                composerImpl.endNode()
            }
            Unit
        }
        4 -> {
            scope as A_2
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val cardPadding = Modifier.padding(12f.dp)
                val columnPolicy: z_2 = Composables.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Arrangement.Top, Alignment.Start, composer, 0) as z_2
                val composerImpl = composer
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val columnModifier = composer.materialize(cardPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                Composables.set(ComposeUiNode.SetResolvedCompositionLocals, composer, columnLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    Composables.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                }
                Composables.set(ComposeUiNode.SetModifier, composer, columnModifier)
                val thread = payload as ThreadSummary
                val typographyLocal: W0_2<R2_2> = LocalTypography
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", thread.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(typographyLocal) as R2_2).titleMedium, composer, 0, 0, 65534)
                val previewStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).bodyMedium
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", thread.preview, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, previewStyle, composer, 0, 3072, 57342)
                // Date reads updatedAt as milliseconds since the epoch. getDateTimeInstance
                // formats it in the default locale and time zone. For example, an unreadCount of 3
                // gives "3 unread - " followed by that formatted date.
                val format = DateFormat.getDateTimeInstance().format(Date(thread.updatedAt))
                val summary = thread.unreadCount.toString() + " unread - " + format
                val summaryStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).labelMedium
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", summary, null, VaultColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 384, 0, 65530)
                composerImpl.endNode()
            }
            Unit
        }
        5 -> {
            scope as h0_2
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Composables.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", Icons.Outlined.DoneAll, null, Modifier.size(16f.dp), 0L, composer, 432, 8)
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", Modifier.width(4f.dp), composer, 0)
                // The label is built from the payload's size; a size of zero is passed on like any
                // other value.
                val readCount = (payload as SnapshotStateList<*>).size
                val label = "Read (" + readCount + ")"
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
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
                val title = (payload as SectionHeader).title
                val titleColor = VaultColors.accent
                val typographyLocal: W0_2<R2_2> = LocalTypography
                val titleStyle = (composer.consume(typographyLocal) as R2_2).titleSmall.copy(fontWeight = FontWeight.Bold)
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", title, Modifier.padding(top = 10f.dp, bottom = 2f.dp), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65528)
            }
            Unit
        }
        7 -> {
            scope as h0_2
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val currentPage = (payload as PagerState).currentPage
                val lastIndex = OnboardingPages.pages.size - 1
                // With three pages, lastIndex is 2: pages 0 and 1 show "Next", and page 2 or
                // higher shows "Get Started". An empty page list makes lastIndex -1, so every page
                // shows "Get Started".
                val label = if (currentPage < lastIndex) "Next" else "Get Started"
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558)
            }
            Unit
        }
        8 -> {
            scope as A_2
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Composables.call("androidx.compose.material3.DatePickerKt", "DatePicker", payload as S0_2, null, null, null, null, false, null, composer, 0, 94)
            }
            Unit
        }
        else -> {
            scope as LazyItemScope
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val spacing = 8f
                val rowPadding = modifier.padding(vertical = spacing.dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: g0_2 = Composables.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", Arrangement.Start, centerVertically, composer, 48) as g0_2
                val composerImpl = composer
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals: m0_2 = composerImpl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowPadding)
                val nodeConstructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Composables.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
                Composables.set(ComposeUiNode.SetResolvedCompositionLocals, composer, rowLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    Composables.setCompositeKeyHash(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                }
                Composables.set(ComposeUiNode.SetModifier, composer, rowModifier)
                val statsRow = payload as StatsRow
                val label = statsRow.label
                val typographyLocal: W0_2<R2_2> = LocalTypography
                val labelStyle = (composerImpl.consume(typographyLocal) as R2_2).labelMedium.copy(fontWeight = FontWeight.Bold)
                val labelColor = VaultColors.accent
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", label, Modifier.width(72f.dp), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 0, 65528)
                Composables.call("androidx.compose.foundation.layout.BoxKt", "Box", RowScopeInstance.run { Modifier.weight(1.0f) }.height(1f.dp).background(VaultColors.border, RectangleShape), composer, 0)
                Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", Modifier.width(spacing.dp), composer, 0)
                // The count is the entry total, so an empty entries list shows "0".
                val count = statsRow.entries.size
                val size = count.toString()
                val countStyle: K_2 = (composerImpl.consume(typographyLocal) as R2_2).labelSmall
                Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", size, null, VaultColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 384, 0, 65530)
                composerImpl.endNode()
            }
            Unit
        }
    }

    /**
     * Draws a row holding the fingerprint icon and a column with the title and a status line. The
     * status is computed inline during composition, so every pass that is not skipped reruns the
     * whole probe; on API 29 that includes Android keystore work. For this kind, payload must be a
     * Context.
     */
    private fun drawBiometricCard(scope: A_2, composer: Composer, changed: Int) {
        // Skip test: 0x11 keeps bits 0 and 4 of changed, and the result is 16 only when bit 4 is
        // set and bit 0 is clear. When x() is also true, K() runs and the whole card, biometric
        // probe included, is left out of this pass.
        if ((changed and 0x11) == 16) {
            val skipping = composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }

        val modifier = Modifier
        val rowPadding = modifier.fillMaxWidth(1.0f).padding(16f.dp)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy: g0_2 = Composables.call("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", Arrangement.Start, centerVertically, composer, 48) as g0_2
        val composerImpl = composer
        val rowKey = composerImpl.compoundKeyHash
        val rowLocals: m0_2 = composerImpl.currentCompositionLocalMap
        val rowModifier = composer.materialize(rowPadding)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Composables.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Composables.set(setLocalMap, composer, rowLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            Composables.setCompositeKeyHash(rowKey, composerImpl, rowKey, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Composables.set(setModifier, composer, rowModifier)

        // The outlined fingerprint icon of material-icons (its builder was inlined here).
        val fingerprint: ImageVector = Icons.Outlined.Fingerprint
        val iconTint = VaultColors.accent
        Composables.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", fingerprint, null, modifier.size(22f.dp), iconTint, composer, 3504, 0)

        Composables.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", Modifier.width(12f.dp), composer, 0)

        val columnPolicy: z_2 = Composables.call("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Arrangement.Top, Alignment.Start, composer, 0) as z_2
        val columnKey = composerImpl.compoundKeyHash
        val columnLocals: m0_2 = composerImpl.currentCompositionLocalMap
        val columnModifier = composer.materialize(modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Composables.set(setMeasurePolicy, composer, columnPolicy)
        Composables.set(setLocalMap, composer, columnLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
            Composables.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash)
        }
        Composables.set(setModifier, composer, columnModifier)

        val titleColor = VaultColors.textPrimary
        val typographyLocal: W0_2<R2_2> = LocalTypography
        val titleStyle = (composerImpl.consume(typographyLocal) as R2_2).bodyMedium.copy(fontWeight = FontWeight.Medium)
        Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", "Biometric Status", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530)

        val context = payload as Context
        val injector = context
        val biometricManager: BiometricManager? = if (Build.VERSION.SDK_INT >= 29) injector.getSystemService(BiometricManager::class.java) else null
        val sdkInt = Build.VERSION.SDK_INT
        // The status is resolved by API level, and every early exit leaves through the resolve
        // label, so the value shown below is the first one reached. 30 and up asks the platform
        // manager directly. 29 tries a crypto probe and then a fallback. 28 checks the package
        // manager, and anything lower uses e() alone.
        val status: Int = run resolve@{
            if (sdkInt >= 30) {
                val platformManager = biometricManager
                return@resolve if (platformManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    1
                } else {
                    platformManager.canAuthenticate(15)
                }
            }
            val injectorContext = injector
            // A null result here ends resolution with 12 ("No biometric hardware") for every
            // version below 30, before the 29 and 28 branches are reached.
            if (injectorContext.getSystemService(KeyguardManager::class.java) == null) {
                return@resolve 12
            }
            if (sdkInt == 29) {
                val canAuthenticateWithCrypto: Method? = runCatching { BiometricManager::class.java.getMethod("canAuthenticate", BiometricPrompt.CryptoObject::class.java) }.getOrNull()
                if (canAuthenticateWithCrypto != null) {
                    var cryptoObject: BiometricPrompt.CryptoObject? = null
                    // A throwaway keystore-backed cipher, only used to probe crypto-based authentication.
                    val fakeCrypto: BiometricPrompt.CryptoObject? = try {
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        // This alias must match the one read back by getKey below; otherwise the
                        // key is null when it reaches cipher.init.
                        val specBuilder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder("androidxBiometric", 3)
                        specBuilder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        specBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                        keyGenerator.init(specBuilder.build())
                        // A key is generated again for the same alias on every pass through this
                        // branch.
                        keyGenerator.generateKey()
                        val secretKey = keyStore.getKey("androidxBiometric", null) as SecretKey?
                        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                        // Mode 1 is Cipher.ENCRYPT_MODE. The cipher only has to be initialised so
                        // it can be wrapped for the probe; nothing here encrypts with it.
                        cipher.init(1, secretKey)
                        BiometricPrompt.CryptoObject(cipher)
                    } catch (e: Exception) {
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
                        // The probe's q field must hold a Cipher for this cast to succeed.
                        cryptoObject = BiometricPrompt.CryptoObject(fakeCrypto.cipher as Cipher)
                    }
                    if (cryptoObject != null) {
                        try {
                            // A non-Int result or any of the three reflection failures is only
                            // logged. Control then falls through to the fallback query below
                            // rather than producing an error status.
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
                val platformManager = biometricManager
                var fallbackStatus = if (platformManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    1
                } else {
                    platformManager.canAuthenticate()
                }
                val model = Build.MODEL
                if (Build.VERSION.SDK_INT < 30 && model != null) {
                    // A model that exactly matches an entry in this string array returns the
                    // fallback status as is and skips the keyguard adjustment below. The match is
                    // case-sensitive.
                    val strongModels = injectorContext.resources.getStringArray(2130903040)
                    for (strongModel in strongModels) {
                        if (model == strongModel) {
                            return@resolve fallbackStatus
                        }
                    }
                }
                // Only a status of 0 is rechecked. With a keyguard present and b() true, a
                // non-zero e() turns it into -1, which shows as "Unknown". With no keyguard, or
                // b() false, e() replaces it outright.
                if (fallbackStatus == 0) {
                    // Here the keyguard is looked up through r_3's context, while the API 28
                    // branch uses injectorContext.
                    val keyguardManager: KeyguardManager? = injector.getSystemService(KeyguardManager::class.java)
                    fallbackStatus = if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
                        fingerprintStatus(injectorContext)
                    } else if (fingerprintStatus(injectorContext) != 0) {
                        -1
                    } else {
                        0
                    }
                }
                fallbackStatus
            } else if (sdkInt != 28) {
                fingerprintStatus(injectorContext)
            } else if (injectorContext == null || injectorContext.packageManager == null || !injectorContext.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                12
            } else {
                val keyguardManager: KeyguardManager? = injectorContext.getSystemService(KeyguardManager::class.java)
                if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
                    fingerprintStatus(injectorContext)
                } else if (fingerprintStatus(injectorContext) != 0) {
                    -1
                } else {
                    0
                }
            }
        }

        // Only 0, 1, 11 and 12 have their own text. The -1 from the keyguard downgrade, and any
        // other code returned on 30 and up, fall into "Unknown".
        val statusText = when (status) {
            0 -> "Available ✓"
            1 -> "Hardware unavailable"
            11 -> "Not enrolled — set up in device settings"
            12 -> "No biometric hardware"
            else -> "Unknown"
        }

        val statusStyle: K_2 = (composerImpl.consume(LocalTypography) as R2_2).bodySmall
        Composables.call("androidx.compose.material3.TextKt", "Text--4IGK_g", statusText, null, VaultColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 384, 0, 65530)

        // These pair with the T() calls for the inner column and then the row, closing the
        // innermost node first. Adding or removing a node above means adding or removing its
        // matching p(true).
        composerImpl.endNode()
        composerImpl.endNode()
    }

    /**
     * The fingerprint reader's answer where the platform has no biometric manager to ask: 0 when a
     * finger is enrolled, 11 when none is, 12 when there is no reader.
     */
    private fun fingerprintStatus(context: Context): Int {
        val fingerprints = context.getSystemService(FingerprintManager::class.java) ?: return 12
        return when {
            !fingerprints.isHardwareDetected -> 12
            !fingerprints.hasEnrolledFingerprints() -> 11
            else -> 0
        }
    }
}
