/*
 * Parcelable, so it can be carried in a Bundle; the title and the from, to and diff cards may each
 * be null.
 */
package feature.dynamicform.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavingsData(
    val title: String?,
    val from: ProposalCardData?,
    val to: ProposalCardData?,
    val diff: ProposalCardData?,
) : Parcelable
