/*
 * Gson-mapped holder for one nullable "cred_block" string, empty by default.
 */
package federal.kyc

import com.google.gson.annotations.SerializedName

data class EncryptedBloc(@SerializedName("cred_block") val cred_block: String? = "")
