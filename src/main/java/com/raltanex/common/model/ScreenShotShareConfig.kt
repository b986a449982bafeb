/*
 * Gson-mapped settings for screenshot sharing: an enable switch, an all-screens flag, and lists of
 * activity names and widget page identifiers.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON is left null.
 */
data class ScreenShotShareConfig(
    @SerializedName(value = "enable_screenshot_sharing") val enableScreenShotSharing : Boolean? = null,
    @SerializedName(value = "support_all_screens") val supportAllScreens : Boolean? = null,
    @SerializedName(value = "supported_activities") val supportedActivities : List<String>? = null,
    @SerializedName(value = "supported_widget_pages") val supportedWidgetPages : List<String>? = null
)
