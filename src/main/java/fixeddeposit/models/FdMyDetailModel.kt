/*
 * Wraps the detail payload under the JSON key data; a missing key leaves data null.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class FdMyDetailModel(
    @SerializedName("data")
    val data: FdMyDetailData?
)
