package app.settings.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.j_2
import androidx.lifecycle.l0_2
import app.collections.MapHelpers
import app.core.ValuePair
import app.function.ComposeFun0
import app.function.ComposeFun1
import app.ui.border.StrokeSpec
import app.ui.common.ScreenElements
import app.ui.common.ViewModelCreator
import app.ui.compose.ScreenComposables
import app.ui.compose.ScreenContentLambda
import app.ui.compose2.UiHelpers
import app.ui.compose2.WorkDatabasePaths
import app.ui.graphics.ColorMath
import app.ui.graphics.SolidBrush
import app.ui.lambda.ComposableLambdaFactory
import app.ui.layout.ArrangementValues
import app.ui.layout.ContentPadding
import app.ui.list.ListContentLambda
import app.ui.material.ButtonElements
import app.ui.modifier.EmptyModifier
import app.ui.runtime.ComposeContext
import app.ui.runtime.ComposeContextImpl
import app.ui.runtime.RememberSentinel
import app.ui.shape.ShapeFactory
import app.ui.state.StateCollector
import app.ui.theme.AppColors
import app.viewmodel.extras.DefaultExtras
import app.viewmodel.extras.ExtrasBundle
import app.viewmodel.factory.FactoryResolver
import app.viewmodel.owner.StoreOwnerLookup
import app.work.WorkLogger
import app.ui.runtime.block
import app.ui.runtime.end
import app.ui.runtime.isDefaultsInvalid
import app.ui.runtime.isSkipping
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel
import java.io.File

abstract class AppUtils {
    companion object {
        @JvmStatic
        fun createBorderStroke(argb: Long, width: Float): StrokeSpec {
            // The stroke's brush is a solid brush of the given ARGB value, applied at the given
            // width.
            return StrokeSpec(width, SolidBrush(argb))
        }

        @JvmStatic
        fun SectionButton(title: String, onClick: ComposeFun0, composer: ComposeContext?, composerChanged: Int) {
            var changedParam = composerChanged
            val localComposer = composer as ComposeContextImpl
            // The group key is a fixed constant. Changing it makes the runtime treat the group as
            // new and lose anything remembered inside it.
            localComposer.startRestartGroup(420422948)
            // A parameter is compared only when its bits in the caller's mask are unset. The title
            // slot gets 4 if changed and 2 if not; onClick uses 32 and 16 in the next slot.
            if ((changedParam and 6) == 0) {
                changedParam = changedParam or (if (localComposer.changed(title)) 4 else 2)
            }
            if ((changedParam and 48) == 0) {
                changedParam = changedParam or (if (localComposer.changedInstance(onClick)) 32 else 16)
            }
            // 19 masks bit 0 and both parameter slots. A result of 18 means both parameters are
            // unchanged and no forced recomposition was asked for; only then, and only while the
            // composer is skipping, is the body skipped.
            if ((changedParam and 19) != 18 || !localComposer.isSkipping()) {
                val shape = ShapeFactory.rounded(16f)
                val buttonColors = ButtonElements.colors(AppColors.buttonContent, 0L, localComposer, 6, 14)
                val borderStroke = createBorderStroke(ColorMath.withAlpha(AppColors.outline, 0.2f), 1f)
                val modifier = c_2.c(EmptyModifier.INSTANCE, 1f)
                val content = ComposableLambdaFactory.create(1267412502, ScreenComposables(7, onClick, title), localComposer)
                ButtonElements.button(modifier, shape, buttonColors, null, borderStroke, content, localComposer, 221190, 8)
            } else {
                localComposer.skipToGroupEnd()
            }
            // The restart lambda gets the caller's original mask, not the updated one, so a
            // restart re-evaluates from the caller's flags.
            val endRestartGroup = localComposer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ScreenContentLambda(title, onClick, composerChanged, 14)
            }
        }

