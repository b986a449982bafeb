/*
 * Models a wallet-info response that Gson fills from JSON through the SerializedName keys, and
 * that can be passed between Android components as a Parcelable. writeToParcel emits every field
 * in one fixed sequence, and the private Parcel constructor reads them back in that same sequence.
 * The outer type drives the nested SbmAccountNoLabel, TrxnList and LearnMoreInfo by calling their
 * writeToParcel and CREATOR.createFromParcel directly, so their bodies are embedded inline. Any
 * change to field order, or to whether a field has a presence flag, must be made identically on
 * both the write and read sides.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.investments.model.TordaRiaBasicInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

// Nullable values are written as a presence flag (0 or 1) followed by the value itself.
@Keep
data class TordaRiaWalletInfoResponse(
	@field:SerializedName("wallet_title") val walletTitle: String?,
	@field:SerializedName("dw_balance_label") val dwBalanceLabel: String?,
	@field:SerializedName("bottom_logo") val bottomLogo: String?,
	@field:SerializedName("sbm_balance_label") val sbmBalanceLabel: String?,
	@field:SerializedName("dw_balance") val dwBalance: Double?,
	@field:SerializedName("dw_Account_no_label") val dwAccountNoLabel: String?,
	@field:SerializedName("dw_Account_no") val dwAccountNo: String?,
	@field:SerializedName("dw_Account_no_subtitle") val dwAccountNoSubtitle: String?,
	@field:SerializedName("sbm_Account_no") val sbmAccountNo: String?,
	@field:SerializedName("sbm_Account_no_label") val sbmAccountNoLabel: SbmAccountNoLabel?,
	@field:SerializedName("latest_trxns") val latestTrxns: List<TrxnList>?,
	@field:SerializedName("daywise_settlement") val daywiseSettlement: List<TordaRiaBasicInfo.Settlement?>?,
	@field:SerializedName("learnmore") val learnmore: LearnMoreInfo?,
	@field:SerializedName("settlements_title") val settlementsTitle: String?,
	val transaction_info_title: String?,
	val account_info_title: String?,
	val related_doc_title: String?,
	val add_cta_label: String?,
	val withdraw_cta_label: String?,
	val card1: AccountCard? = null,
	val card2: AccountCard? = null

) : Parcelable {
	/**
	 * Each argument consumes bytes in exactly the order writeToParcel produced them; one misplaced
	 * read shifts every later field and yields garbage or an exception.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else SbmAccountNoLabel.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) {
			null
		} else {
			// The count comes after the presence flag, so an empty list (flag 1, count 0) returns
			// as an empty list, distinct from null (flag 0). For two transactions the stream is 1,
			// 2, then two TrxnList bodies.
			val size = parcel.readInt()
			val trxns = ArrayList<TrxnList>(size)
			// Elements have no per-item flag or class header, because the writer calls
			// trxn.writeToParcel directly.
			repeat(size) { trxns.add(TrxnList.CREATOR.createFromParcel(parcel)) }
			trxns
		},
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			val settlements = ArrayList<TordaRiaBasicInfo.Settlement?>(size)
			repeat(size) {
				// Unlike TrxnList, settlements go through writeParcelable/readParcelable, which
				// store the class name and handle null elements. The class loader is used to
				// resolve that stored class.
				settlements.add(parcel.readParcelable(TordaRiaWalletInfoResponse::class.java.classLoader))
			}
			settlements
		},
		if (parcel.readInt() == 0) null else LearnMoreInfo.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcelableCreator<AccountCard>().createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcelableCreator<AccountCard>().createFromParcel(parcel)
	) {
	}

	/**
	 * Strings need no flag because Parcel.writeString already encodes null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(walletTitle)
		parcel.writeString(dwBalanceLabel)
		parcel.writeString(bottomLogo)
		parcel.writeString(sbmBalanceLabel)
		// A Double cannot be written as null, so a 0 marks absence and a 1 precedes the value.
		if (dwBalance == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(dwBalance)
		}
		parcel.writeString(dwAccountNoLabel)
		parcel.writeString(dwAccountNo)
		parcel.writeString(dwAccountNoSubtitle)
		parcel.writeString(sbmAccountNo)
		if (sbmAccountNoLabel == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Only the body is written, with no type header, which matches
			// SbmAccountNoLabel.CREATOR.createFromParcel in the constructor.
			sbmAccountNoLabel.writeToParcel(parcel, flags)
		}
		if (latestTrxns == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size is written so the reader knows how many bodies follow.
			parcel.writeInt(latestTrxns.size)
			for (trxn in latestTrxns) {
				trxn.writeToParcel(parcel, flags)
			}
		}
		if (daywiseSettlement == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(daywiseSettlement.size)
			for (settlement in daywiseSettlement) {
				// writeParcelable is used here to match the readParcelable call on the read side.
				// Mixing it with direct writeToParcel would misalign the stream.
				parcel.writeParcelable(settlement, flags)
			}
		}
		if (learnmore == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The read side pairs this with LearnMoreInfo.CREATOR, so the two must stay
			// compatible.
			learnmore.writeToParcel(parcel, flags)
		}
		parcel.writeString(settlementsTitle)
		parcel.writeString(transaction_info_title)
		parcel.writeString(account_info_title)
		parcel.writeString(related_doc_title)
		parcel.writeString(add_cta_label)
		parcel.writeString(withdraw_cta_label)
		// The constructor reads card1 and card2 back with kotlinx parcelize parcelableCreator,
		// which looks up AccountCard's CREATOR. That CREATOR must consume exactly what this
		// writeToParcel call emits.
		if (card1 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			card1.writeToParcel(parcel, flags)
		}
		if (card2 == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			card2.writeToParcel(parcel, flags)
		}
	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A pair of optional strings, so its parcel form is just two writeString calls with no flags.
	 */
	@Keep
	data class SbmAccountNoLabel(
		@field:SerializedName("sbm_Account_no_title") val sbmAccountNoTitle: String?,
		@field:SerializedName("sbm_Account_no_subtitle") val sbmAccountNoSubtitle: String?
	) : Parcelable {
		/**
		 * The reads mirror writeToParcel: title first, then subtitle.
		 */
		private constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()
		)

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(sbmAccountNoTitle)
			dest.writeString(sbmAccountNoSubtitle)
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * The companion is named CREATOR so it appears as the static CREATOR field that the
		 * Parcelable machinery requires.
		 */
		companion object CREATOR : Parcelable.Creator<SbmAccountNoLabel> {
			override fun createFromParcel(parcel: Parcel): SbmAccountNoLabel {
				return SbmAccountNoLabel(parcel)
			}

			override fun newArray(size: Int): Array<SbmAccountNoLabel?> {
				return arrayOfNulls(size)
			}
		}
	}
	/**
	 * One transaction row. Every nullable number carries a presence flag, while strings rely on
	 * writeString's own null handling.
	 */
	@Keep
	data class TrxnList(
		val amount: String?,
		@field:SerializedName("card_title") val cardTitle: String?,
		val color: String?,
		val created: String?,
		val currency: String?,
		@field:SerializedName("dollar_amount") val dollarAmount: Double?,
		@field:SerializedName("fund_transfer_id") val fundTransferID: Long?,
		val id: Long?,
		val logo: String?,
		@field:SerializedName("remittance_id") val remittanceID: Long?,
		@field:SerializedName("rupee_amount") val rupeeAmount: Double?,
		val status: String?,
		@field:SerializedName("trxn_type") val trxnType: String?,
		val updated: Double?,
		@field:SerializedName("user_id") val userID: Long?,
		@field:SerializedName("navlink") val navlink: String?
	) : Parcelable {
		/**
		 * The order is five strings, then dollarAmount, fundTransferID and id, then logo,
		 * remittanceID and rupeeAmount, then status and trxnType, then updated and userID, and
		 * finally navlink. This must match writeToParcel.
		 */
		private constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readLong(),
			if (parcel.readInt() == 0) null else parcel.readLong(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readLong(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readLong(),
			parcel.readString()
		)

		/**
		 * A fully null row writes 5 strings, 7 zero flags and 4 more strings, and reads back
		 * unchanged.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(amount)
			dest.writeString(cardTitle)
			dest.writeString(color)
			dest.writeString(created)
			dest.writeString(currency)
			if (dollarAmount == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(dollarAmount)
			}
			if (fundTransferID == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeLong(fundTransferID)
			}
			// id uses a Long plus its flag, the same layout as fundTransferID, so adjacent Long
			// fields must not be swapped.
			if (id == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeLong(id)
			}
			dest.writeString(logo)
			if (remittanceID == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeLong(remittanceID)
			}
			if (rupeeAmount == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(rupeeAmount)
			}
			dest.writeString(status)
			dest.writeString(trxnType)
			// updated is a Double, not a Long, and both sides must keep that type.
			if (updated == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(updated)
			}
			if (userID == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeLong(userID)
			}
			dest.writeString(navlink)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<TrxnList> {
			override fun createFromParcel(parcel: Parcel): TrxnList {
				return TrxnList(parcel)
			}

			override fun newArray(size: Int): Array<TrxnList?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * The outer type's CREATOR only delegates to the private constructor, so all field decoding
	 * lives there.
	 */
	companion object CREATOR : Parcelable.Creator<TordaRiaWalletInfoResponse> {
		override fun createFromParcel(parcel: Parcel): TordaRiaWalletInfoResponse {
			return TordaRiaWalletInfoResponse(parcel)
		}

		/**
		 * Returns an array of nulls that the framework fills element by element.
		 */
		override fun newArray(size: Int): Array<TordaRiaWalletInfoResponse?> {
			return arrayOfNulls(size)
		}
	}
}
