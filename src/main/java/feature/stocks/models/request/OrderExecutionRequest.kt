package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for executing a stock order.
 */
data class OrderExecutionRequest(
    /**
     * Indicate the type of transaction [TransactionType]
     */
    @SerializedName("transaction_type") val transactionType: TransactionType,

    /**
     * Code of the stock company
     */
    @SerializedName("company_code") val companyCode: String,

    /**
     * The number of stocks you want to buy or sell
     */
    @SerializedName("quantity") val quantitiy: Int,

    /**
     * Exchange name
     */
    @SerializedName("exchange") val exchange: String,

    /**
     * Broker identification number
     */
    @SerializedName("broker_id") val brokerId: Int,

    /**
     * User identification number, passing this parameter to the server
     * in order to identify the data that relevant to the user
     */
    @SerializedName("user_id") val userId: Int

    ) {
    /**
     * This class used for indicating which type of order does user wants
     * whether its Buy or Sell.
     * @property BUY used for purchasing stocks.
     * @property SELL used for selling stocks.
     */
    enum class TransactionType {
        /**
         * Gson serialises an enum by its constant name, so renaming or re-casing BUY changes the
         * transaction_type value the server receives.
         */
        BUY,
        SELL
    }
}
