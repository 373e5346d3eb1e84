/*
 * Holds static helpers for the settings screens: a border-stroke builder, two composables written
 * in explicit composer-passing form, a WorkManager database mover and a drawable-to-bitmap
 * converter. Each composable takes a Composer and a changed mask and opens a restart group. It
 * skips its body only when every argument is known unchanged and the composer allows skipping,
 * then registers a block that reruns it with the same arguments. HiddenAppsScreen resolves its
 * HiddenAppsViewModel from the current ViewModelStoreOwner when defaults must be computed,
 * collects its uiState and hands a remembered content lambda to a lazy column. Subclasses supply
 * filterApps, which no companion helper calls.
 */
package app.settings.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import app.collections.MapHelpers
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.ScreenElements
import app.ui.common.ViewModelCreator
import app.ui.compose.ScreenComposables
import app.ui.compose.ScreenContentLambda
import androidx.compose.ui.graphics.Color
import app.ui.compose2.WorkDatabasePaths
import app.ui.graphics.ColorMath
import androidx.compose.ui.graphics.SolidColor
import app.ui.lambda.ComposableLambdaFactory
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import app.ui.material.ButtonElements
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.Logger
import app.ui.state.StateCollector
import app.ui.theme.AppColors
import app.viewmodel.factory.FactoryResolver
import app.viewmodel.owner.StoreOwnerLookup
import app.ui.runtime.block
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel
import java.io.File

abstract class AppUtils {
    companion object {
        @JvmStatic
        fun createBorderStroke(argb: Long, width: Float): BorderStroke {
            // argb is a packed color Long handed to Color, and width is read as dp, so width 1f
            // gives a 1.dp solid border.
            return BorderStroke(width.dp, SolidColor(Color(argb)))
        }

        @JvmStatic
        fun SectionButton(title: String, onClick: () -> Unit, composer: Composer?, composerChanged: Int) {
            // Bits 1-2 describe title and bits 4-5 describe onClick. A value of 0 means unknown,
            // so the composer is asked, and the bits become 4 (changed) or 2 (same) for title and
            // 32 or 16 for onClick.
            var changedParam = composerChanged
            val localComposer = composer as Composer
            localComposer.startRestartGroup(420422948)
            if ((changedParam and 6) == 0) {
                changedParam = changedParam or (if (localComposer.changed(title)) 4 else 2)
            }
            if ((changedParam and 48) == 0) {
                changedParam = changedParam or (if (localComposer.changedInstance(onClick)) 32 else 16)
            }
            // Masking with 19 keeps bit 0 plus the two "same" bits, and the result is 18 only when
            // title is 2 and onClick is 16. Example: 2|16 skips if the composer is skipping, while
            // a changed title gives 4|16, which masks to 16 and recomposes.
            if ((changedParam and 19) != 18 || !localComposer.skipping) {
                val shape = RoundedCornerShape(16.dp)
                val buttonColors = ButtonElements.colors(AppColors.buttonContent, 0L, localComposer, 6, 14)
                // The border uses the outline color at 0.2 alpha and is 1 dp wide. The button
                // fills the available width, and its content lambda captures onClick and title.
                val borderStroke = createBorderStroke(ColorMath.withAlpha(AppColors.outline, 0.2f), 1f)
                val modifier = Modifier.fillMaxWidth(1f)
                val content = ComposableLambdaFactory.create(1267412502, ScreenComposables(7, onClick, title), localComposer)
                ButtonElements.button(modifier, shape, buttonColors, null, borderStroke, content, localComposer, 221190, 8)
            } else {
                localComposer.skipToGroupEnd()
            }
            // endRestartGroup may return null. When it does not, the stored block reruns this
            // function with the caller's original mask, not the one amended above.
            val endRestartGroup = localComposer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ScreenContentLambda(title, onClick, composerChanged, 14)
            }
        }

