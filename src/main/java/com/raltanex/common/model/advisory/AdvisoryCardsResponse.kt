/*
 * Holds a server response of advisory cards as a tree of nullable models: the response wraps Data,
 * Data holds a list of AdvisoryCard, and each card branches into Social, Nature and Template, with
 * Template splitting into Card (with Display and ColorCode) and Page. Gson fills the fields, and
 * @SerializedName supplies the JSON keys that differ from property names. Each type implements
 * Parcelable by hand. Its secondary constructor reads values in exactly the order its
 * writeToParcel writes them, and nested objects are written inline with no type tag. A change to
 * one side's order or fields must be mirrored on the other side, or every later read shifts.
 */
package com.raltanex.common.model.advisory

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdvisoryCardsResponse(
    val data : Data?
) : Parcelable {
    /**
     * Reads the presence int that writeToParcel put down first. On 1 it hands the parcel straight
     * to Data.CREATOR, which consumes exactly Data's own fields, so the parcel position stays
     * aligned for anything read after this object.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    // Nullable values are preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing Data inline with writeToParcel, instead of writeParcelable, stores no class
            // name. That is why the constructor must call Data.CREATOR directly rather than a
            // generic reader.
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because nothing in this tree carries file descriptors. Every nested type below
     * returns the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through the static field named CREATOR, which a
     * companion object named CREATOR provides. newArray only allocates a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<AdvisoryCardsResponse> {
        override fun createFromParcel(parcel: Parcel): AdvisoryCardsResponse {
            return AdvisoryCardsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdvisoryCardsResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only advisoryCards is renamed, reading the JSON key "advisory_cards". All three properties
     * may be null when the key is missing.
     */
    @Keep
    data class Data(
        val count: Int?,
        @SerializedName("advisory_cards") val advisoryCards: List<AdvisoryCard>?,
        val lastEvaluatedKey: String?
    ) : Parcelable {
        /**
         * Reads, in order, the count flag and count, the list flag, size and cards, then
         * lastEvaluatedKey. For example, count 3, two cards and a null key come back from ints 1,
         * 3, 1, 2, then two card payloads, then a null string. readString returns null by itself,
         * so strings need no separate flag.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // The size read here is the one written before the cards. An empty list arrives as
                // flag 1 with size 0 and is rebuilt as an empty list, which stays distinct from a
                // null list (flag 0).
                val size = parcel.readInt()
                val list = ArrayList<AdvisoryCard>(size)
                // Each card is read inline with AdvisoryCard.CREATOR, matching the
                // element-by-element loop in writeToParcel. A wrong size would make later reads
                // start in the middle of a card.
                repeat(size) { list.add(AdvisoryCard.CREATOR.createFromParcel(parcel)) }
                list
            },
            parcel.readString()
        )

        /**
         * Mirrors the constructor field for field. Count and the card list each get a presence
         * flag because they are not strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (count == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(count)
            }
            if (advisoryCards == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes ahead of the elements so the reader knows how many card payloads
                // to consume before reaching lastEvaluatedKey.
                parcel.writeInt(advisoryCards.size)
                for (card in advisoryCards) {
                    card.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(lastEvaluatedKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A single advisory card. The id comes first with no flag because it is a string. The
         * other six fields are each preceded by a presence int. isRead is an Int read from the
         * JSON key "is_read", and paywalled is a nullable Boolean.
         */
        @Keep
        data class AdvisoryCard(
            val id: String?,
            val social: Social?,
            @SerializedName("is_read") val isRead: Int?,
            val nature: Nature?,
            val template: Template?,
            val timestamp: Double?,
            val paywalled: Boolean?
        ) : Parcelable {
            /**
             * The read order must match writeToParcel: id, social, isRead, nature, template,
             * timestamp, paywalled. Each non-string field consumes its flag int before its value.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Social.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Nature.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Template.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                if (social == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    social.writeToParcel(parcel, flags)
                }
                if (isRead == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(isRead)
                }
                if (nature == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    nature.writeToParcel(parcel, flags)
                }
                if (template == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    template.writeToParcel(parcel, flags)
                }
                if (timestamp == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The timestamp is written as a Double after its flag, so the constructor
                    // reads it back with readDouble. Reading it with readInt would misalign
                    // everything that follows.
                    parcel.writeDouble(timestamp)
                }
                if (paywalled == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Parcel has no direct nullable-Boolean slot used here, so the value is
                    // encoded as 1 or 0 behind the presence flag.
                    parcel.writeInt(if (paywalled) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Used by Data's list reader to rebuild each card inline.
             */
            companion object CREATOR : Parcelable.Creator<AdvisoryCard> {
                override fun createFromParcel(parcel: Parcel): AdvisoryCard {
                    return AdvisoryCard(parcel)
                }

                override fun newArray(size: Int): Array<AdvisoryCard?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Groups a card view and a page view under an optional name. The card and the page are
             * flagged, and the name is a plain string written last.
             */
            @Keep
            data class Template(
                val card: Card?,
                val page: Page?,
                val name: String?
            ) : Parcelable {
                /**
                 * Order: card flag and Card, then page flag and Page, then name.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else Card.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Page.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (card == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        card.writeToParcel(parcel, flags)
                    }
                    if (page == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        page.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(name)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Template> {
                    override fun createFromParcel(parcel: Parcel): Template {
                        return Template(parcel)
                    }

                    override fun newArray(size: Int): Array<Template?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Card content with an optional call to action and Display. The order is cta,
                 * body, title, display, which differs from Page's order.
                 */
                @Keep
                data class Card(
                    val cta: CtaTypes?,
                    val body: String?,
                    val title: String?,
                    val display: Display?
                ) : Parcelable {
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else parcelableCreator<CtaTypes>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Display.CREATOR.createFromParcel(parcel)
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (cta == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            // The call to action is written inline with no class name, so the
                            // constructor's parcelableCreator<CtaTypes>() must resolve the same
                            // concrete type.
                            cta.writeToParcel(parcel, flags)
                        }
                        parcel.writeString(body)
                        parcel.writeString(title)
                        if (display == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            display.writeToParcel(parcel, flags)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Card> {
                        override fun createFromParcel(parcel: Parcel): Card {
                            return Card(parcel)
                        }

                        override fun newArray(size: Int): Array<Card?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Visual settings for a card. colorCode reads the JSON key "color_code" and
                     * textColor reads "text_color". Only colorCode needs a presence flag, since
                     * every other field is a string.
                     */
                    @Keep
                    data class Display(
                        val icon: String?,
                        val label: String?,
                        val type: String?,
                        @SerializedName("color_code") val colorCode: ColorCode?,
                        @SerializedName("text_color") val textColor : String?,
                        val background: String?
                    ) : Parcelable {
                        /**
                         * Order: icon, label, type, colorCode flag and value, textColor,
                         * background.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else ColorCode.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            parcel.readString()
                        )

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(icon)
                            parcel.writeString(label)
                            parcel.writeString(type)
                            if (colorCode == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                colorCode.writeToParcel(parcel, flags)
                            }
                            parcel.writeString(textColor)
                            parcel.writeString(background)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Holds a pair of color strings. endColor is written before startColor, so
                         * swapping one side's order would silently exchange the two colors after
                         * unparceling rather than fail.
                         */
                        data class ColorCode(val endColor: String?, val startColor: String?) :
                            Parcelable {
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                parcel.readString()
                            )

                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(endColor)
                                parcel.writeString(startColor)
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            companion object CREATOR : Parcelable.Creator<ColorCode> {
                                override fun createFromParcel(parcel: Parcel): ColorCode {
                                    return ColorCode(parcel)
                                }

                                override fun newArray(size: Int): Array<ColorCode?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Called from Card's constructor after the display presence flag reads as
                         * 1.
                         */
                        companion object CREATOR : Parcelable.Creator<Display> {
                            override fun createFromParcel(parcel: Parcel): Display {
                                return Display(parcel)
                            }

                            override fun newArray(size: Int): Array<Display?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }

                /**
                 * Page content. Its order is body, cta, title, with the flagged cta in the middle,
                 * unlike Card where cta comes first.
                 */
                data class Page(
                    val body: String?,
                    val cta: CtaTypes?,
                    val title: String?
                ) : Parcelable {
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<CtaTypes>().createFromParcel(parcel),
                        parcel.readString()
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(body)
                        if (cta == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            cta.writeToParcel(parcel, flags)
                        }
                        parcel.writeString(title)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Page> {
                        override fun createFromParcel(parcel: Parcel): Page {
                            return Page(parcel)
                        }

                        override fun newArray(size: Int): Array<Page?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * priority and persist are both kept as plain strings, written and read in that order.
             */
            @Keep
            data class Nature(val priority: String?,val persist: String?) : Parcelable{
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(priority)
                    parcel.writeString(persist)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Nature> {
                    override fun createFromParcel(parcel: Parcel): Nature {
                        return Nature(parcel)
                    }

                    override fun newArray(size: Int): Array<Nature?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            /**
             * The only field is caption, so the parcel holds a single possibly-null string.
             */
            data class Social(val caption: String?) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(caption)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Social> {
                    override fun createFromParcel(parcel: Parcel): Social {
                        return Social(parcel)
                    }

                    override fun newArray(size: Int): Array<Social?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Only an exact 1 counts as read. A null value, 0 or any other number such as 2 all
             * return false.
             */
            fun isReadFlagSet(): Boolean = if (isRead != null) isRead == 1 else false
        }
    }

}
