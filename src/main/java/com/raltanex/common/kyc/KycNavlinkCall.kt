package com.raltanex.common.kyc

import app.data.coroutines.CommonRepository
import app.data.coroutines.KycRouteDataJob
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

/**
 * Asks the server where the KYC flow of [urlType] ("kyc" or "valretra") starts; [queryParams] go
 * along as the query.
 */
suspend fun CommonRepository.getKycNavlink(urlType: String, queryParams: Map<String, String>): Result<KycNavlinkResponse> =
    RemoteSource.safeApiCall { KycRouteDataJob(this, urlType, queryParams)() }
