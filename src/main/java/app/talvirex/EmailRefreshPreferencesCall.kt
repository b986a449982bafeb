package app.talvirex

import app.data.coroutines.CommonRepository
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.EmailRefreshRequestBody
import retrofit2.Response

/** Saves the user's email refresh preferences (frequency, date, notify). */
internal suspend fun CommonRepository.postEmailRefreshPreferences(requestBody: EmailRefreshRequestBody): Response<BaseResponse> =
    getInvestmentApi().postEmailRefresh(requestBody)
