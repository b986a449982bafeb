package stocks.data

import app.evvimex.FireStoreManager
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result

/**
 * The request a CTA carries, made through makeDynamicApiCall: pageName picks the widget styles
 * and pageId the kind of call (e.g. "place_stock_order", "tpin_prompt").
 */
class DynamicApiCall(
    private val fireStore: FireStoreManager?,
    private val pageName: String?,
    private val cta: Cta,
    private val repository: StocksRepository,
    private val pageId: String,
    private val query: HashMap<String, Any>,
) {
    suspend operator fun invoke(): Result<Any> =
        repository.makeDynamicApiCall(fireStore, pageName.orEmpty(), cta, pageId, query)
}
