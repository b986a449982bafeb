/*
 * Models the JSON body returned when an order is created: a message plus a Data block holding the
 * basket id, order summaries, a PMS summary and transaction lines, filled by Gson using the
 * SerializedName mappings. Only PmsOrderData is Parcelable. Its writeToParcel and Parcel
 * constructor must stay in lockstep: each field is written and read in the same order, and
 * nullable numbers and the list carry a leading presence flag.
 */
package feature.mutualfunds.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Main Response Model
data class CreateOrderResponse(
    val `data`: Data,
    val message: String?
) {

    // Data Model
    data class Data(
        @SerializedName(value = "basketId", alternate = ["basket_id"])
        val basketId: Int,
        val orderSummary: List<OrderSummary>?,
        val pmsOrderSummary: PmsOrderSummary?,
        val txns: List<Txn>?
    ) {

        /**
         * Gson fills amount, pmsName and pmsSummaryId from the capitalised keys Amount, PmsName
         * and PmsSummaryId, and the remaining fields from keys matching their property names.
         */
        data class PmsOrderData(
            @SerializedName("Amount")
            val amount: Double?,
            @SerializedName("PmsName")
            val pmsName: String?,
            @SerializedName("PmsSummaryId")
            val pmsSummaryId: Int?,
            val orderStatus: Int?,
            val id: Int?,
            val lumpsumTimeLine: List<TimeLine>?
        ) : Parcelable {
            // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<TimeLine>(size).apply {
                        // Each TimeLine is rebuilt through its own creator in sequence, so it must
                        // consume exactly what its writeToParcel produced, or every later read
                        // shifts.
                        repeat(size) { add(TimeLine.CREATOR.createFromParcel(parcel)) }
                    }
                }
            ) {
            }

            /**
             * Fields are written in constructor order. For example, amount null and id 7 writes 0,
             * then the name, then the two status fields, then 1 and 7, then the list part.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                // No presence flag here, because writeString records a null string itself and
                // readString returns it as null.
                parcel.writeString(pmsName)
                if (pmsSummaryId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(pmsSummaryId)
                }
                if (orderStatus == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(orderStatus)
                }
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                if (lumpsumTimeLine == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // An empty list writes flag 1 and size 0, so it comes back as an empty list
                    // rather than null.
                    parcel.writeInt(lumpsumTimeLine.size)
                    for (timeLine in lumpsumTimeLine) {
                        timeLine.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android looks up this companion, named CREATOR, to rebuild instances; newArray
             * returns an array filled with nulls.
             */
            companion object CREATOR : Parcelable.Creator<PmsOrderData> {
                override fun createFromParcel(parcel: Parcel): PmsOrderData {
                    return PmsOrderData(parcel)
                }

                override fun newArray(size: Int): Array<PmsOrderData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // pmsOrderSummary Model
        data class PmsOrderSummary(
            @SerializedName("data")
            val data: List<PmsOrderData>?,
            val hasPms: Boolean?,
            val message: String?
        )

        // txns Model
        data class Txn(
            val amount: Double?,
            val frequency: String?,
            val fromFolioNo: Any?,
            val fromSchemeCode: Any?,
            val numInst: Int?,
            val orderType: String?,
            val payMode: String?,
            val schemeCode: String?,
            val startDate: String?,
            val status: Int?,
            val txnType: String?,
            val units: Any?
        )
    }
}
