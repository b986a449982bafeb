/*
 * Holds a nested server reply that Gson builds from JSON using the keys in the @SerializedName
 * annotations, and lets the whole tree be passed between Android components as a Parcelable. The
 * outer response wraps a nullable Data, which holds nullable sections: headings, banners, a step
 * list, action blocks and a transfer-wait section with its own item list. Every type writes its
 * fields in a fixed order in writeToParcel and reads them back in exactly that order in its Parcel
 * constructor, so the two must always be edited together. Nested objects, lists and the nullable
 * Int are preceded by an int presence flag, while strings rely on Parcel's own null handling.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiquidFundToFdSwitchConfirmResponse(
    val `data`: Data?,
    val status: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the data flag, then Data's own fields when the
     * flag is nonzero, then status. Any nonzero flag counts as present, though the writer only
     * ever emits 1.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * Every section may be absent, and each is parcelled behind its own flag, so one null section
     * does not shift the bytes of the sections after it.
     */
    data class Data(
        @SerializedName("heading")
        val heading: Heading?,
        @SerializedName("withdraw_successful")
        val withdrawSuccessful: WithdrawSuccess?,
        @SerializedName("confirm_switch")
        val confirmSwitch: ConfirmSwitch?,

        @SerializedName("banner")
        val banner: Banner?,
        @SerializedName("steps")
        val steps: List<Steps>?,

        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("invest_now")
        val investNowCta: InvestNowCta?,
        @SerializedName("wait_for_money_transfer")
        val waitForMoneyTransfer: WaitForMoneyTransfer?
    ) : Parcelable {
        /**
         * Eight values are read in declaration order, each guarded by its own flag. Moving any
         * read here without moving the matching write makes every later field consume the wrong
         * bytes.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Heading.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else WithdrawSuccess.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ConfirmSwitch.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The list is encoded as flag, count, then each Steps body. For two steps the
                // stream holds 1, 2, the first step, the second step. An empty list is written as
                // 1, 0 and comes back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<Steps>(size)
                // Elements go straight through the Steps creator with no per-element flag, so a
                // parcelled list cannot hold null entries.
                repeat(size) { list.add(Steps.CREATOR.createFromParcel(parcel)) }
                list
            },
            if (parcel.readInt() == 0) null else Cta.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InvestNowCta.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else WaitForMoneyTransfer.CREATOR.createFromParcel(parcel),
        ) {
        }

        /**
         * After each flag the present section writes its own fields, so the nested bytes sit
         * directly behind their flag, where the constructor expects them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise
            if (heading == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                heading.writeToParcel(parcel, flags)
            }
            if (withdrawSuccessful == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                withdrawSuccessful.writeToParcel(parcel, flags)
            }
            if (confirmSwitch == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                confirmSwitch.writeToParcel(parcel, flags)
            }
            if (banner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                banner.writeToParcel(parcel, flags)
            }
            if (steps == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count comes before the elements so the reader can size its ArrayList and
                // knows how many bodies to read.
                parcel.writeInt(steps.size)
                for (step in steps) {
                    step.writeToParcel(parcel, flags)
                }
            }
            if (cta == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cta.writeToParcel(parcel, flags)
            }
            if (investNowCta == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                investNowCta.writeToParcel(parcel, flags)
            }
            if (waitForMoneyTransfer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                waitForMoneyTransfer.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returns 0, reporting no special content such as file descriptors for this object.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                // Part of the Parcelable.Creator contract: returns an array of nulls of the
                // requested size for the caller to fill.
                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Three strings, written and read in the order heading, subHeading, switch_amount. The amount
     * stays a String exactly as received, and no flags are needed because writeString and
     * readString carry null themselves.
     */
    data class ConfirmSwitch(
        @SerializedName("heading")
        val heading: String?,
        @SerializedName("sub_heading")
        val subHeading: String?,
        @SerializedName("switch_amount")
        val switch_amount: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(heading)
            parcel.writeString(subHeading)
            parcel.writeString(switch_amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ConfirmSwitch> {
                override fun createFromParcel(parcel: Parcel): ConfirmSwitch {
                    return ConfirmSwitch(parcel)
                }

                override fun newArray(size: Int): Array<ConfirmSwitch?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * percent is kept as the raw String from the JSON, so any numeric use must parse it and handle
     * null or malformed text.
     */
    data class Heading(
        @SerializedName("label")
        val label: String?,
        @SerializedName("percent")
        val percent: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(percent)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Heading> {
                override fun createFromParcel(parcel: Parcel): Heading {
                    return Heading(parcel)
                }

                override fun newArray(size: Int): Array<Heading?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Single nullable string; its parcel form is one writeString value.
     */
    data class Banner(
        @SerializedName("content")
        val content: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Banner> {
                override fun createFromParcel(parcel: Parcel): Banner {
                    return Banner(parcel)
                }

                override fun newArray(size: Int): Array<Banner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Both fields are plain strings written in the order name, navLink; navLink is stored as
     * received and is not validated here.
     */
    data class InvestNowCta(
        @SerializedName("name")
        val name: String?,
        @SerializedName("nav_link")
        val navLink: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(navLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InvestNowCta> {
                override fun createFromParcel(parcel: Parcel): InvestNowCta {
                    return InvestNowCta(parcel)
                }

                override fun newArray(size: Int): Array<InvestNowCta?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * step is the only non-string field and therefore the only one needing a presence flag; the
     * four strings follow it in declaration order.
     */
    data class Steps(
        @SerializedName("step")
        val step: Int?,
        @SerializedName("heading")
        val heading: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("status")
        val status: String?
    ) : Parcelable {
        /**
         * Example: step number 3 is read as flag 1 then value 3. A missing number is a single 0
         * with no value after it, so the four strings are read immediately next.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Mirrors the constructor exactly: the flag and optional value for step first, then
         * heading, body, name and status.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (step == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(step)
            }
            parcel.writeString(heading)
            parcel.writeString(body)
            parcel.writeString(name)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Steps> {
                override fun createFromParcel(parcel: Parcel): Steps {
                    return Steps(parcel)
                }

                override fun newArray(size: Int): Array<Steps?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Two strings parcelled in the order label, content.
     */
    data class WithdrawSuccess(
        @SerializedName("label")
        val label: String?,
        @SerializedName("content")
        val content: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithdrawSuccess> {
                override fun createFromParcel(parcel: Parcel): WithdrawSuccess {
                    return WithdrawSuccess(parcel)
                }

                override fun newArray(size: Int): Array<WithdrawSuccess?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class WaitForMoneyTransferContent(
        val heading: String?,
        val content: String?
    ) : Parcelable {
        /**
         * Reads heading then content, matching writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(heading)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WaitForMoneyTransferContent> {
                override fun createFromParcel(parcel: Parcel): WaitForMoneyTransferContent {
                    return WaitForMoneyTransferContent(parcel)
                }

                override fun newArray(size: Int): Array<WaitForMoneyTransferContent?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class WaitForMoneyTransfer(
        val label: String?,
        val nav: String?,
        val content: List<WaitForMoneyTransferContent>?
    ) : Parcelable {
        /**
         * The two readString calls must come before the list flag, since writeToParcel emits label
         * and nav first.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<WaitForMoneyTransferContent>(size)
                repeat(size) { list.add(WaitForMoneyTransferContent.CREATOR.createFromParcel(parcel)) }
                list
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(nav)
            // A null content list writes only the 0 flag, and the constructor then skips both the
            // count and the items.
            if (content == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(content.size)
                for (item in content) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WaitForMoneyTransfer> {
                override fun createFromParcel(parcel: Parcel): WaitForMoneyTransfer {
                    return WaitForMoneyTransfer(parcel)
                }

                override fun newArray(size: Int): Array<WaitForMoneyTransfer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writes the data flag and the whole Data tree before status, which is the order the secondary
     * constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiquidFundToFdSwitchConfirmResponse> {
            override fun createFromParcel(parcel: Parcel): LiquidFundToFdSwitchConfirmResponse {
                return LiquidFundToFdSwitchConfirmResponse(parcel)
            }

            override fun newArray(size: Int): Array<LiquidFundToFdSwitchConfirmResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
