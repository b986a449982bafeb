/*
 * Gson epoch start and end; each accepts "TimeStamp" or "Timestamp" key spelling, else null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class Visibility(
    @field:SerializedName(value = "startEpochTimeStamp", alternate = ["startEpochTimestamp"]) val start: Long? = null,
    @field:SerializedName(value = "endEpochTimeStamp", alternate = ["endEpochTimestamp"]) val end: Long? = null
)
