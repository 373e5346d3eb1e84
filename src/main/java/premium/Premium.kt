@file:JvmName("PremiumKt")

package premium

import components.ScrollScreen
import components.SurfaceCard
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.applock.DashboardContent
import app.entry.PremiumContentLambda
import app.paywall.AnimatedNoticeContent
import app.paywall.CancelSubscriptionButton
import app.paywall.CopyButton
import app.paywall.DeactivateProButton
import app.paywall.EmailCodeButton
import app.paywall.EmailUsCancelButton
import app.paywall.ExtendSubscriptionButton
import app.paywall.KeepProButton
import app.paywall.PlanComparisonCard
import app.paywall.PremiumCardContent
import app.paywall.PremiumUiState
import app.paywall.PricePlanCard
import app.paywall.RedeemCodeButton
import app.paywall.RestorePurchaseButton
import app.ui.ads.UiLambdaFunction
import app.ui.theme.AppColors
import com.google.android.gms.ads.AdView
import com.melrorex.app.presentation.screen.premium.PremiumViewModel

/** The gold of the checkout (its theme colour) and of the settings upsell. */
private val proGold = Color(0xFFFFD700)

/** The subscribe button's label colour, the dark of its spinner (DashboardContent 16). */
private val onProGold = Color(0xFF1A1A1A)

/**
 * The Pro screen on [PremiumViewModel] ([viewModel] null means the screen's own, from Hilt), built
 * from the given Pro pieces. A free user sees today's captures against the free limit
 * (DashboardContent 13), the price and the plan comparison (PaywallContent), a payment error's
 * card (15), the subscribe button (16), which opens the checkout, the redeem card
 * (PremiumCardContent) and the restore card (PremiumContentLambda, arity 1), each behind its
 * button, and the banner ad. A Pro user sees the Pro card (12), the welcome notice after a payment,
 * the restore code saved with the payment (copy or e-mail it), and the buttons to extend or to
 * cancel the subscription (Pro off here, and an e-mail to cancel the billing).
 */
@Composable
fun PremiumScreen(paddingValues: PaddingValues, viewModel: PremiumViewModel?) {
    val model = viewModel ?: hiltViewModel<PremiumViewModel>()
    // The compiled-form cards read MutableStates, so the view model's flows are kept in step.
    val uiState = remember(model) { mutableStateOf(model.uiState.value) }
    LaunchedEffect(model) { model.uiState.collect { uiState.value = it } }
    val redeemResult = remember(model) { mutableStateOf(model.redeemState.value) }
    LaunchedEffect(model) { model.redeemState.collect { redeemResult.value = it } }
    val restoreCode = model.premiumManager.restoreCodeFlow.collectAsState(null)
    val state = uiState.value
    ScrollScreen(paddingValues, "Melrorex Pro", 12.dp, titleColor = proGold) {
        if (state.isPremium) {
            ProContent(model, uiState, restoreCode.value)
        } else {
            FreeContent(model, uiState, redeemResult)
        }
    }
}

@Composable
private fun FreeContent(model: PremiumViewModel, uiState: MutableState<PremiumUiState>, redeemResult: MutableState<*>) {
    val activity = LocalContext.current as Activity
    val state = uiState.value
    SurfaceCard { DashboardContent(13, uiState).Content() }
    SurfaceCard(content = PricePlanCard)
    SurfaceCard(content = PlanComparisonCard)
    if (state.paymentError != null) {
        DashboardContent(15, uiState).Content()
    }
    Button(
        onClick = { model.startCheckout(activity) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isProcessing,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = proGold, contentColor = onProGold),
    ) {
        DashboardContent(16, uiState).Content()
    }
    val redeemShown = remember { mutableStateOf(false) }
    val redeemCode = remember { mutableStateOf("") }
    if (redeemShown.value) {
        val redeemCard = remember(model) {
            PremiumCardContent(redeemCode.compiled(), redeemResult.compiled(), model, redeemShown.compiled(), uiState.compiled())
        }
        SurfaceCard { redeemCard(this, currentComposer, 0) }
    } else {
        TextButton(onClick = { redeemShown.value = true }, modifier = Modifier.fillMaxWidth(), content = RedeemCodeButton)
    }
    val restoreShown = remember { mutableStateOf(false) }
    val restoreCode = remember { mutableStateOf("") }
    if (restoreShown.value) {
        val restoreCard = remember(model) { PremiumContentLambda(restoreCode.compiled(), uiState.compiled(), model, restoreShown.compiled()) }
        SurfaceCard { restoreCard(this, currentComposer, 0) }
    } else {
        TextButton(onClick = { restoreShown.value = true }, modifier = Modifier.fillMaxWidth(), content = RestorePurchaseButton)
    }
    BannerAd()
}

@Composable
private fun ProContent(model: PremiumViewModel, uiState: MutableState<PremiumUiState>, restoreCode: String?) {
    val activity = LocalContext.current as Activity
    SurfaceCard { DashboardContent(12, uiState).Content() }
    AnimatedVisibility(visible = uiState.value.paymentSuccess, content = AnimatedNoticeContent)
    if (restoreCode != null) {
        RestoreCodeCard(restoreCode)
    }
    OutlinedButton(
        onClick = { model.startCheckout(activity) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !uiState.value.isProcessing,
        content = ExtendSubscriptionButton,
    )
    val cancelShown = remember { mutableStateOf(false) }
    TextButton(onClick = { cancelShown.value = true }, modifier = Modifier.fillMaxWidth(), content = CancelSubscriptionButton)
    if (cancelShown.value) {
        AlertDialog(
            onDismissRequest = { cancelShown.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        model.cancelSubscription()
                        cancelShown.value = false
                    },
                    content = DeactivateProButton,
                )
            },
            dismissButton = { TextButton(onClick = { cancelShown.value = false }, content = KeepProButton) },
            text = { TextButton(onClick = { model.openCancellationEmail(activity) }, content = EmailUsCancelButton) },
        )
    }
}

/** The restore code saved with the payment, to take Pro to a new device: copy it or e-mail it. */
@Composable
private fun RestoreCodeCard(code: String) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    SurfaceCard {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Restore code", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            Text(
                code,
                color = AppColors.textPrimary,
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.titleMedium,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { clipboard.setText(AnnotatedString(code)) }, content = CopyButton)
                TextButton(onClick = { emailRestoreCode(context, code) }, content = EmailCodeButton)
            }
        }
    }
}

/** Opens the user's mail app with the restore code, to send it to themselves. */
private fun emailRestoreCode(context: Context, code: String) {
    try {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, "Melrorex Pro restore code")
            putExtra(Intent.EXTRA_TEXT, code)
        }
        context.startActivity(intent)
    } catch (_: Exception) {}
}

/** The banner ad (UiLambdaFunction 3 builds and loads it, 4 destroys it). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun BannerAd() {
    AndroidView(
        factory = UiLambdaFunction(3) as (Context) -> AdView,
        modifier = Modifier.fillMaxWidth(),
        onRelease = UiLambdaFunction(4) as (AdView) -> Unit,
    )
}

/** The compiled-form cards keep each of their states as a MutableState<Any?>, whatever value it holds. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.compiled(): MutableState<Any?> = this as MutableState<Any?>
