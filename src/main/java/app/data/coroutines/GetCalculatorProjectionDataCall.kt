/*
 * Builds a returns-comparison URL from the source and the input-screen flag, then requests
 * calculator data with the paging, sorting and query parameters passed through unchanged.
 */
package app.data.coroutines

import com.raltanex.common.model.ExploreCalculatorResponse
import retrofit2.Response

internal class GetCalculatorProjectionDataCall(
    private val repository: CommonRepository,
    private val source: String,
    private val isInputScreen: Boolean?,
    private val pageNumber: Int,
    private val sortField: String,
    private val limit: Int,
    private val sortOrder: String,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke(): Response<ExploreCalculatorResponse> {
        repository.getLocalDao()
        // "mf" and every source other than "us-stocks" resolve identically: a non-null flag
        // selects the v2 endpoint with the flag as the query string, and null selects v1 with no
        // query.
        val url =
            when (source) {
                "mf" -> {
                    // For example, isInputScreen = false gives "?is_input_screen=false", so the
                    // URL ends in "v2/returns/compare/?is_input_screen=false"; null skips both
                    // lets and yields the v1 URL.
                    val year = isInputScreen?.toString()?.let { "?is_input_screen=$it" }
                    year?.let {
                        "https://mf-tracking-ext.app.example/public/v2/returns/compare/$it"
                    } ?: "https://mf-tracking-ext.app.example/public/v1/returns/compare/"
                }
                "us-stocks" -> {
                    ""
                }
                else -> {
                    val year = isInputScreen?.toString()?.let { "?is_input_screen=$it" }
                    year?.let {
                        "https://mf-tracking-ext.app.example/public/v2/returns/compare/$it"
                    } ?: "https://mf-tracking-ext.app.example/public/v1/returns/compare/"
                }
            }

        // Page number, limit and sort values are forwarded without range checks or defaults.
        return repository.investmentApi.getExploreCalculator(
            url,
            pageNumber,
            sortField,
            limit,
            sortOrder,
            queryParams,
        )
    }
}
