/*
 * Holds the user, nominee, guardian, bank, deposit and call-to-action data for a fixed-deposit
 * screen, read from JSON through Gson key names and moved between Android components as a
 * Parcelable. Parcelling works as one fixed contract. writeToParcel writes every property in
 * declaration order, and the Parcel constructor reads them back in the same order, which CREATOR
 * calls when a Parcel is turned back into an object. Each property's slot is set only by its
 * position in that sequence, so the write order and the read order must always match exactly.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import fixeddeposit.models.detail.FdDetail2Response
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable. Properties with no annotation take their JSON key from their own
 * snake_case name, and annotated ones take it from SerializedName. To add a property, you must
 * change three places that stay in step: this parameter list, the matching write in writeToParcel
 * and the matching read in the Parcel constructor, each at the same relative position. A slip in
 * any one of them shifts every later value onto the wrong field.
 */
data class FdDigitalUserDetail(
    val user_signature_url: String?,
    val nominee_full_name: String?,
    val nominee_dob: String?,
    val nominee_address: String?,
    val nominee_relationship: String?,
    val nominee_address_pincode: String?,
    val is_nominee_minor: Boolean?,
    val nominee_gaurdian_name: String?,
    val nominee_gaurdian_dob: String?,
    val nominee_gaurdian_address: String?,
    val nominee_gauridan_address_pincode: String?,
    val step: String?,
    val step_nav_link: String?,
    val pan_name: String?,
    val holding_type: String?,
    val principal_value: Double?,
    val amount: Double?,
    val current_value: Double?,
    val tenure: String?,
    @SerializedName("tenure_str")
    val tenureStr: String?,
    val interest_rate: Double?,
    val payout_frequency: String?,
    val name: String?,
    val icon: String?,
    val credit_rating: String?,
    val ind_riskometer: String?,
    val risk_score: Double?,
    val start_date: String?,
    val end_date: String?,
    val maturity_value: String?,
    val user_bank: BankInfo?,
    val msg: String?,
    val benificiary_name: String?,
    val bank_name: String?,
    val account_type: String?,
    val account_number: String?,
    val ifsc_code: String?,
    val bank_branch: String?,
    val placed_on: Double?,
    val msg1: String?,
    val msg2: String?,
    val msg3: String?,
    val dob: Double?,
    val net_banking_url: String?,
    val primaryCta: FdDigitalCta?,
    val retryCta: FdDigitalCta?,
    val secondaryCta: FdDigitalCta?,
    val payment_modes: List<FDPaymentData>?,
    val textlinks: List<TextLinkData>?,
    @SerializedName("disclaimer")
    val disclaimers: FdDetail2Response.FdDetail2Data.Disclaimers?,
    @SerializedName("bajaj_relationship")
    val bajajRelationship: BajajRelationshipData?,
    @SerializedName("flow")val flow: String?,
    @SerializedName("cin")val cin: String?,
    val choices: Choices?,
    @SerializedName("ind_coins_details")val indCoinsDetails: IndCoinsDetais?,
    @SerializedName("ind_coins") val indCoins: IndCoinsDetais?,
    @SerializedName("doc_types")val docTypes: ArrayList<DocsType>?,
    @SerializedName("module_code")val moduleCode: String?,
    @SerializedName("action_code")val actionCode: String?,
    @SerializedName("powered_by_icon")val poweredByIcon: String?,
    @SerializedName("main_title")val mainTitle: IndTextData? = null,
    @SerializedName("main_sub_title")val mainSubTitle: IndTextData? = null,
    @SerializedName("nominee_full_name_title")val nomineeFullNameTitle: IndTextData? = null,
    @SerializedName("nominee_dob_title")val nomineeDobTitle: IndTextData? = null,
    @SerializedName("nominee_relationship_title")val nomineeRelationshipTitle: IndTextData? = null,
    @SerializedName("nominee_address_title")val nomineeAddressTitle: IndTextData? = null,
    @SerializedName("nominee_pin_code_title")val nomineePinCodeTitle: IndTextData? = null,
    @SerializedName("guardian_title")val guardianTitle: IndTextData? = null,
    @SerializedName("guardian_sub_title")val guardianSubTitle: IndTextData? = null,
    @SerializedName("guardian_full_name_title")val guardianFullNameTitle: IndTextData? = null,
    @SerializedName("guardian_dob_title")val guardianDobTitle: IndTextData? = null,
    @SerializedName("guardian_relationship_title")val guardianRelationshipTitle: IndTextData? = null,
    @SerializedName("guardian_address_title")val guardianAddressTitle: IndTextData? = null,
    @SerializedName("guardian_pin_code_title")val guardianPinCodeTitle: IndTextData? = null,
    @SerializedName("is_minor_nominee_enabled")val isMinorNomineeEnabled: Boolean? = true,
    @SerializedName("minor_error_title")val minorErrorTitle: IndTextData? = null,
    @SerializedName("nominee_name_text_length")val nomineeNameTextLength: Int? = null,
    @SerializedName("nominee_address_text_length")val nomineeAddressTextLength: Int? = null,
): Parcelable {
    // Reads values in exactly the order writeToParcel wrote them, one read per constructor
    // argument. Strings are read directly. Nullable Double, Int and Boolean values and nested
    // objects first read an int flag, where 0 means null and the value read is skipped. Lists read
    // a flag, then a count, then that many elements through each element's CREATOR. The
    // IndTextData titles use readParcelable with this class's loader. For example, principal_value
    // 5000.0 is read as flag 1 and then the double 5000.0.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let{ if(it == 0) null else BankInfo.CREATOR.createFromParcel(source) },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readString(),
        source.readInt().let{ if(it == 0) null else FdDigitalCta.CREATOR.createFromParcel(source) },
        source.readInt().let{ if(it == 0) null else FdDigitalCta.CREATOR.createFromParcel(source) },
        source.readInt().let{ if(it == 0) null else FdDigitalCta.CREATOR.createFromParcel(source) },
        source.readInt().let{ if(it == 0) null else arrayListOf<FDPaymentData>().apply { repeat(source.readInt()) { add(FDPaymentData.CREATOR.createFromParcel(source)) } } },
        source.readInt().let{ if(it == 0) null else arrayListOf<TextLinkData>().apply { repeat(source.readInt()) { add(TextLinkData.CREATOR.createFromParcel(source)) } } },
        source.readInt().let{ if(it == 0) null else parcelableCreator<FdDetail2Response.FdDetail2Data.Disclaimers>().createFromParcel(source) },
        source.readInt().let{ if(it == 0) null else BajajRelationshipData.CREATOR.createFromParcel(source)},
        source.readString(),
        source.readString(),
        source.readInt().let{ if(it == 0) null else Choices.CREATOR.createFromParcel(source)},
        source.readInt().let{ if(it == 0) null else IndCoinsDetais.CREATOR.createFromParcel(source)},
        source.readInt().let{ if(it == 0) null else IndCoinsDetais.CREATOR.createFromParcel(source)},
        source.readInt().let{ if(it == 0) null else arrayListOf<DocsType>().apply { repeat(source.readInt()) { add(DocsType.CREATOR.createFromParcel(source)) } } },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readParcelable<IndTextData>(FdDigitalUserDetail::class.java.classLoader),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
    )

    // Returns 0, which reports that the parcel holds no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no flag, because writeString records null itself and readString gives it
        // back as null.
        out.writeString(user_signature_url)
        out.writeString(nominee_full_name)
        out.writeString(nominee_dob)
        out.writeString(nominee_address)
        out.writeString(nominee_relationship)
        out.writeString(nominee_address_pincode)
        // A Boolean becomes two ints, a presence flag and then 1 or 0. For false this writes 1, 0,
        // which reads back as false. For null it writes only 0, so the reader consumes nothing
        // more.
        out.writeInt(if (is_nominee_minor == null) 0 else 1)
        is_nominee_minor?.let { out.writeInt(if (it) 1 else 0) }
        out.writeString(nominee_gaurdian_name)
        out.writeString(nominee_gaurdian_dob)
        out.writeString(nominee_gaurdian_address)
        out.writeString(nominee_gauridan_address_pincode)
        out.writeString(step)
        out.writeString(step_nav_link)
        out.writeString(pan_name)
        out.writeString(holding_type)
        // A nullable Double is written as a flag followed by the double. When amount is null, only
        // 0 is written and the constructor moves straight on to current_value's flag.
        out.writeInt(if (principal_value == null) 0 else 1)
        principal_value?.let { out.writeDouble(it) }
        out.writeInt(if (amount == null) 0 else 1)
        amount?.let { out.writeDouble(it) }
        out.writeInt(if (current_value == null) 0 else 1)
        current_value?.let { out.writeDouble(it) }
        out.writeString(tenure)
        out.writeString(tenureStr)
        out.writeInt(if (interest_rate == null) 0 else 1)
        interest_rate?.let { out.writeDouble(it) }
        out.writeString(payout_frequency)
        out.writeString(name)
        out.writeString(icon)
        out.writeString(credit_rating)
        out.writeString(ind_riskometer)
        out.writeInt(if (risk_score == null) 0 else 1)
        risk_score?.let { out.writeDouble((it)) }
        out.writeString(start_date)
        out.writeString(end_date)
        out.writeString(maturity_value)
        // A nested object writes its own fields with no type marker, so the reader knows it is a
        // BankInfo only from its position here.
        out.writeInt(if (user_bank == null) 0 else 1)
        user_bank?.let {
            it.writeToParcel(out, flags) }
        out.writeString(msg)
        out.writeString(benificiary_name)
        out.writeString(bank_name)
        out.writeString(account_type)
        out.writeString(account_number)
        out.writeString(ifsc_code)
        out.writeString(bank_branch)
        out.writeInt(if (placed_on == null) 0 else 1)
        placed_on?.let { out.writeDouble(it) }
        out.writeString(msg1)
        out.writeString(msg2)
        out.writeString(msg3)
        out.writeInt(if (dob == null) 0 else 1)
        dob?.let { out.writeDouble(it) }
        out.writeString(net_banking_url)
        // These three values share one type and are read back in the order primary, retry,
        // secondary. Swapping any two writes would silently put each value on the wrong field
        // instead of failing.
        out.writeInt(if (primaryCta == null) 0 else 1)
        primaryCta?.let {
            it.writeToParcel(out, flags) }
        out.writeInt(if (retryCta == null) 0 else 1)
        retryCta?.let {
            it.writeToParcel(out, flags) }
        out.writeInt(if (secondaryCta == null) 0 else 1)
        secondaryCta?.let {
            it.writeToParcel(out, flags) }
        // The list layout is a flag, then the size, then each element. Two payment modes give 1,
        // 2, element, element. An empty list writes 1, 0 and comes back as an empty ArrayList,
        // which stays distinct from null.
        out.writeInt(if (payment_modes == null) 0 else 1)
        payment_modes?.let {
            it0->out.writeInt(it0.size)
            it0.forEach { it1->
                it1.writeToParcel(out, flags)
            }}
        // Text links use the same flag, size and elements layout as the payment modes above.
        out.writeInt(if (textlinks == null) 0 else 1)
        textlinks?.let {
                it0->out.writeInt(it0.size)
            it0.forEach { it1->
                it1.writeToParcel(out, flags)
            }}

        // Written with its own writeToParcel. The constructor rebuilds it through the creator that
        // kotlinx.parcelize provides for that type.
        out.writeInt(if(disclaimers==null) 0 else 1)
        disclaimers?.let {
            it.writeToParcel(out,flags)
        }

        // Same flag-then-object layout, read back through BajajRelationshipData.CREATOR.
        out.writeInt(if(bajajRelationship==null) 0 else 1)
        bajajRelationship?.let {
            it.writeToParcel(out,flags)
        }
        // These two strings sit between the two flagged objects, and the reader expects them in
        // exactly this position.
        out.writeString(flow)
        out.writeString(cin)

        out.writeInt(if(choices==null) 0 else 1)
        choices?.let {
            it.writeToParcel(out,flags)
        }

        // indCoinsDetails and indCoins share the IndCoinsDetais type, so their relative order
        // matters for the same reason as the three calls to action.
        out.writeInt(if(indCoinsDetails==null) 0 else 1)
        indCoinsDetails?.let {
            it.writeToParcel(out,flags)
        }

        out.writeInt(if(indCoins == null) 0 else 1)
        indCoins?.let {
            it.writeToParcel(out,flags)
        }


        // Uses the flag, size and elements layout. The constructor collects the elements into an
        // ArrayList, which matches the declared type.
        out.writeInt(if(docTypes==null) 0 else 1)
        docTypes?.let {
            out.writeInt(it.size)
            it.forEach { it1->
                it1.writeToParcel(out, flags)
            } }

        // The module code, action code and icon are plain strings, each carried by writeString's
        // own null handling.
        out.writeString(moduleCode)
        out.writeString(actionCode)
        out.writeString(poweredByIcon)

        // writeParcelable records the object's class along with its content, or a null marker, so
        // these 14 titles need no separate flag. The constructor reads them in this order with
        // readParcelable.
        out.writeParcelable(mainTitle, flags)
        out.writeParcelable(mainSubTitle, flags)
        out.writeParcelable(nomineeFullNameTitle, flags)
        out.writeParcelable(nomineeDobTitle, flags)
        out.writeParcelable(nomineeRelationshipTitle, flags)
        out.writeParcelable(nomineeAddressTitle, flags)
        out.writeParcelable(nomineePinCodeTitle, flags)

        out.writeParcelable(guardianTitle, flags)
        out.writeParcelable(guardianSubTitle, flags)
        out.writeParcelable(guardianFullNameTitle, flags)
        out.writeParcelable(guardianDobTitle, flags)
        out.writeParcelable(guardianRelationshipTitle, flags)
        out.writeParcelable(guardianAddressTitle, flags)
        out.writeParcelable(guardianPinCodeTitle, flags)

        // The constructor always passes this value explicitly, so a null written here reads back
        // as null, not as the parameter default of true.
        out.writeInt(if(isMinorNomineeEnabled == null) 0 else 1)
        isMinorNomineeEnabled?.let { out.writeInt(if (it) 1 else 0) }
        // This title sits between the Boolean flag above and the two length values below.
        out.writeParcelable(minorErrorTitle, flags)

        // A nullable Int is written as a flag and then the int, so null occupies one int and 40
        // occupies two.
        out.writeInt(if(nomineeNameTextLength == null) 0 else 1)
        nomineeNameTextLength?.let { out.writeInt(it) }

        // This is the final write. Any field added later must be written after it and read after
        // the matching last read in the constructor.
        out.writeInt(if(nomineeAddressTextLength == null) 0 else 1)
        nomineeAddressTextLength?.let { out.writeInt(it) }

    }

    // Android finds this static CREATOR field by name when it rebuilds the object from a Parcel.
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static Java field rather than through a companion
         * getter, which is how Android's Parcel looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FdDigitalUserDetail> = object : Parcelable.Creator<FdDigitalUserDetail> {
            // Hands the parcel to the secondary constructor, which performs the ordered reads.
            override fun createFromParcel(source: Parcel): FdDigitalUserDetail = FdDigitalUserDetail(source)
            // Returns an array of the requested size with every slot set to null.
            override fun newArray(size: Int): Array<FdDigitalUserDetail?> = arrayOfNulls(size)
        }
    }
}
