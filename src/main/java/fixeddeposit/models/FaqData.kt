/*
 * One FAQ entry: a question under JSON key "Qus" and its answer under "Ans".
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class FaqData(
        @SerializedName("Qus")val qus:String?,
        @SerializedName("Ans")val ans:String?
)
