package app.controls.ui

import android.content.Intent
import android.content.pm.PackageManager
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel

/**
 * The apps a user can open (those with a launcher entry), each once, sorted by label. An app
 * whose details cannot be read keeps a label made from its package name and install time 0.
 */
internal fun loadInstalledApps(model: AppControlsViewModel): List<InstalledApp> {
    val packageManager = model.appContext.packageManager
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    return packageManager.queryIntentActivities(launcher, 0)
        .map { AppControlsViewModel.mapResolveInfo(it) }
        .distinct()
        .map { packageName ->
            val label = try {
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                AppControlsViewModel.mapName(packageName)
            }
            val installedAt = try {
                packageManager.getPackageInfo(packageName, 0).firstInstallTime
            } catch (e: PackageManager.NameNotFoundException) {
                0L
            }
            InstalledApp(packageName, label, installedAt)
        }
        .sortedWith(SortComparator(0))
}
