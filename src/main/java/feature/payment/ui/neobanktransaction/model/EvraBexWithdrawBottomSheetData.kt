package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.LabelValue
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null. banksList uses EvraBexWithdrawJsonAdapter, which keeps only
 * "bank_card" and "add_bank_card" entries and drops the rest.
 */
data class EvraBexWithdrawBottomSheetData(
    @SerializedName("title1")
    val bottomSheetTitle: IndTextData? = null,
    @SerializedName("title2")
    val bottomSheetSubtitle: IndTextData? = null,
    @SerializedName("separatorColor")
    val separatorColor: String? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
    @JsonAdapter(EvraBexWithdrawJsonAdapter::class)
    val banksList: List<EvraBexWithdrawInterface>? = null,
    @SerializedName("list")
    val labelValueList: List<LabelValue>? = null,
    @SerializedName("page_load_event_name")
    val pageInitEventName: String? = null,
    @SerializedName("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null
)
