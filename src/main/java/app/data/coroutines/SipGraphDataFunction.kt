/*
 * Requests SIP calculator graph data by building a URL from the ticker, year, amount and
 * frequency, then passing it to getSipGraph on the investment API.
 */
package app.data.coroutines

import com.raltanex.common.investments.sip.model.SipGraphResponse
import retrofit2.Response

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class SipGraphDataFunction(
    private val repository: CommonRepository,
    private val source: String,
    private val ticker: String,
    private val amount: Long,
    private val frequency: String,
    private val year: String
) {
    suspend operator fun invoke(): Response<SipGraphResponse> {
        repository.sipUrlBuilder()
        // Only US stocks have a SIP calculator URL; other sources get an empty one
        val url = if (source == "us-stocks")
            "https://us-stocks-ext.example/auth/api/v1/sip/calculator/$ticker?year=$year&sip_amount=$amount&frequency=$frequency"
        else ""
        // The empty URL for other sources is still sent here.
        return CommonRepository.investmentApi(repository).getSipGraph(url)
    }
}
