/*
 * Pairs a METHOD_TYPE with required untyped data and optional extras.
 */
package com.raltanex.core.model

data class AppMethodData(
        val type: METHOD_TYPE,
        val auth2faData : BiometricErrorBody? = null,
        val data: Any,
        val enteredMobileNo : String? = null
)
