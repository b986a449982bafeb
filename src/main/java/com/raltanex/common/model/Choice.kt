/*
 * Plain key/value pair with an optional display type, without logic.
 */
package com.raltanex.common.model

data class Choice(val key: String, val value: String, val displayType: String?)
