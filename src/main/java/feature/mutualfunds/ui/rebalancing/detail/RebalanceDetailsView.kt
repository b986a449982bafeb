/*
 * Defines the row types of a rebalancing detail list, each subclass fixing an integer kind from 1
 * to 6 that tells which row it is. Reason and Tax can also travel in a Parcel; the other rows are
 * plain data holders. Reason's Parcel constructor and writeToParcel both use icon, title, content,
 * tag order, and Tax uses its declared field order.
 */
package feature.mutualfunds.ui.rebalancing.detail

import android.os.Parcel
import android.os.Parcelable
import feature.mutualfunds.models.rebalancing.RebalancingResponse

/**
 * Each subclass fixes kind: SwitchFund 1, SubHeading 2, Reason 3, Details 4, Tax 5, EarnAdditional
 * 6.
 */
abstract class RebalanceDetailsView(val kind: Int) {
    data class Reason(
        val title: String,
        val icon: Int,
        val content: String,
        val tag: String
    ) : RebalanceDetailsView(3), Parcelable {
        /**
         * Reads icon first, then the three strings, matching writeToParcel; each !! throws a
         * NullPointerException if that string slot holds null.
         */
        constructor(parcel: Parcel) : this(
            icon = parcel.readInt(),
            title = parcel.readString()!!,
            content = parcel.readString()!!,
            tag = parcel.readString()!!
        )

        // The icon comes first here, ahead of the constructor's order.
        override fun toString(): String {
            return "Reason(icon=$icon, title=$title, content=$content, tag=$tag)"
        }

        override fun hashCode(): Int {
            // Combines the fields in icon, title, content, tag order with a multiplier of 31 at
            // each step, the same order that toString and the parcel use.
            return ((icon * 31 + title.hashCode()) * 31 + content.hashCode()) * 31 + tag.hashCode()
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(icon)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(tag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Reason> {
            override fun createFromParcel(parcel: Parcel): Reason {
                return Reason(parcel)
            }

            override fun newArray(size: Int): Array<Reason?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SubHeading(val text: String) :
        RebalanceDetailsView(2)

    /**
     * Pairs a current suggestion with its switch target and a projection year; unlike Reason and
     * Tax, it cannot be written to a Parcel.
     */
    data class SwitchFund(
        val from: RebalancingResponse.Data.Rebalanced.Suggestion,
        val to: RebalancingResponse.Data.Rebalanced.Suggestion.Detailed.Switch,
        val projectedYear: Int
    ) : RebalanceDetailsView(1)

    data class Details(
        val currentValue: Double,
        val switchAmount: Double,
        val holdValue: Double,
        val exitLoad: Double
    ) : RebalanceDetailsView(4)

    data class Tax(
        val longTermGain: Double,
        val longTermGainTax: Double,
        val shortTermGain: Double,
        val shortTermGainTax: Double
    ) : RebalanceDetailsView(5), Parcelable {
        /**
         * Reads the four doubles in the order writeToParcel writes them; reordering either side
         * would swap gains and taxes on the way back.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeDouble(longTermGain)
            parcel.writeDouble(longTermGainTax)
            parcel.writeDouble(shortTermGain)
            parcel.writeDouble(shortTermGainTax)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tax> {
            override fun createFromParcel(parcel: Parcel): Tax {
                return Tax(parcel)
            }

            override fun newArray(size: Int): Array<Tax?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EarnAdditional(
        val additional: Double,
        val expenses: Double
    ) : RebalanceDetailsView(6)
}
