package feature.mutualfunds.ui.redeem

import app.ui.parseIntOrDefault
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import app.livedata.GsonHelper
import app.resource.UiState

/**
 * Submits the redemption order and publishes the resulting basket id.
 */
suspend fun confirmRedemption(viewModel: RedeemFundViewModel, payloadJson: String?, orderId: String) {
    // Clears the previous result before the order call; uiEvents gets its final state only after
    // the call returns.
    viewModel.uiEvents.value = UiState.Idle

    // Adds the current redeemAllFlag to the payload; the raw payload is sent when it can't be parsed.
    BaseApplication.instance()
    val payload = GsonHelper.parseJsonObject(payloadJson)
    if (payload != null) {
        BaseApplication.instance()
        GsonHelper.replaceValueForKey(payload, "redeemAllFlag", viewModel.redeemAllFlag)
    }
    val patchedPayload = payload?.toString() ?: payloadJson.orEmpty()

    when (val result = viewModel.kycStore.performDynamicCtaAction(orderId, patchedPayload)) {
        is Result.Error -> viewModel.uiEvents.value = UiState.Failure(result.error.message)
        is Result.Success -> {
            val resp = result.data as LumpsumSipCreateOrderResponse
            val basketId = resp.data?.basketId
            // requestId falls back to 0 when basketId is null or not an integer, while the raw
            // basketId string is still emitted.
            viewModel.requestId = parseIntOrDefault(0, basketId)
            viewModel.uiEvents.value = UiState.Success(RedeemUiEffect.RedeemSuccess(basketId))
        }
        else -> {}
    }
}
