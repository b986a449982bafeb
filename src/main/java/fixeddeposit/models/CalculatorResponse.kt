/*
 * Models a calculator result as nested nullable data classes: JSON keys come from Gson's
 * @SerializedName, and the classes move between Android components as Parcelable. Writing runs
 * top-down: CalculatorResponse writes Data, Data writes PostTax then PreTax, and each of those
 * writes its own fields in declaration order. Each Creator reads back in exactly that order.
 * Before every nullable non-string value sits an int marker, 0 for null and 1 for present, so
 * writer and reader must stay in step field by field.
 */
package fixeddeposit.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalculatorResponse(
    val data: Data?,
    val status: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is data marker, then the data body, then status, and createFromParcel reads in the
     * same order. For example, null data with status "ok" writes int 0 and then the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        when (data) {
            // A 0 marker tells the reader to skip the nested Data read entirely.
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                data.writeToParcel(out, flags)
            }
        }
        out.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CalculatorResponse> {
        /**
         * takeIf keeps the marker only when it is nonzero, so Data is read only after a 1 and null
         * is passed after a 0. Kotlin evaluates arguments left to right, so the marker and Data
         * are consumed before status, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): CalculatorResponse = CalculatorResponse(
            parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) },
            parcel.readString()
        )

        /**
         * Returns an all-null array of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CalculatorResponse?> = arrayOfNulls(size)
    }

    /**
     * Groups the two result blocks under the JSON keys post_tax and pre_tax. Each block is
     * independently nullable.
     */
    @Keep
    data class Data(
        @SerializedName("post_tax")
        val postTax: PostTax?,
        @SerializedName("pre_tax")
        val preTax: PreTax?
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * postTax is written before preTax, and each has its own marker. With postTax null and
         * preTax present, the parcel holds 0, then 1, then the PreTax fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            when (postTax) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    postTax.writeToParcel(out, flags)
                }
            }
            when (preTax) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    preTax.writeToParcel(out, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

        class Creator : Parcelable.Creator<Data> {
            /**
             * The first marker governs PostTax and the second governs PreTax. All PostTax fields
             * are consumed before the second readInt runs, so the nested layouts must match their
             * writers exactly.
             */
            override fun createFromParcel(parcel: Parcel): Data = Data(
                parcel.readInt().takeIf { it != 0 }?.let { PostTax.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { PreTax.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

        /**
         * interestText is written with writeString, which encodes null itself, so it carries no
         * marker. The five Double fields each get one.
         */
        @Keep
        data class PostTax(
            @SerializedName("interest_text")
            val interestText: String?,
            @SerializedName("maturity_value")
            val maturityValue: Double?,
            @SerializedName("payment_per_period")
            val paymentPerPeriod: Double?,
            @SerializedName("total_amount")
            val totalAmount: Double?,
            @SerializedName("total_interest_payment")
            val totalInterestPayment: Double?,
            val xirr: Double?
        ) : Parcelable {

            override fun describeContents() = 0

            /**
             * The layout is one string followed by five marker/double pairs. For example,
             * maturityValue 1050.0 with the rest null writes the string, then 1 and 1050.0, then
             * four 0s.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(interestText)
                when (maturityValue) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(maturityValue)
                    }
                }
                when (paymentPerPeriod) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(paymentPerPeriod)
                    }
                }
                when (totalAmount) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(totalAmount)
                    }
                }
                when (totalInterestPayment) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(totalInterestPayment)
                    }
                }
                when (xirr) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(xirr)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PostTax> = Creator()
            }

            class Creator : Parcelable.Creator<PostTax> {
                /**
                 * Each readInt/takeIf pair reads a double only after a nonzero marker. Reordering
                 * these arguments would shift every later field.
                 */
                override fun createFromParcel(parcel: Parcel): PostTax = PostTax(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                )

                override fun newArray(size: Int): Array<PostTax?> = arrayOfNulls(size)
            }
        }

        /**
         * PreTax has the same fields, keys and parcel layout as PostTax. It is a separate type, so
         * Data reads each block through its own CREATOR.
         */
        @Keep
        data class PreTax(
            @SerializedName("interest_text")
            val interestText: String?,
            @SerializedName("maturity_value")
            val maturityValue: Double?,
            @SerializedName("payment_per_period")
            val paymentPerPeriod: Double?,
            @SerializedName("total_amount")
            val totalAmount: Double?,
            @SerializedName("total_interest_payment")
            val totalInterestPayment: Double?,
            val xirr: Double?
        ) : Parcelable {

            override fun describeContents() = 0

            /**
             * This mirrors the PostTax writer. Any change to the field order here must be matched
             * in the Creator below.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(interestText)
                when (maturityValue) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(maturityValue)
                    }
                }
                when (paymentPerPeriod) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(paymentPerPeriod)
                    }
                }
                when (totalAmount) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(totalAmount)
                    }
                }
                when (totalInterestPayment) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(totalInterestPayment)
                    }
                }
                when (xirr) {
                    null -> out.writeInt(0)
                    else -> {
                        out.writeInt(1)
                        out.writeDouble(xirr)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PreTax> = Creator()
            }

            class Creator : Parcelable.Creator<PreTax> {
                /**
                 * The reads follow the writer's order: the string first, then five marker-guarded
                 * doubles.
                 */
                override fun createFromParcel(parcel: Parcel): PreTax = PreTax(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                )

                override fun newArray(size: Int): Array<PreTax?> = arrayOfNulls(size)
            }
        }
    }
}
