/*
 * Carries nullable image and text values that describe one category for display.
 */
package com.raltanex.common.investments.model

data class CategoryDescriptionData(
        val image: String?,
        val title: String?,
        val label1: String?,
        val label2: String?,
        val label3: String?,
        val label4: String?,
        val description: String?,
        val searchNavlink: String? = null,
        val eventName: String? = null
)
