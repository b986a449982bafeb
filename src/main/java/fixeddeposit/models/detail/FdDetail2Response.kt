/*
 * Models the JSON reply for a fixed deposit detail screen and lets the parsed result travel
 * between Android components as a Parcelable. Gson fills FdDetail2Response, which wraps a status
 * string and one FdDetail2Data, and the nested classes mirror the nested JSON objects for banners,
 * FAQs, rate tables, tenure mappings and sales cards. Nearly every property is nullable, so an
 * absent key becomes null rather than a parse failure, and readers must check each value. The
 * sales card classes are not Parcelable themselves; they reach a Parcel only through the @RawValue
 * slots of SequenceList.
 */
package fixeddeposit.models.detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import fixeddeposit.models.SimilarFdRates
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The outer envelope: when the "data" key is missing or null, data is null while status may still
 * be set, so screens reading the detail must handle a null data object.
 */
@Parcelize
data class FdDetail2Response(
    val data: FdDetail2Data?,
    val status: String?
) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor; every describeContents override below
     * returns 0 for the same reason.
     */
    override fun describeContents() = 0

    @Parcelize
    data class FdDetail2Data(
        @SerializedName("about_bank")    val aboutBank: AboutBank?,
        @SerializedName("blue_banner")    val blueBanner: String?,
        @SerializedName("details_heading")    val detailsHeading: DetailsHeading?,
        @SerializedName("flow_type")    val flow: String?,
        @SerializedName("ind_coins_banner")    val indCoinsBanner: IndCoinsBanner?,
        val cin: String?,
        @SerializedName("credit_rating")    val creditRating: String?,
        @SerializedName("maturity_amount_information")    val maturityAmountInformation: String?,
        @SerializedName("display_name")    val displayName: String?,
        @SerializedName("display_sub_name")    val displaySubName: String?,
        @SerializedName("faqs")    val faqs: List<FaqItem>?,
        @SerializedName("extra_faqs")    val extraFaqs: ExtraFaqs?,
        @SerializedName("frequency_tenure_rates_mapping")    val frequencyTenureRatesMapping: List<FreqTenureRateItem>?,
        val icon: String?,
        val id: Int?,
        @SerializedName("ind_riskometer")    val indRiskometer: String?,
        @SerializedName("interest_rate")    val interestRate: String?,
        @SerializedName("minimum_deposit")    val minimumDeposit: Double?,
        @SerializedName("online_benefit")    val onlineBenefit: String?,
        @SerializedName("risk_score")    val riskScore: Float?,
        @SerializedName("search_display")    val searchDisplay: String?,
        @SerializedName("senior_citizen_benefit")    val seniorCitizenBenefit: String?,
        @SerializedName("similar_fd_rates")    val similarFdRates: List<SimilarFdRates>?,
        val tenure: String?,
        @SerializedName("why_to_invest")    val whyToInvest: List<WhyToInvestItem>?,
        @SerializedName("lock_in")    val lockIn: String?,
        @SerializedName("no_lock_in_details")    val noLockIn: NoLockIn?,
        @SerializedName("popular_choice")    val popularChoice: Boolean?,
        @SerializedName("purchase_api_v1")    val purchaseApiV1: Boolean?,
        val benefit: List<Benefits>?,
        val disclaimers: Disclaimers?,
        @SerializedName("table_contents")    val tableContents: FdInterestTableContent?,
        @SerializedName("user_type_popup_check")    val userTypePopupText: String?,
        @SerializedName("maximum_deposit")    val maximumDeposit: Double?,
        @SerializedName("minimum_tenure")    val minimumTenure: Int?,
        @SerializedName("maximum_tenure")    val maximumTenure: Int?,
        @SerializedName("stepSize")    val stepSize: Int?,
        @SerializedName("default_amount")    val defaultAmount: Double?,
        @SerializedName("sequence")    val sequence: List<SequenceList>? = null,
        @SerializedName("is_tax_saver")    val isTaxSaver: Boolean? = false,
        @SerializedName("button1")    val button1: @RawValue CtaDetails? = null,
        @SerializedName("button2")    val button2: @RawValue CtaDetails? = null
    ) : Parcelable {
        override fun describeContents() = 0

        // Gson matches key names case-sensitively, so these capitalised keys ("Heading",
        // "Nav_link", "Detail") must arrive exactly as written, or the properties stay null.
        @Parcelize
        data class Disclaimers(
            @SerializedName("Heading")    val disclaimerHeading: String?,
            @SerializedName("Nav_link")    val disclaimerNavlink: String?,
            @SerializedName("Detail")    val disclaimerText: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        // The key "rows" appears at two levels: the outer one is a list, and each entry's inner
        // "rows" is an object. For example,
        // {"column_1":"A","column_2":"B","rows":[{"tenure":"T","rows":{"0":"x","12":"y"}}]} gives
        // rowsList of size 1, whose rowData has freqZero "x", freqTwelve "y" and the other three
        // null.
        @Parcelize
        data class FdInterestTableContent(
            @SerializedName("column_1") val column1: String?,
            @SerializedName("column_2")  val column2: String?,
            @SerializedName("rows") val rowsList: List<RowData>?,
        ) : Parcelable {
            override fun describeContents(): Int = 0
            @Parcelize
            data class RowData (
                @SerializedName("rows")val rowData:FreqData,
                val tenure: String?
            ):Parcelable{
                override fun describeContents() = 0
            }
            /**
             * Each numeric JSON key fills exactly one property; keys other than "0", "1", "2", "4"
             * and "12" are ignored by Gson, and any of these five that is absent leaves its
             * property null.
             */
            @Parcelize
            data class FreqData(
                @SerializedName("0") val freqZero:String?,
                @SerializedName("1") val freqOne:String?,
                @SerializedName("2") val freqTwo:String?,
                @SerializedName("4") val freqFour:String?,
                @SerializedName("12") val freqTwelve:String?
            ):Parcelable{
                override fun describeContents() = 0
            }
        }

        // Header, Body, ComparisonData, CheckBox, SalesCardData and Footer are plain data classes,
        // not Parcelable. They are parsed by Gson and held inside SequenceList's @RawValue slots.
        data class Header(
            @SerializedName("title")    val title: IndTextData? = null,
            @SerializedName("subtitle")    val subtitle: IndTextData? = null,
            @SerializedName("button1")    val button1: CtaDetails? = null
        )

        // Gson reads the value from either "imgUrl" or "logo1"; if both keys appear in one object,
        // the one that comes later in the JSON wins, and serialising writes only "imgUrl".
        data class Body(
            @SerializedName(value = "imgUrl", alternate = ["logo1"])    val logo1: ImageUrl? = null
        )



        data class ComparisonData(
            @SerializedName("title1")    val title1: IndTextData? = null,
            @SerializedName("title2")    val title2: IndTextData? = null
        )


        data class CheckBox(
            @SerializedName("title1")    val title1: IndTextData? = null,
            @SerializedName("title2")    val title2: IndTextData? = null,
            @SerializedName("title3")    val title3: IndTextData? = null,
            @SerializedName("button1")    val button1: CtaDetails? = null,
            @SerializedName("button2")    val button2: CtaDetails? = null

        )


        // Every parameter here has a default, so Kotlin generates a no-arg constructor that Gson
        // uses; an absent "overlay_color" therefore keeps "#F5F7F9", while an explicit JSON null
        // replaces it with null.
        data class SalesCardData(
            @SerializedName("header")    val header: Header? = null,
            @SerializedName("middle")    val middle: Body? = null,
            @SerializedName("footer")    val footer: Footer? = null,
            @SerializedName("overlay_color")    val overlayColor: String? = "#F5F7F9"

        )

        // One entry of the screen's section order: type is a string tag, and the four sales card
        // slots and the checkbox slot stay null unless their key is present. The @RawValue slots
        // are written with Parcel.writeValue, so whatever object they hold must be a type Parcel
        // can write at runtime.
        @Parcelize
        data class SequenceList(
            @SerializedName("type")    val type: String? = null,
            @SerializedName("sl1_data")    val SalesComponent1Data: @RawValue SalesCardData? = null,
            @SerializedName("sl2_data")    val SalesComponent2Data: @RawValue SalesCardData? = null,
            @SerializedName("sl3_data")    val SalesComponent3Data: @RawValue SalesCardData? = null,
            @SerializedName("sl4_data")    val SalesComponent4Data: @RawValue SalesCardData? = null,
            @SerializedName("checkbox_data")    val checkBoxData: @RawValue CheckBox? = null

        ) : Parcelable{
            override fun describeContents(): Int = 0

        }

        @Parcelize
        data class IndCoinsBanner(
            @SerializedName("heading") val heading: String?,
            @SerializedName("body")  val body: String?,
            @SerializedName("breakup")  val breakup: String?,
            @SerializedName("icon")  val icon: String?,
            @SerializedName("nav_link")  val navlink: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        @Parcelize
        data class AboutBank(
            @SerializedName("content")  val content: String?,
            @SerializedName("heading")  val heading: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        @Parcelize
        data class Benefits(
            val description: String?,
            val icon: String?,
            val label: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        @Parcelize
        data class DetailsHeading(
            @SerializedName("content")  val content: String?,
            @SerializedName("icon")  val icon: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        @Parcelize
        data class ExtraFaqs(
            @SerializedName("label") val label: String?,
            @SerializedName("nav_link") val navlink: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        @Parcelize
        data class FaqItem(
            @SerializedName("Ans") val ans: String?,
            @SerializedName("Qus")  val qus: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        // Groups rates by a numeric frequency and a display label, and holds the list of tenure
        // entries that belong to that frequency.
        @Parcelize
        data class FreqTenureRateItem(
            val frequency: Int?,
            val label: String?,
            @SerializedName("tenure_mapping")    val tenureMapping: List<TenureMappingItem>?
        ) : Parcelable {
            override fun describeContents() = 0
            /**
             * One tenure option with its rate text and year label; default is a nullable flag, so
             * a missing key reads as null, which is not the same as false.
             */
            @Parcelize
            data class TenureMappingItem(
                val default: Boolean?,
                val rates: String?,
                val tenure: Int?,
                val year: String?
            ) : Parcelable{
                override fun describeContents() = 0
            }
        }

        @Parcelize
        data class NoLockIn(
            @SerializedName("icon")  val icon: String?,
            @SerializedName("message")  val message: String?,
            @SerializedName("title")  val title: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }

        // A rate entry carrying its own nav link. Unlike FdDetail2Data.interestRate, which is a
        // String, interestRate here is parsed as a Double, so the JSON value must be numeric or a
        // numeric string. currentFd is a nullable flag on the entry.
        @Parcelize
        data class SimilarFd2RateData(
            @SerializedName("credit_rating")    val creditRating: String?,
            @SerializedName("display_name") val displayName: String?,
            val id: Int?,
            @SerializedName("interest_rate")    val interestRate: Double?,
            @SerializedName("nav_link") val navLink: String?,
            @SerializedName("current_fd") val currentFd:Boolean?,
        ) : Parcelable{
            override fun describeContents() = 0
        }

        // As with Disclaimers, the keys "Details", "Heading" and "Icon" must match in case, or the
        // item parses with null fields.
        @Parcelize
        data class WhyToInvestItem(
            @SerializedName("Details")    val details: String?,
            @SerializedName("Heading")   val heading: String?,
            @SerializedName("Icon")    val icon: String?
        ) : Parcelable {
            override fun describeContents() = 0
        }
        // The imgUrl/logo1 handling matches Body; data is a list of ComparisonData title pairs. A
        // missing "data" key leaves the list null, which is different from an empty list.
        data class Footer(
            @SerializedName("title")    val title: IndTextData? = null,
            @SerializedName("title1")    val title1: IndTextData? = null,
            @SerializedName("title2")    val title2: IndTextData? = null,
            @SerializedName("title3")    val title3: IndTextData? = null,
            @SerializedName("bgColor")    val bgColor: String? = null,
            @SerializedName("button1")    val button1: CtaDetails? = null,
            @SerializedName(value = "imgUrl", alternate = ["logo1"])  val logo1: ImageUrl? = null,
            @SerializedName("data")   val data: List<ComparisonData>? = null
        )
    }

}
