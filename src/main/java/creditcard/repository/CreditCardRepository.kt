/*
 * Gives callers one entry point for the card endpoints. Each public method builds a fresh
 * continuation carrying its arguments and runs it, most of them inside RemoteSource.safeApiCall.
 * The continuations read apiService back from this repository, so the service is created on the
 * first call of any method rather than at construction.
 */
package creditcard.repository

import app.session2.ThreadSafeLazy
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.api.RemoteSource

class CreditCardRepository(application: BaseApplication) {

    /**
     * Internal so that the continuation classes in this package can reach the endpoints. It is
     * built once, on first use, from the application's Retrofit factory.
     */
    internal val apiService: CreditCardApiService by lazy {
        application.retrofitFactory
            .getApiService(CreditCardApiService::class.java) as CreditCardApiService
    }

    private val store: CreditCardStore by lazy { CreditCardStore() }

    suspend fun getCreditCardDetail(cardId: Long) =
        RemoteSource.safeApiCall { CreditCardDetailContinuation(this, cardId)() }

    /** A null map asks for the masthead without query parameters. */
    suspend fun getCreditCardPortfolioMasthead(params: HashMap<String, String>?) =
        RemoteSource.safeApiCall { PortfolioMastheadContinuation(this, params ?: HashMap())() }

    suspend fun getCreditCardPortfolioTabs() =
        RemoteSource.safeApiCall { PortfolioTabsContinuation(this)() }

    suspend fun getCreditCardRewards() =
        RemoteSource.safeApiCall { CreditRewardsContinuation(this)() }

    /** One page of the statement's transactions: [limit] rows from [offset]. */
    suspend fun getCreditCardTransactionList(cardId: Long, offset: Int, limit: Int) =
        RemoteSource.safeApiCall { TransactionListContinuation(this, cardId, offset, limit)() }

    /**
     * cardId fills the continuation's categoryId slot, so it becomes the path segment of the
     * category address.
     */
    suspend fun getCategoryTransactions(cardId: Long, category: String) =
        RemoteSource.safeApiCall { CategoryTransactionListContinuation(this, cardId, category)() }

    /** The raw response; callers wrap it in RemoteSource.safeApiCall. */
    suspend fun redeemReward(cardId: Long) = RedeemRewardContinuation(this, cardId)()


    /**
     * Hands the constructor reference to ThreadSafeLazy, which is typed on a BaseApplication
     * input.
     */
    companion object :
        ThreadSafeLazy<CreditCardRepository, BaseApplication>(::CreditCardRepository)
}
