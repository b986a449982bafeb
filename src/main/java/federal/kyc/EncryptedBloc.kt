package federal.kyc

import rg.b_2

/**
 * Defaults to an empty string when omitted, but can still hold null.
 */
data class EncryptedBloc(@b_2("cred_block") val cred_block: String? = "")
