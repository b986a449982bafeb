/*
 * Parcelable holder of one optional PrimaryData, null when absent.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StpQuestionData(
        val primary: PrimaryData? = null
): Parcelable
