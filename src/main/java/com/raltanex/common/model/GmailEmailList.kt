/*
 * Holds a nullable list of email strings, where null differs from an empty list.
 */
package com.raltanex.common.model

data class GmailEmailList(
    val emails: List<String>?
)
