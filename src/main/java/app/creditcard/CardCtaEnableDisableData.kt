package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

//"title1":{},"title2":{},"isEditable":Boolean,"isEnabled":Boolean,"title3":{},"title4":{},
//"button1":{...},
//"button2":{...},


data class CardCtaEnableDisableData(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,

    @SerializedName("isEditable")
    val isEditable: Boolean? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    @SerializedName("title4")
    val title4: IndTextData? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("button2")
    val button2: CtaDetails? = null
)
