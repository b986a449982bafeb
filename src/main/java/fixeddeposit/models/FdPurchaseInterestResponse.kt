/*
 * Holds the result of a fixed-deposit interest request: lead stage, message, step navigation link,
 * step, module code, flow, cin and lead id. All eight are nullable strings, and Gson maps their
 * snake_case JSON names through SerializedName. Parcelable support lets the response travel
 * between Android components. writeToParcel and Creator.createFromParcel exchange the eight
 * strings by position only, so they must keep the constructor's declaration order.
 */
package fixeddeposit.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FdPurchaseInterestResponse(@SerializedName("lead_stage")
                                      val leadStage: String?,
                                      val msg: String?,
                                      @SerializedName("step_nav_link")
                                      val stepNavLink: String?,
                                      @SerializedName("step")
                                      val step: String?,
                                      @SerializedName("module_code")
                                      val moduleCode: String?,
                                      @SerializedName("flow")
                                      val flow: String?,
                                      @SerializedName("cin")
                                      val cin: String?,
                                      @SerializedName("lead_id")
                                      val leadId: String?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FdPurchaseInterestResponse> = Creator()
    }

    class Creator : Parcelable.Creator<FdPurchaseInterestResponse> {
        /**
         * Every field is a String?, so reading them in the wrong order would still compile but
         * would silently put values in the wrong fields.
         */
        override fun createFromParcel(source: Parcel): FdPurchaseInterestResponse = FdPurchaseInterestResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun newArray(size: Int): Array<FdPurchaseInterestResponse?> = arrayOfNulls(size)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null values need no flag here because writeString records null directly.
     */
    override fun writeToParcel(parcelArray: Parcel, flags: Int) {
        parcelArray.writeString(leadStage)
        parcelArray.writeString(msg)
        parcelArray.writeString(stepNavLink)
        parcelArray.writeString(step)
        parcelArray.writeString(moduleCode)
        parcelArray.writeString(flow)
        parcelArray.writeString(cin)
        parcelArray.writeString(leadId)
    }

}
