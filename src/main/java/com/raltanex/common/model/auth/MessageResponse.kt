/*
 * Carries two nullable strings, a message and a maskedEmailText, with no defaults.
 */
package com.raltanex.common.model.auth

data class MessageResponse(
	val message: String?,
	val maskedEmailText: String?
)
