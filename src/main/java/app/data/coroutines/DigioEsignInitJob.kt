/*
 * Sends a request to a caller-supplied URL through the investment API, choosing the call by HTTP
 * method: GET goes to getKycDigioInitiate, and any other method posts a JSON body through
 * createKycDigioInitiate.
 */
package app.data.coroutines

import app.common.api.InvestmentApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DigioEsignInitJob(private val repository: CommonRepository,
                        private val method: String,
                        private val url: String,
                        private val body: String?,
                        ) {
    suspend operator fun invoke(): Any? {

        // The match ignores case, so "get" also takes this branch, and body is then not sent.
        return if (method.equals("GET", true)) {
            val api: InvestmentApi =
                repository.getInvestmentApi()
            api.getKycDigioInitiate(url)

        } else {
            var mutableBody = body
            // A null or empty body becomes "{}", so the non-GET call always sends a JSON object.
            if (mutableBody.isNullOrEmpty()) mutableBody = "{}"

            val requestBody: RequestBody =
                mutableBody.toRequestBody("application/json".toMediaTypeOrNull())
            val api: InvestmentApi =
                repository.getInvestmentApi()

            api.createKycDigioInitiate(url, requestBody)
        }
    }
}
