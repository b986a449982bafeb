/*
 * Bundles payment selections (banks, basket, chosen bank and method, info card, navlink, and an
 * event name with string properties) into a mutable Parcelable that can be passed between Android
 * components. writeToParcel writes the fields in declaration order, and the secondary constructor
 * reads them back in that same order. CREATOR exposes that constructor to Android for unparceling.
 * The list, the nullable Int, the info card and the map are each preceded by a 0/1 presence flag
 * that the reader checks first.
 */
package feature.payment.ui

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.common.model.NavlinkData

import feature.payment.model.mandate.RecommendedMandatesResponse
import feature.payment.model.transactions.BasketDetails

data class PaymentDataBundle(
    var bankResponses: List<BankDetailsResponse>? = null,
    var basketDetails: BasketDetails? = null,
    var selectedBankResponse: BankDetailsResponse? = null,
    var selectedPaymentMethod: Int = -1,
    var basketId: Int = -1,
    var parentModule: String? = "",
    var netBamkingPaymentStatus: Int? = null,
    var infoCard: RecommendedMandatesResponse.Data.InfoCardData? = null,
    var pageCloseNavlink: NavlinkData?=null,
    var eventName: String? = null,
    var eventProps: HashMap<String, String>? = null
) : Parcelable {
    /**
     * The suppression covers casting the collections, built with nullable element types, to the
     * declared non-null types. Each argument must be read in exactly the order writeToParcel
     * writes its field, or every later read is misaligned.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<BankDetailsResponse?>().apply {
            // The size follows a presence flag of 1. For example, the ints 1 and 2 followed by two
            // parcelables produce a two-element list.
            val size = parcel.readInt()
            ensureCapacity(size)
            for (i in 0 until size) {
                // This class's loader is passed so the stored BankDetailsResponse class can be
                // resolved.
                this.add(parcel.readParcelable(PaymentDataBundle::class.java.classLoader))
            }
        } as List<BankDetailsResponse>,
        parcel.readParcelable(PaymentDataBundle::class.java.classLoader),
        parcel.readParcelable(PaymentDataBundle::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else RecommendedMandatesResponse.Data.InfoCardData.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(PaymentDataBundle::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else HashMap<String?, String?>().apply {
            // Key and value strings alternate, so a size of 3 consumes six strings.
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.put(parcel.readString(), parcel.readString())
            }
        } as HashMap<String, String>)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null list, Int, info card and map fields are written as a single 0. Otherwise a 1 is written
     * followed by the payload. The other nullable parcelables rely on writeParcelable's own null
     * handling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bankResponses == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(bankResponses!!.size)
            for (response in bankResponses!!) {
                dest.writeParcelable(response, flags)
            }
        }
        dest.writeParcelable(basketDetails, flags)
        dest.writeParcelable(selectedBankResponse, flags)
        dest.writeInt(selectedPaymentMethod)
        dest.writeInt(basketId)
        dest.writeString(parentModule)
        if (netBamkingPaymentStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(netBamkingPaymentStatus!!)
        }
        if (infoCard == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The info card is written inline without a class name, so the reader calls
            // InfoCardData.CREATOR directly instead of readParcelable.
            infoCard!!.writeToParcel(dest, flags)
        }
        dest.writeParcelable(pageCloseNavlink, flags)
        dest.writeString(eventName)
        if (eventProps == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(eventProps!!.size)
            for ((key, value) in eventProps!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentDataBundle> {
            override fun createFromParcel(parcel: Parcel): PaymentDataBundle {
                return PaymentDataBundle(parcel)
            }

            override fun newArray(size: Int): Array<PaymentDataBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
