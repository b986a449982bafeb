/*
 * Gson wrapper that maps the top-level data key to a BottomBannersResponse, which stays null when
 * the key is absent.
 */
package com.raltanex.common.model

import app.widget2.BottomBannersResponse
import com.google.gson.annotations.SerializedName

data class UserActionCardsResponse (
    @SerializedName("data")
    var data: BottomBannersResponse? = null
)
