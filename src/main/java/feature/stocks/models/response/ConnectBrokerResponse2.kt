/*
 * Models a Gson-parsed list of broker sessions, each holding one integer user id; the list itself
 * may be null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ConnectBrokerResponse2(
    @SerializedName("sessions") val sessions: List<ConnectBrokerSessionData>?
) {
    data class ConnectBrokerSessionData(
        @SerializedName("user_id") val userId: Int
    )
}
