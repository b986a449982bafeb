/*
 * Gson root of the post-call response, with PostCallData under "data".
 */
package federal.kyc

import com.google.gson.annotations.SerializedName

data class PostCallResponse(
    @SerializedName("data")
    val data: PostCallData? = null,
)
