/*
 * Holds one user's profile as a Gson-mapped data class, with identity, address, family, tax,
 * nominee and assigned-contact fields, and two checks computed from those fields. Most keys map by
 * property name; user_id and education_qualification are renamed through SerializedName.
 * jointProfiles nests further profiles of the same type.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields may be absent or null in the payload; the three assigned contacts share the
 * AssignedRM type.
 */
data class UserProfileAdvanced(
    val addressOne: String,
    val addressTwo: String,
    val addressType: String?,
    val aof: Int?,
    val aofDirect: Int?,
    val birthCountry: String?,
    val city: String,
    val cityOfBirth: String,
    val country: String?,
    val foreignAddressOne: String,
    val foreignAddressTwo: String,
    val foreignAddressType: String,
    val foreignCity: String,
    val foreignCountry: String?,
    val foreignPincode: String?,
    val foreignState: String,
    val dob: String?,
    val familyMembers: List<FamilyMember>?,
    val fatherName: String,
    val gender: String?,
    val guardianName: String,
    val husbandName: String,
    val incomeSlab: String?,
    val isFamilyHead: Boolean,
    val isFamilySharingAllowed: Boolean,
    val nriBankAccountType: String?,
    val isKYC: String?,
    val boVerified: Int,
    val maritalStatus: String,
    val married: String,
    val motherName: String,
    val nationality: String,
    val nominee: String?,
    val nomineeRelation: String?,
    val nomineeDOB: String?,
    val occupation: String?,
    val panName: String?,
    val panNum: String,
    val pincode: String,
    val politicalExposure: String?,
    val residentStatus: String?,
    val riskProfile: String?,
    val state: String,
    val taxResidency: String,
    val taxStatus: String,
    @SerializedName("user_id")
    val userId: Int,
    val familyId: Int,
    val assignedRM: AssignedRM?,
    val assignedCA: AssignedRM?,
    val assignedRA: AssignedRM?,
    val liabilitiesFetchDate: String?,
    val jointProfiles: List<UserProfileAdvanced>?,
    val currentStep: Int?,
    val id: Int?,
    val email: String?,
    val mobile: String?,
    val countryCode: String?,
    @SerializedName("education_qualification")
    val educationQualification: String?,
    val allowCreditReportFetch: Boolean?,
    val type: String?
) {
    // Needs both counters positive: aof=1 with aofDirect=0, or either one null, returns false.
    fun isAOFSignatureSubmitted() = aof != null && aof > 0 && aofDirect != null && aofDirect > 0
    // Rejecting an id of zero first stops a profile whose userId is 0 from matching; an id match
    // alone also fails unless isFamilyHead is true.
    fun isLoggedInUserHead(loggedInUserId: Int) = loggedInUserId != 0 && userId == loggedInUserId && isFamilyHead
}
