package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.LabelValue
import rg.a_2
import rg.b_2

/**
 * Every field defaults to null. banksList uses EvraBexWithdrawJsonAdapter, which keeps only
 * "bank_card" and "add_bank_card" entries and drops the rest.
 */
data class EvraBexWithdrawBottomSheetData(
    @b_2("title1")
    val bottomSheetTitle: IndTextData? = null,
    @b_2("title2")
    val bottomSheetSubtitle: IndTextData? = null,
    @b_2("separatorColor")
    val separatorColor: String? = null,
    @b_2("apiKey")
    val apiKey: String? = null,
    @a_2(EvraBexWithdrawJsonAdapter::class)
    val banksList: List<EvraBexWithdrawInterface>? = null,
    @b_2("list")
    val labelValueList: List<LabelValue>? = null,
    @b_2("page_load_event_name")
    val pageInitEventName: String? = null,
    @b_2("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null
)