        @JvmStatic
        fun HiddenAppsScreen(paddingValues: PaddingValues, model: HiddenAppsViewModel?, composer: Composer?, composerChanged: Int) {
            var changedParam = composerChanged
            val localComposer = composer as Composer
            val viewModel: HiddenAppsViewModel?
            localComposer.startRestartGroup(1221099667)
            if ((changedParam and 6) == 0) {
                changedParam = changedParam or (if (localComposer.changed(paddingValues)) 4 else 2)
            }
            // The model argument is always marked 16 (same) without asking the composer. Only bit
            // 0 and the paddingValues bits therefore decide whether the body runs.
            if ((changedParam and 48) == 0) {
                changedParam = changedParam or 16
            }
            if ((changedParam and 19) != 18 || !localComposer.skipping) {
                localComposer.startDefaults()
                // A clear bit 0 or invalid defaults make the view model come from the owner
                // instead of the model argument. Otherwise the defaults group is skipped and model
                // is used as passed.
                if ((changedParam and 1) == 0 || localComposer.defaultsInvalid) {
                    localComposer.startReplaceableGroup(1890788296)
                    // Without a ViewModelStoreOwner in scope, this throws IllegalStateException
                    // before any factory is resolved.
                    val vmOwner: ViewModelStoreOwner = StoreOwnerLookup.current(localComposer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory = FactoryResolver.resolve(vmOwner, localComposer)
                    localComposer.startReplaceableGroup(1729797275)
                    // Owners that are HasDefaultViewModelProviderFactory supply their default
                    // creation extras; all others get the empty default.
                    val extras: CreationExtras =
                        if (vmOwner is HasDefaultViewModelProviderFactory) vmOwner.defaultViewModelCreationExtras else CreationExtras.Empty

                    // ViewModelCreator gets the class, owner, resolved factory and extras, and the
                    // cast two steps below assumes the result is a HiddenAppsViewModel.
                    val created: ViewModel = ViewModelCreator.create(HiddenAppsViewModel::class.java, vmOwner, factory, extras, localComposer)

                    localComposer.endReplaceableGroup()
                    localComposer.endReplaceableGroup()
                    viewModel = created as HiddenAppsViewModel
                } else {
                    localComposer.skipToGroupEnd()
                    viewModel = model
                }
                localComposer.endDefaults()
                val uiState = StateCollector.collect(viewModel!!.uiState, localComposer)
                // The caller's paddingValues apply first and 18 dp on each side follow. The list
                // itself adds 20 dp at the top, 100 dp at the bottom and 10 dp between items.
                val columnModifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 18.dp)
                val listPadding = PaddingValues(top = 20.dp, bottom = 100.dp)
                val verticalArrangement = Arrangement.spacedBy(10.dp)
                localComposer.startReplaceGroup(1499545049)
                // The content lambda is rebuilt only when uiState or the view model instance
                // changed, or when nothing has been remembered yet. The lazy column therefore
                // keeps the same lambda across unrelated recompositions.
                val onItemsChanged = localComposer.changed(uiState) or localComposer.changedInstance(viewModel)
                var remember: Any? = localComposer.rememberedValue()
                if (onItemsChanged || remember === Composer.Empty) {
                    remember = app.entry.ScreenContentLambda(8, uiState, viewModel)
                    localComposer.updateRememberedValue(remember)
                }
                val content = remember as (Any?) -> Any?
                localComposer.endReplaceableGroup()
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
            // The restart block captures the resolved viewModel, so a rerun passes it in as model.
            val endRestartGroup = localComposer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ScreenContentLambda(paddingValues, viewModel, composerChanged, 13)
            }
        }

        // Moves the WorkManager database and its companion files into the no-backup directory.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // When no database exists at the default path, nothing happens, so a second call after
            // a successful move does nothing.
            val dbFile = context.getDatabasePath("androidx.work.workdb")
            if (!dbFile.exists()) {
                return
            }

            Logger.get().debug(WorkDatabasePaths.tag, "Migrating WorkDatabase to the no-backup directory")
            val oldDb = context.getDatabasePath("androidx.work.workdb")
            val newDb = File(context.getNoBackupFilesDir(), "androidx.work.workdb")

            val suffixes = WorkDatabasePaths.suffixes
            // The companion map is presized from capacityFor, never below 16, and LinkedHashMap
            // keeps the suffix order.
            val capacity = MapHelpers.capacityFor(suffixes.size)
            val initialCapacity = if (capacity < 16) 16 else capacity
            val companionFiles = LinkedHashMap<File, File>(initialCapacity)
            for (suffix in suffixes) {
                companionFiles.put(File(oldDb.path + suffix), File(newDb.path + suffix))
            }

            val databasePair = Pair(oldDb, newDb)
            // When suffixes exist, the main database is added after its companion files, so their
            // renames run first and the database is renamed last. With no suffixes, only the
            // database pair is moved.
            val allPaths: Map<*, *> = if (companionFiles.isEmpty()) {
                mapOf(databasePair)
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
                // Missing sources are skipped. A failed rename is only logged and the loop goes on
                // with the next file, so some files can end up moved and others not.
                if (src.exists()) {
                    val message: String
                    if (dest.exists()) {
                        Logger.get().warning(WorkDatabasePaths.tag, "Over-writing contents of $dest")
                    }
                    message = if (src.renameTo(dest)) {
                        "Migrated $src to $dest"
                    } else {
                        "Renaming $src to $dest failed"
                    }
                    Logger.get().debug(WorkDatabasePaths.tag, message)
                }
            }
        }

        // Other drawables are drawn at their intrinsic size; their original bounds are restored afterwards.
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            // A BitmapDrawable without a bitmap yields null instead of an exception.
            val value: Bitmap?

            if (drawable is BitmapDrawable && drawable.bitmap == null) {
                value = null
            } else if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                // The drawable's own bitmap object is returned when it already has the intrinsic
                // size; otherwise a filtered, scaled bitmap is created. Example: a 96x96 bitmap
                // with a 48x48 intrinsic size becomes a new 48x48 bitmap.
                value = if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                }
            } else {
                // The bounds are saved first because setBounds changes the drawable passed in by
                // the caller.
                val bounds: Rect = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // Width and height must be positive here, because createBitmap rejects zero or
                // negative sizes, and drawables without an intrinsic size report such values.
                value = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(value))
                drawable.setBounds(left, top, right, bottom)
            }
            return value
        }
    }

    abstract fun filterApps(text: String, apps: List<*>): List<*>
}
