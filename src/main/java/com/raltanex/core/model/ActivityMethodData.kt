/*
 * Pairs a METHOD_TYPE with an optional Intent, deeplink, user id and mobile number.
 */
package com.raltanex.core.model

import android.content.Intent

data class ActivityMethodData(
        val type: METHOD_TYPE,
        val intent: Intent? = null,
        val deeplink: String? = null,
        val userId: String? = null,
        val mobileNo: String? = null
)
