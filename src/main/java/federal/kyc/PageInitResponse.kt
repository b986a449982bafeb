/*
 * Envelope whose data key holds a page-init reply's PageInitData.
 */
package federal.kyc

import com.google.gson.annotations.SerializedName

data class PageInitResponse(
    @SerializedName("data")
    val data: PageInitData? = null
)
