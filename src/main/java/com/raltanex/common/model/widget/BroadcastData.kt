/*
 * Holds a Gson-parsed broadcast description and sends it from an activity. The Intent action comes
 * from name.android, and cta and rawData are read through JsonStringAdapter. fireBroadcast packs
 * these with the flag and params into an Intent sent through LocalBroadcastManager.
 */
package com.raltanex.common.model.widget

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltanex.common.model.JsonStringAdapter
import com.raltanex.common.model.NavlinkData
import kotlinx.coroutines.launch
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class BroadcastData(
    @SerializedName("name") val name: NavlinkData? = null,
    @SerializedName("params") val params: HashMap<String, String>? = null,
    @SerializedName("shouldSyncUserData") val shouldSyncUserData: Boolean? = null,
    @JsonAdapter(JsonStringAdapter::class)
    @SerializedName("cta") val cta: String? = null,
    @JsonAdapter(JsonStringAdapter::class)
    @SerializedName("rawData") val rawData: String? = null,
    @SerializedName("shouldIncludeOldParams") val shouldIncludeOldParams: Boolean? = null,
) {
    fun fireBroadcast(activity: FragmentActivity?) {
        // Nothing is sent when the action is null or empty or there is no activity, so an Intent
        // is never built without an action.
        if (name?.android.isNullOrEmpty().not() && activity != null) {
            activity.lifecycleScope.launch {
                Intent(name?.android).apply {
                    putExtra("cta", cta)
                    putExtra("shouldIncludeOldParams", shouldIncludeOldParams)
                    // Only one payload goes out: non-empty rawData is sent under "rawData",
                    // otherwise params goes under "broadcast_data", even when params is null.
                    if (rawData.isNullOrEmpty().not()) {
                        putExtra("rawData", rawData)
                    } else {
                        putExtra("broadcast_data", params)
                    }
                }.let {
                    LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(it)
                }
            }
        }
    }
}
