// Stand-in for Play Integrity's com.google.android.play.core.integrity.IntegrityManager
// (com.google.android.play:integrity is not served): asks for an integrity token.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

public interface IntegrityManager {
    Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request);
}
