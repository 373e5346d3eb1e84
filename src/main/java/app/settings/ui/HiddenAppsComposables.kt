package app.settings.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The hidden apps list's fixed items: HiddenAppsLambdas' header and empty state as composable lambdas. */
object HiddenAppsComposables {
    val header: ComposableLambda = composableLambdaInstance(-1509434455, false, HiddenAppsLambdas.hiddenAppsHeader)
    val empty: ComposableLambda = composableLambdaInstance(1403826632, false, HiddenAppsLambdas.emptyState)
}
