/*
 * Holds one person's profile, contact and connection details as an immutable Kotlin data class,
 * with generated equality, hashing and copy.
 */
package com.raltanex.android.model.tax

/**
 * All fourteen properties are read-only, non-null and have no defaults, so every construction must
 * supply each value.
 */
data class AssignedCA (
    val certifications: String,
    val designation: String,
    val displayPic: String,
    val educationQualification: String,
    val emailId: String,
    val gender: String,
    val id: Int,
    val is_connected: Boolean,
    val mobileNum: String,
    val name: String,
    val prevOrgs: String,
    val status: Int,
    val workEx: String,
    val writeup: String
)
