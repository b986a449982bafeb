// Stand-in for Firebase Auth's internals (firebase-auth, not served here): zzahf, one second-factor
// enrollment as the sign-in backend reports it.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahf {
    private final String mfaEnrollmentId;
    private final String displayName;
    private final long enrolledAt;
    private final String phoneInfo;
    private final zzaia totpInfo;

    public zzahf(String mfaEnrollmentId, String displayName, long enrolledAt, String phoneInfo, zzaia totpInfo) {
        this.mfaEnrollmentId = mfaEnrollmentId;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
        this.phoneInfo = phoneInfo;
        this.totpInfo = totpInfo;
    }

    /** When the factor was enrolled (epoch millis). */
    public long zza() {
        return enrolledAt;
    }

    /** The TOTP info, null for other factors. */
    public zzaia zzc() {
        return totpInfo;
    }

    public String zzd() {
        return displayName;
    }

    /** The enrollment id. */
    public String zze() {
        return mfaEnrollmentId;
    }

    /** The phone number, null or empty for other factors. */
    public String zzf() {
        return phoneInfo;
    }
}
