/*
 * Gson model wrapping a single optional text entry read from key title1.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class FeaturesList (
    @SerializedName("title1"    ) val title1: IndTextData? = null
)
