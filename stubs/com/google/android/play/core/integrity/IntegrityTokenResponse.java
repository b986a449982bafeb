// Stand-in for Play Integrity's com.google.android.play.core.integrity.IntegrityTokenResponse
// (com.google.android.play:integrity is not served): the token the Play Integrity service returned.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
