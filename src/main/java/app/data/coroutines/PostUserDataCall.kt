package app.data.coroutines

import com.raltanex.common.model.UserDataRequest

class PostUserDataCall(
    private val repository: CommonRepository,private val request: UserDataRequest
) {
    /**
     * Posts the user-data request after reading urlProvider, as the other post calls do.
     */
    suspend operator fun invoke(): Any? {
        val api = repository.investmentApi
        // the URL provider has to be available before the request is sent
        repository.urlProvider
        return api.postUserData("https://account.service.example/api/v1/user/data/",
            request)
    }

}
