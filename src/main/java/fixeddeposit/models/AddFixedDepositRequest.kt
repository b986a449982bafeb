package fixeddeposit.models

/**
 * Body of the add and edit fixed deposit calls. startDate is yyyy/MM/dd; the tenure parts are the
 * texts of the tenure fields.
 */
data class AddFixedDepositRequest(
    val organizationName: String,
    val type: String,
    val fdType: String,
    val principalAmount: Long,
    val rateOfInterest: Double,
    val frequency: String,
    val startDate: String,
    val tenureYears: String,
    val tenureMonths: String,
    val tenureDays: String,
    val accountNo: String,
    val fdOrRd: String,
    val payout: String,
    val maturityDate: String = "",
    val maturityAmount: String = ""
) {
    /** The single-page form's fields: org type, org name, FD type, amount, rate and compounding. */
    constructor(
        orgTypes: String,
        orgName: String,
        type: String,
        amount: Long,
        roi: Double,
        interestPayout: String,
        startDate: String,
        tenureYears: String,
        tenureMonths: String,
        tenureDays: String,
        accountNo: String,
        maturityDate: String,
        maturityAmount: String
    ) : this(
        organizationName = orgName,
        type = orgTypes,
        fdType = type,
        principalAmount = amount,
        rateOfInterest = roi,
        frequency = interestPayout,
        startDate = startDate,
        tenureYears = tenureYears,
        tenureMonths = tenureMonths,
        tenureDays = tenureDays,
        accountNo = accountNo,
        fdOrRd = "fd",
        payout = "",
        maturityDate = maturityDate,
        maturityAmount = maturityAmount
    )
}
