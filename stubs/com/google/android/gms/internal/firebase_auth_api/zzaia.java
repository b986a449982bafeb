// Stand-in for Firebase Auth's internals (firebase-auth, not served here): zzaia, the TOTP info of
// a second-factor enrollment.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzaia {
}
