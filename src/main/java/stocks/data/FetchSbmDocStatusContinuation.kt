/*
 * Returns the result of fetchSbmDocStatus on this repository unchanged.
 */
package stocks.data

import com.raltanex.core.rest.data.Result

suspend fun UsStocksRepository.fetchSbmDocUploadStatus(): Result<Any>? = fetchSbmDocStatus()
