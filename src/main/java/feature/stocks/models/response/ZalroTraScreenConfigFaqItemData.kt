package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import rg.b_2

/**
 * Values in eventProps are typed Any, so each reader must check their types itself.
 */
data class ZalroTraScreenConfigFaqItemData(
    @b_2("question")
    val question: IndTextData? = null,
    @b_2("answer")
    val answer: IndTextData? = null,
    @b_2("eventName")
    val eventName: String? = null,
    @b_2("eventProps")
    val eventProps: Map<String, Any>? = null
)
