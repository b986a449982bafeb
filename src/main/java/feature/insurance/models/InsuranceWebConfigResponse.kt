/*
 * Holds the web URLs for adding and editing a policy, each split into prod and dev strings, any of
 * which may be null.
 */
package feature.insurance.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceWebConfigResponse(
    @SerializedName("addPolicyConfig") val addPolicyConfig: PolicyWebUrlConfig?,
    @SerializedName("editPolicyConfig") val editPolicyConfig: PolicyWebUrlConfig?
) {
    /**
     * One shape shared by both configs; prod and dev are nullable independently.
     */
    @Keep
    data class PolicyWebUrlConfig(
        @SerializedName("prod") val prod: String?,
        @SerializedName("dev") val dev: String?
    )
}
