package model.jalbeto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The nominee overview reply; the screen's content is under "data", which may be absent.
 */
@Keep
data class JalbeToAccountDetailsResponse(
    @SerializedName("data")
    val data: JalbeToAccountDetailsData? = null
)
