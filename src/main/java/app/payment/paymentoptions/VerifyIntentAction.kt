/*
 * Turns the launch intent, or a pending session cache in the payment repository, into one
 * navigation value that is posted to model.uiEvents. When the cache is present, its flowType picks
 * the screen, and the cache is cleared afterwards so it is consumed once. Otherwise the intent
 * extras, or failing those a deeplink_url, fill the model's basket, source, preference, product,
 * lob and page fields. A fixed priority then picks the target. Missing required data on either
 * path ends in HandleErrorState.
 */
package app.payment.paymentoptions

import android.content.Intent
import app.deeplink.CallUpdateTransactionApi
import app.deeplink.HandleBankSelectionScreenIntent
import app.deeplink.HandleErrorState
import app.deeplink.HandleInAppPollingScreenIntent
import app.deeplink.HandlePollingScreenIntent
import app.deeplink.HandleWebPaymentScreenIntent
import app.deeplink.HandleWidgetPageIntent
import app.deeplink.OpenPage
import app.deeplink.OpenPaymentStatusActivity
import app.deeplink.SkipPaymentOptionsPage
import com.google.gson.JsonObject
import feature.payment.ui.genericPayment.paymentoptions.PaymentOptionsViewModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class VerifyIntentAction(
    private val model: PaymentOptionsViewModel,
    private val intent: Intent?
) {
    suspend operator fun invoke() {
        val sessionCache = model.repository.paymentRepository.sessionCache
        val position =
            if (sessionCache != null) {
                // Even when resuming from the cache, a basket_id extra replaces model.basketId,
                // but it does not change the cached basketId used below.
                intent?.getStringExtra("basket_id")?.let {
                    model.basketId = it
                }
                // The when result becomes position, and the also block clears sessionCache only
                // after the screen has been chosen from it, so the next call takes the intent
                // path.
                model.repository.paymentRepository.run {
                    when (sessionCache.flowType) {
                        "generic_payment_polling_screen" -> {
                            sessionCache.basketId?.let {
                                HandlePollingScreenIntent(
                                    basketId = it,
                                    fallbackNavLink = sessionCache.fallbackNavLink,
                                    redirectionEventData = sessionCache.redirectionEventData
                                )
                            } ?: HandleErrorState
                        }
                        "payments_containerised_widget_page" -> {
                            sessionCache.queryMap?.let { HandleWidgetPageIntent(queryMap = it) }
                                ?: HandleErrorState
                        }
                        "generic_payment_webview_screen" -> {
                            // All three of webUrl, interceptUrl and basketId must be present; if
                            // any one is null, the flow ends in HandleErrorState.
                            if (sessionCache.webUrl != null &&
                                sessionCache.interceptUrl != null &&
                                sessionCache.basketId != null
                            ) {
                                HandleWebPaymentScreenIntent(
                                    basketId = sessionCache.basketId!!,
                                    webUrl = sessionCache.webUrl!!,
                                    interceptUrl = sessionCache.interceptUrl!!,
                                    fallbackNavLink = sessionCache.fallbackNavLink,
                                    cancellationMessage = sessionCache.cancellationMessage,
                                    redirectionEventData = sessionCache.redirectionEventData
                                )
                            } else {
                                HandleErrorState
                            }
                        }
                        "payments_in_app_polling_screen" -> {
                            // This flow has no required field and never falls back to
                            // HandleErrorState, so pollingScreenData is passed even when null.
                            HandleInAppPollingScreenIntent(
                                pollingScreenData = sessionCache.pollingScreenData,
                                fallbackNavLink = sessionCache.fallbackNavLink,
                                redirectionEventData = sessionCache.redirectionEventData
                            )
                        }
                        "net_banking_bank_selection_screen" -> {
                            // Only queryMap is required here, and the cached basketId is passed
                            // even when it is null.
                            sessionCache.queryMap?.let {
                                HandleBankSelectionScreenIntent(sessionCache.basketId, it)
                            } ?: HandleErrorState
                        }
                        else -> {
                            HandleErrorState
                        }
                    }
                }.also {
                    model.repository.paymentRepository.sessionCache = null
                }
            } else {
                // Without a cache, basketId stays null unless an extra or a deeplink query
                // supplies it, and it then reaches the model as an empty string.
                var basketId: String? = null
                model.source = intent?.getStringExtra("source")
                val initialUrl: Pair<String?, String>? =
                    if (!intent?.getStringExtra("basket_id").isNullOrEmpty()) {
                        basketId = intent?.getStringExtra("basket_id")
                        model.isRedirecting =
                            intent?.getBooleanExtra("skip_payment_options", false) ?: false
                        model.userPreferenceUid = intent?.getStringExtra("user_preference_uid")
                        model.product = intent?.getStringExtra("product")
                        model.lob = intent?.getStringExtra("lob")
                        model.page = intent?.getStringExtra("page")
                        null
                    } else {
                        // Otherwise a non-empty deeplink_url is parsed, and initialUrl pairs its
                        // second path segment with the raw string. For a path of
                        // /pay/payment-status the first value is "payment-status"; with fewer than
                        // two segments, or a link that fails to parse, it is null.
                        intent?.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }
                            ?.let { deepLink ->
                                val url = deepLink.toHttpUrlOrNull()
                                Pair(
                                    url?.let { it.pathSegments.getOrNull(1) },
                                    deepLink
                                ).apply {
                                    // Query values are read only when the link parses and has at
                                    // least one parameter. Each absent parameter yields null, so
                                    // the source taken from the extra is overwritten with null.
                                    // skip_payment_options counts only when it equals "true",
                                    // ignoring case.
                                    if (url != null && url.querySize > 0) {
                                        basketId = url.queryParameter("basket_id")
                                        model.isRedirecting = url.queryParameter("skip_payment_options")
                                            .equals("true", true)
                                        model.source = url.queryParameter("source")
                                        model.userPreferenceUid = url.queryParameter("user_preference_uid")
                                        model.product = url.queryParameter("product")
                                        model.lob = url.queryParameter("lob")
                                        model.page = url.queryParameter("page")
                                    }
                                }
                            }
                    }
                model.basketId = basketId ?: ""
                val pageSlug = model.page
                val userPreferenceUid = model.userPreferenceUid
                // Branches are tried in order: a payment-status link wins over a page slug, which
                // wins over a user preference. Only after those does isRedirecting choose between
                // skipping the options page and the error state.
                when {
                    initialUrl?.first == "payment-status" -> {
                        OpenPaymentStatusActivity(initialUrl.second)
                    }
                    !pageSlug.isNullOrEmpty() -> {
                        OpenPage(pageSlug)
                    }
                    userPreferenceUid.isNullOrEmpty().not() -> {
                        // The body carries the preference and basket ids, and Gson stores a null
                        // basketId as a JSON null.
                        CallUpdateTransactionApi(
                            JsonObject().also {
                                it.addProperty("user_preference_uid", userPreferenceUid)
                                it.addProperty("basket_id", basketId)
                            }
                        )
                    }
                    else -> {
                        if (model.isRedirecting) {
                            SkipPaymentOptionsPage
                        } else {
                            HandleErrorState
                        }
                    }
                }
            }
        // Both paths end here, so exactly one value is posted per call.
        model.uiEvents.value = position
    }
}
