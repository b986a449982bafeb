/*
 * Gson wrapper holding the Android update settings under the "android" key.
 */
package ui.home.model

import com.google.gson.annotations.SerializedName

data class AppUpdateModel(
    @SerializedName("android") val android: AndroidAppUpdateModel? = null
)
