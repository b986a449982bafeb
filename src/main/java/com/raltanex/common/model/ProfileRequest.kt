/*
 * Holds a user's profile details as plain non-null strings, plus a family-member viewing flag.
 */
package com.raltanex.common.model

data class ProfileRequest (
    val dob: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val mobile: String,
    val panName: String,
    val panNum: String,
    val viewingAsFamilyMember: Boolean,
)
