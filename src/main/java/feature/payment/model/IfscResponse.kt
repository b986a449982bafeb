/*
 * Describes one bank branch identified by an IFSC code, with its address fields, MICR code,
 * pincode and a net banking support flag.
 */
package feature.payment.model

data class IfscResponse(
        val bankName: String,
        val branchAddress: String,
        val branchCity: String,
        val branchContact: String,
        val branchDistrict: String,
        val branchName: String,
        val branchState: String,
        val id: Int,
        val ifsc: String,
        val micr: String,
        val netBankingSupport: Boolean,
        val pincode: Int
)
