/*
 * Gson-mapped, Parcelable model of one name and value entry with an optional image and info
 * content.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only fieldName and fieldValue are var, so those two can be reassigned after parsing.
 */
@Parcelize
data class ReviewFieldData(
    @SerializedName("field_name")
    var fieldName: String? = null,
    @SerializedName("field_value")
    var fieldValue: String? = null,
    @SerializedName("field_image")
    val fieldImg:ImageData?=null,
    @SerializedName("field_info")
    val fieldInfo:CommonInfoResponse.InfoContent?=null
) : Parcelable
