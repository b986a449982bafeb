/*
 * Intent extra key used to carry FCM message data.
 */
package com.raltanex.common.model

const val KEY_INTENT_FCM_DATA = "fcm_data"
