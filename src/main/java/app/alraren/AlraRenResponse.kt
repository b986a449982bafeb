/*
 * Gson wrapper whose data key holds the card content; an absent key leaves data null.
 */
package app.alraren

import com.google.gson.annotations.SerializedName

data class AlraRenResponse(
    @SerializedName("data") val data: AlraRenCardResponse? = null
)
