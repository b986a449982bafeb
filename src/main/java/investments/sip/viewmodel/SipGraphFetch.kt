package investments.sip.viewmodel

import app.data.coroutines.CommonRepository
import app.data.coroutines.SipGraphDataFunction
import com.raltanex.common.investments.sip.model.SipGraphResponse
import retrofit2.Response

/**
 * The SIP returns graph of [ticker] for [source] ("us-stocks" has a calculator): [amount] invested every
 * [frequency], over [year] years.
 */
internal suspend fun CommonRepository.fetchSipGraph(
    source: String?, ticker: String?, amount: Long, frequency: String?, year: String
): Response<SipGraphResponse> =
    SipGraphDataFunction(this, source.orEmpty(), ticker.orEmpty(), amount, frequency.orEmpty(), year)()
