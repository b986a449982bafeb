package drarano

import rg.b_2

/**
 * eventName and eventProps travel with each FAQ entry, so one entry's analytics can differ from
 * another's.
 */
data class DraraNoContentFaqItemData(
    @b_2("question")
    val question: String? = null,
    @b_2("answer")
    val answer: String? = null,
    @b_2("eventName")
    val eventName: String? = null,
    @b_2("eventProps")
    val eventProps: Map<String, Any>? = null
)
