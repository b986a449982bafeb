/*
 * Wraps a list of NotificationPreferenceData; the list itself may be null.
 */
package com.raltanex.common.model.advisory

data class NotificationPreferenceResponse(
    val data: List<NotificationPreferenceData>?
)
