package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Answer to a TechStar buy, sell or cancel order (confirmBuy / placeOrder). error_code "E02" stops
 * the flow with config's heading, a non-empty message is shown as an error; otherwise the
 * confirm screen shows the order. name, logo, selectedTicker and selectedAmount are not sent by
 * the server: the detail screen fills them in before handing the response on in an Intent.
 * writeToParcel and Creator must keep the same field order.
 */
class TechStarConfirmBuyResponse(
    val error_code: String?,
    val message: String?,
    val config: TechStarConfig?,
    val msg: String?,
    val status: String?,
    val quantity: Float?,
    val amount: Float?,
    val coins: Float?,
    val created: String?,
    val creditTo: String?,
    val ref_code: String?,
    val cardMessage: TechStarCardMessage?,
    val screen_config: TechStarConfig?,
    val splashScreenConfig: TechStarConfig?,
    var name: String? = null,
    var logo: String? = null,
    var selectedTicker: String? = null,
    var selectedAmount: Float? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(error_code)
            writeString(message)
            writeParcelable(config, flags)
            writeString(msg)
            writeString(status)
            writeValue(quantity)
            writeValue(amount)
            writeValue(coins)
            writeString(created)
            writeString(creditTo)
            writeString(ref_code)
            writeParcelable(cardMessage, flags)
            writeParcelable(screen_config, flags)
            writeParcelable(splashScreenConfig, flags)
            writeString(name)
            writeString(logo)
            writeString(selectedTicker)
            writeValue(selectedAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TechStarConfirmBuyResponse> {
        override fun createFromParcel(parcel: Parcel): TechStarConfirmBuyResponse {
            val loader = TechStarConfirmBuyResponse::class.java.classLoader
            return with(parcel) {
                TechStarConfirmBuyResponse(
                    readString(),
                    readString(),
                    readParcelable(loader),
                    readString(),
                    readString(),
                    readValue(loader) as Float?,
                    readValue(loader) as Float?,
                    readValue(loader) as Float?,
                    readString(),
                    readString(),
                    readString(),
                    readParcelable(loader),
                    readParcelable(loader),
                    readParcelable(loader),
                    readString(),
                    readString(),
                    readString(),
                    readValue(loader) as Float?
                )
            }
        }

        override fun newArray(size: Int): Array<TechStarConfirmBuyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarConfirmBuyResponse> = Creator()
    }
}
