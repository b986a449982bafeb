/*
 * Holds profile fields: date of birth, contact, name and PAN details, plus a family-member viewing
 * flag.
 */
package com.raltanex.android.model.user

data class ProfileRequest (
    val dob: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val mobile: String,
    val panName: String,
    val panNum: String,
    val viewingAsFamilyMember: Boolean
)
