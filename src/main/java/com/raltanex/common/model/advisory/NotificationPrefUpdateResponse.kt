/*
 * Pairs an optional message with one optional NotificationPreferenceData; either may be null.
 */
package com.raltanex.common.model.advisory

data class NotificationPrefUpdateResponse(
    val message : String?,
    val data : NotificationPreferenceData?
)