        @JvmStatic
        fun HiddenAppsScreen(paddingValues: ContentPadding, model: HiddenAppsViewModel?, composer: ComposeContext?, composerInt: Int) {
            var changedParam = composerInt
            val localComposer = composer as ComposeContextImpl
            val viewModel: HiddenAppsViewModel?
            localComposer.startRestartGroup(1221099667)
            if ((changedParam and 6) == 0) {
                changedParam = changedParam or (if (localComposer.changed(paddingValues)) 4 else 2)
            }
            if ((changedParam and 48) == 0) {
                // model is never compared; its slot is always marked 16, so only paddingValues can
                // prevent skipping.
                changedParam = changedParam or 16
            }
            if ((changedParam and 19) != 18 || !localComposer.isSkipping()) {
                localComposer.startDefaults()
                // The view model is resolved here when bit 0 is clear or the defaults are invalid;
                // otherwise the caller's model is kept.
                if ((changedParam and 1) == 0 || localComposer.isDefaultsInvalid()) {
                    localComposer.startReplaceableGroup(1890788296)
                    // Composing without a ViewModelStoreOwner fails here with
                    // IllegalStateException.
                    val vmOwner: l0_2 = StoreOwnerLookup.current(localComposer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: g0_2 = FactoryResolver.resolve(vmOwner, localComposer)
                    localComposer.startReplaceableGroup(1729797275)
                    // Owners that are j_2 supply their default creation extras; all others get the
                    // empty default.
                    val extras: ExtrasBundle =
                        if (vmOwner is j_2) vmOwner.defaultViewModelCreationExtras else DefaultExtras.empty

                    val created: d0_2 = ViewModelCreator.create(HiddenAppsViewModel::class.java, vmOwner, factory, extras, localComposer)

                    // These two ends close the two replaceable groups, inner first, in reverse
                    // order of opening.
                    localComposer.end(false)
                    localComposer.end(false)
                    viewModel = created as HiddenAppsViewModel
                } else {
                    localComposer.skipToGroupEnd()
                    viewModel = model
                }
                localComposer.endDefaults()
                // If the caller's model was kept and is null, this throws NullPointerException.
                val uiState = StateCollector.collect(viewModel!!.uiState, localComposer)
                val columnModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.g(c_2.c, paddingValues),
                    18f,
                    0f,
                    2
                )
                val listPadding = androidx.compose.foundation.layout.b_2.c(0f, 20f, 0f, 100f, 5)
                val verticalArrangement = ArrangementValues.spacedBy(10f)
                localComposer.startReplaceGroup(1499545049)
                // The list content is rebuilt only when uiState or viewModel changed, or on first
                // composition when the slot still holds the sentinel.
                val onItemsChanged = localComposer.changed(uiState) or localComposer.changedInstance(viewModel)
                var remember: Any? = localComposer.rememberedValue()
                if (onItemsChanged || remember === RememberSentinel.empty) {
                    remember = ListContentLambda(8, uiState, viewModel)
                    localComposer.updateRememberedValue(remember)
                }
                val content = remember as ComposeFun1
                localComposer.end(false)
                ScreenElements.lazyColumn(
                    columnModifier,
                    null,
                    listPadding,
                    false,
                    verticalArrangement,
                    null,
                    null,
                    false,
                    content,
                    localComposer,
                    24960,
                    234
                )
            } else {
                localComposer.skipToGroupEnd()
                viewModel = model
            }
            val endRestartGroup = localComposer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart lambda captures the resolved view model, so later restarts reuse it
                // instead of resolving it again.
                endRestartGroup.block = ScreenContentLambda(paddingValues, viewModel, composerInt, 13)
            }
        }

        // Moves the WorkManager database and its companion files into the no-backup directory.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val dbFile = context.getDatabasePath("androidx.work.workdb")
            // Without the main database nothing is moved, including companion files that exist on
            // their own.
            if (!dbFile.exists()) {
                return
            }

            WorkLogger.get().debug(WorkDatabasePaths.tag, "Migrating WorkDatabase to the no-backup directory")
            val oldDb = context.getDatabasePath("androidx.work.workdb")
            val newDb = File(context.getNoBackupFilesDir(), "androidx.work.workdb")

            val suffixes = WorkDatabasePaths.suffixes
            val capacity = MapHelpers.capacityFor(suffixes.size)
            // The map capacity is never below 16.
            val initialCapacity = if (capacity < 16) 16 else capacity
            val companionFiles = LinkedHashMap<File, File>(initialCapacity)
            for (suffix in suffixes) {
                companionFiles.put(File(oldDb.path + suffix), File(newDb.path + suffix))
            }

            val databasePair = ValuePair(oldDb, newDb)
            // Companion files are inserted first and the main database last, so the iteration
            // moves the companion files before the database itself.
            val allPaths: Map<*, *> = if (companionFiles.isEmpty()) {
                MapHelpers.mapOfPair(databasePair)
            } else {
                val withDatabase = LinkedHashMap<File, File>(companionFiles)
                withDatabase.put(oldDb, newDb)
                withDatabase
            }
            val iterator = allPaths.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val src = entry.key as File
                val dest = entry.value as File
                // A missing source is skipped. An existing destination is overwritten with only a
                // warning, and a failed rename is logged without throwing, so the remaining files
                // are still tried.
                if (src.exists()) {
                    val message: String
                    if (dest.exists()) {
                        WorkLogger.get().warning(WorkDatabasePaths.tag, "Over-writing contents of $dest")
                    }
                    message = if (src.renameTo(dest)) {
                        "Migrated $src to $dest"
                    } else {
                        "Renaming $src to $dest failed"
                    }
                    WorkLogger.get().debug(WorkDatabasePaths.tag, message)
                }
            }
        }

        // Other drawables are drawn at their intrinsic size; their original bounds are restored afterwards.
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val value: Bitmap?

            if (drawable is BitmapDrawable && drawable.bitmap == null) {
                value = null
            } else if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                // When the sizes match, the drawable's own bitmap is returned. Otherwise it is
                // rescaled with filtering; for example, a 96x96 bitmap with a 48x48 intrinsic size
                // becomes 48x48.
                value = if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                }
            } else {
                val bounds: Rect = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // createBitmap throws IllegalArgumentException when either size is zero or
                // negative, which happens for drawables with no intrinsic size, such as a
                // ColorDrawable (-1).
                value = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The bounds are set to the bitmap size so the drawing fills it exactly; the saved
                // bounds are put back after drawing.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(value))
                drawable.setBounds(left, top, right, bottom)
            }
            return value
        }
    }

    abstract fun filterApps(text: String, apps: List<*>): List<*>
}
