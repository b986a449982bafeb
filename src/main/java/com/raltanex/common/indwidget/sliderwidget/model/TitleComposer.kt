/*
 * Pairs a title text with a composer key, both parsed from JSON.
 */
package com.raltanex.common.indwidget.sliderwidget.model

import com.google.gson.annotations.SerializedName

data class TitleComposer(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("composerKey")
    val composerKey: String? = null
) {
    /**
     * Returns true only when both text and composerKey are non-null and non-empty.
     */
    fun isValid(): Boolean = !text.isNullOrEmpty() && !composerKey.isNullOrEmpty()
}
