/*
 * Carries the final KYC post body parsed from the PIN screen's JSON result; Gson also accepts the
 * capitalised keys EncryptedBlock, ErrorCode and Status.
 */
package federal.kyc

import com.google.gson.annotations.SerializedName

data class FinalPostCallData(
    @SerializedName("cred_block", alternate = ["EncryptedBlock"])
    val cred_block: String? = "",
    @SerializedName("txn_id")
    val txn_id: String? = null,
    @SerializedName("error_code", alternate = ["ErrorCode"])
    val error_code: String? = null,
    @SerializedName("status", alternate = ["Status"])
    val status: String? = null
)
