/*
 * Declares the Retrofit endpoints that the continuation classes call. Every method takes a full
 * address through @Url, so the Retrofit base address plays no part, and returns the raw Response.
 * Because these are suspend functions that return Response, an HTTP error status comes back as a
 * Response carrying the error code rather than as an exception. Network failures still throw.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardDetailPageResponse
import feature.creditcard.models.CreditCardPortfolioMastheadResponse
import feature.creditcard.models.CreditCardPortfolioTabsResponse
import feature.creditcard.models.CreditCardRewardsPageResponse
import feature.creditcard.models.CreditCardStatmentsPageResponse
import feature.creditcard.models.CreditCardTransactionListItem
import feature.creditcard.models.CreditCardTransactions
import feature.creditcard.models.MarkCCPaidDetailsResponse
import feature.creditcard.models.MarkCCPaidSubmitRequest
import feature.creditcard.models.MarkCCPaidSubmitResponse
import feature.creditcard.models.MyCreditCardsResponse
import feature.creditcard.models.RewardRedeemResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CreditCardApiService {
    @GET
    suspend fun getCreditCardDetail(@Url url: String): Response<CreditCardDetailPageResponse>


    @GET
    suspend fun getPortfolioTabs(@Url url: String): Response<CreditCardPortfolioTabsResponse>

    @POST
    suspend fun markCCPaidSubmit(
        @Url url: String,
        @Body request: MarkCCPaidSubmitRequest
    ): Response<MarkCCPaidSubmitResponse>

    /**
     * The statement id is appended to the given address as a statementId query parameter.
     */
    @GET
    suspend fun getMarkCCPaidDetail(
        @Url url: String,
        @Query("statementId") statementId: Long
    ): Response<MarkCCPaidDetailsResponse>

    @GET
    suspend fun getCreditCardStatements(
        @Url url: String
    ): Response<CreditCardStatmentsPageResponse>


    /**
     * Paging is sent as offset and limit query parameters; for example, offset 20 with limit 10
     * asks for the third page of ten rows.
     */
    @GET
    suspend fun getTransactionList(
        @Url url: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<List<CreditCardTransactionListItem>>


    /**
     * Each map entry becomes its own query parameter, and an empty map adds none.
     */
    @GET
    suspend fun getCreditCardPortfolioMasthead(
        @Url url: String,
        @QueryMap params: HashMap<String, String>
    ): Response<CreditCardPortfolioMastheadResponse>

    @GET
    suspend fun getCreditRewards(
        @Url url: String
    ): Response<CreditCardRewardsPageResponse>


    /**
     * The POST sends no body, so everything the server needs must already be in the address.
     */
    @POST
    suspend fun redeemReward(
        @Url url: String
    ): Response<RewardRedeemResponse>


    @GET
    suspend fun getMyCreditCards(
        @Url url: String
    ): Response<MyCreditCardsResponse>

    @GET
    suspend fun getCategoryTransactionList(
        @Url url: String,
        @Query("category") category: String
    ): Response<CreditCardTransactions>

}
