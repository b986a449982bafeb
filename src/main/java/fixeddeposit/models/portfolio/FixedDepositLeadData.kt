/*
 * Holds one fixed deposit lead record. Every one of its seventeen fields is nullable, so a missing
 * value is kept as null rather than stopping construction.
 */
package fixeddeposit.models.portfolio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into a Bundle or Intent.
 */
@Parcelize
data class FixedDepositLeadData(
    val id: Int?,
    val principal_value: Double?,
    val current_value: Double?,
    val tenure: String?,
    val interest_rate: Double?,
    val payout_frequency: String?,
    val name: String?,
    val icon: String?,
    val credit_rating: String?,
    val ind_riskometer: String?,
    val risk_score: Double?,
    val start_date: String?,
    val end_date: String?,
    val step: String?,
    val step_nav_link: String?,
    val maturity_value: String?,
    val cta: FdLeadCta?
) : Parcelable
