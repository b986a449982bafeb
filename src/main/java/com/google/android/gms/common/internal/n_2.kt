package com.google.android.gms.common.internal

/**
 * Play services' Preconditions (R8 name n_2): c = checkArgument with a message format,
 * f = checkNotEmpty, i = checkNotNull, j = checkNotNull with a message.
 */
object n_2 {
    @JvmStatic
    fun c(expression: Boolean, errorMessage: String, vararg errorMessageArgs: Any?) =
        Preconditions.checkArgument(expression, errorMessage, *errorMessageArgs)

    @JvmStatic
    fun f(string: String?): String = Preconditions.checkNotEmpty(string)

    @JvmStatic
    fun <T : Any> i(reference: T?): T = Preconditions.checkNotNull(reference)

    @JvmStatic
    fun <T : Any> j(reference: T?, errorMessage: Any): T = reference ?: throw NullPointerException(errorMessage.toString())
}
