/*
 * Maps four JSON flags, whose keys contain spaces, onto boolean citizen, government, corporate and
 * default properties through Gson names.
 */
package feature.aif.model.other

import com.google.gson.annotations.SerializedName

data class NpsManualModelData(
    @SerializedName("All Citizen Model")
    val citizen: Boolean,
    @SerializedName("Government Sector Model")
    val government: Boolean,
    @SerializedName("Corporate Model")
    val corporate: Boolean,
    @SerializedName("default_scheme")
    val default: Boolean
)
