/*
 * Bundles an optional int key, string value and two Firebase identifiers.
 */
package com.raltanex.common.model

data class UserDataRequest(
    val key: Int? = null,
    val value: String? = null,
    val firebaseAnalyticsInstanceId: String? = null,
    val firebaseInstallationId: String? = null
)
