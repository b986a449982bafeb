/*
 * Fetches reward, claim, holdings, masthead and activity data for the rewards and savings screens
 * through one TechStarApi built by the given RetrofitFactory, passing a fixed endpoint URL with
 * each call. Most methods wrap their call in RemoteSource.safeApiCall, while the
 * getActionableCardData, getClaimedCardDetails and getLockedCardDetails variants return the raw
 * call so that callers can wrap it themselves. Every endpoint call runs inside store.run, so all
 * of them share the one TechStarStore that the instance holds. The companion builds instances from
 * a RetrofitFactory through ThreadSafeLazy and hands out an instance's store.
 */
package feature.rewards.repo

import app.rewards.api.TechStarApi
import app.session2.ThreadSafeLazy
import com.google.gson.JsonObject
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import techstar.TechStarStore

class TechStarRepository(retrofitFactory: RetrofitFactory) {
    /**
     * The cast throws at construction if the factory returns an object that is not a TechStarApi.
     */
    val techStarApi = retrofitFactory.getApiService(TechStarApi::class.java) as TechStarApi
    /**
     * Kotlin's default lazy is synchronized, so one store is created on first use and then shared
     * by every call on this instance.
     */
    private val store by lazy { TechStarStore() }

    /**
     * The companion extends ThreadSafeLazy with this class's constructor, so instances are built
     * from a RetrofitFactory argument.
     */
    companion object : ThreadSafeLazy<TechStarRepository, RetrofitFactory>(
        ::TechStarRepository
    ) {
        /**
         * As a member of the companion, this can read the private store of any instance it is
         * given.
         */
        fun getStore(repository: TechStarRepository): TechStarStore = repository.store
    }

    /**
     * This form returns a Result, with failures caught by safeApiCall, for callers that do not
     * wrap the call themselves.
     */
    suspend fun getActionableData(query: Map<String, String>) = RemoteSource.safeApiCall {
        getActionableCardData(query)
    }

    /** The actionable card call itself, as the claim view model's fetch wraps it. */
    suspend fun getActionableCardData(query: Map<String, String>) =
        store.run {
            techStarApi.getActionableCard("https://loyalty.example/api/v1/reward_v2/actionable-card-details/", query)
        }

    /** The claim (drag completion) call with this JSON body. */
    suspend fun postDragCompletion(body: String) = notifyDragCompletion(this, body)

    suspend fun getCancelOrder(orderId: String) = RemoteSource.safeApiCall {
        // The body is the JSON object {"order_id": orderId}.
        techStarApi.cancelOrder(JsonObject().apply { addProperty("order_id", orderId) })
    }

    // A non-empty feature is served by the minipot details endpoint
    suspend fun getClaimedData(feature: String?, queryMap: Map<String, String>) = RemoteSource.safeApiCall {
        getClaimedCardDetails(feature, queryMap)
    }

    /** The claimed card call itself, as the claim view model's fetch wraps it. */
    suspend fun getClaimedCardDetails(feature: String?, queryMap: Map<String, String>) =
        store.run {
            // A blank value such as " " is not empty, so it still goes to the minipot URL.
            if (feature.isNullOrEmpty()) {
                techStarApi.getClaimedCards("https://loyalty.example/api/v1/reward_v2/claimed-card-details/", queryMap)
            } else {
                techStarApi.getClaimedCards("https://savings.example/api/mini-save/v1/get-minipot-details", queryMap)
            }
        }

    suspend fun getHoldingsData(
        feature: String?,
        page: Int,
        queryMap: HashMap<String, String>?
    ) = RemoteSource.safeApiCall {
        store.run {
            when {
                // The match ignores case and may be anywhere in the string: "TechRewards" goes to
                // the platform holdings URL, "gold" goes to .../v1/gold/get-holdings, and null
                // goes to the path with "valretra". A null queryMap becomes an empty map.
                feature != null && feature.contains("rewards", ignoreCase = true) ->
                    techStarApi.getHoldings("https://platform.example/api/v2/tech_stars/holdings/", page, queryMap ?: HashMap())
                else -> techStarApi.getHoldings(
                    "https://savings.example/api/pot-platform/v1/${feature ?: "valretra"}/get-holdings",
                    page,
                    queryMap ?: HashMap()
                )
            }
        }
    }

    suspend fun getHowItWorks(queryMap: HashMap<String, String>?) = RemoteSource.safeApiCall {
        store.run {
            techStarApi.getHowItWorks("https://loyalty.example/api/v1/reward_v2/referral-center/", queryMap ?: HashMap())
        }
    }

    suspend fun getLockedData(query: Map<String, String>) = RemoteSource.safeApiCall {
        getLockedCardDetails(query)
    }

    /** The locked card call itself, as the claim view model's fetch wraps it. */
    suspend fun getLockedCardDetails(query: Map<String, String>) =
        store.run {
            techStarApi.getLockedCard("https://loyalty.example/api/v1/reward_v2/locked-card-details/", query)
        }

    suspend fun getMastHeadData(page: Int, queryMap: HashMap<String, String>?) = RemoteSource.safeApiCall {
        store.run {
            techStarApi.getMastHead("https://loyalty.example/api/v1/reward_v2/dashboard/summary/", page, queryMap ?: HashMap())
        }
    }

    suspend fun getValreTraMastHeadData(source: String, queryMap: HashMap<String, String>?) = RemoteSource.safeApiCall {
        store.run {
            // source is put into the URL path exactly as given.
            techStarApi.getValreTraMasthead("https://savings.example/api/pot-platform/v1/$source/get-masthead-data", queryMap ?: HashMap())
        }
    }

    suspend fun getValreTraLedgerData(source: String, page: Int, queryMap: HashMap<String, String>?) = RemoteSource.safeApiCall {
        store.run {
            // source fills the same path slot as in the masthead call, with page passed along for
            // paging.
            techStarApi.getValreTraActivity("https://savings.example/api/pot-platform/v2/$source/get-my-activity", page,
                queryMap ?: HashMap())
        }
    }
}
