/*
 * Holds a label, value and info text for each of three positions (left, center, right), read by
 * Gson from snake_case JSON keys.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

/**
 * All nine strings are nullable, so each label, value or info text can be missing on its own and
 * callers must check each field.
 */
data class FdMastheadDetails(@SerializedName("left_label") val leftLabel: String?,
                             @SerializedName("left_value") val leftValue: String?,
                             @SerializedName("left_info_text") val leftInfoText: String?,
                             @SerializedName("center_label") val centerLabel: String?,
                             @SerializedName("center_value") val centerValue: String?,
                             @SerializedName("center_info_text") val centerInfoText: String?,
                             @SerializedName("right_label") val rightLabel: String?,
                             @SerializedName("right_value") val rightValue: String?,
                             @SerializedName("right_info_text") val rightInfoText: String?)
