package stocks.data

import app.actions.DynamicApiResponseBody

/**
 * The typed POST calls of makeDynamicApiCall: each posts the screen's payload and the CTA's
 * request data to the CTA's url and reads the answer as the kind of call expects.
 */

/** "place_stock_order": places the order. */
suspend fun StocksRepository.dynamicApiPostFourth(url: String, payload: HashMap<String, Any>, data: HashMap<String, Any>) =
    apiService.postStockOrderPurchase(url, DynamicApiResponseBody(payload, data))

/** "order_field_dynamic_change": the order page again, after a field changed. */
suspend fun StocksRepository.dynamicApiPostSixth(url: String, payload: HashMap<String, Any>, data: HashMap<String, Any>) =
    apiService.postStockOrderNew(url, DynamicApiResponseBody(payload, data))

/** "get_pan_mismatch_bottomSheet": the PAN mismatch sheet. */
suspend fun StocksRepository.dynamicApiPostThird(url: String, payload: HashMap<String, Any>, data: HashMap<String, Any>) =
    apiService.postPanMismatchScreen(url, DynamicApiResponseBody(payload, data))

/** "tpin_prompt": the TPIN authorisation prompt. */
suspend fun StocksRepository.dynamicApiPostFifth(url: String, payload: HashMap<String, Any>, data: HashMap<String, Any>) =
    apiService.postStockTpinPrompt(url, DynamicApiResponseBody(payload, data))
