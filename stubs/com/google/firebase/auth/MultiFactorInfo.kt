// Stand-in for Firebase Auth (firebase-auth, not served here): a second factor enrolled on an
// account, by phone or by TOTP.
package com.google.firebase.auth

import com.google.android.gms.internal.firebase_auth_api.zzaia

abstract class MultiFactorInfo(val uid: String, val displayName: String?, val enrollmentTimestamp: Long) {
    abstract val factorId: String
}

class PhoneMultiFactorInfo(enrollmentTimestamp: Long, uid: String, displayName: String?, val phoneNumber: String) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp) {
    override val factorId: String get() = "phone"
}

class TotpMultiFactorInfo(uid: String, displayName: String?, enrollmentTimestamp: Long, val totpInfo: zzaia) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp) {
    override val factorId: String get() = "totp"
}
