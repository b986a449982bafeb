package app.data.coroutines

import app.common.api.UserFamilyApi
import app.session2.ThreadSafeLazy
import com.raltanex.core.rest.data.api.RetrofitFactory

class AccountTypeRepository(apiFactory: RetrofitFactory){

    /**
     * The companion is a ThreadSafeLazy built with this class's constructor.
     */
    companion object:ThreadSafeLazy<AccountTypeRepository,RetrofitFactory>(::AccountTypeRepository)

    /**
     * The cast throws ClassCastException if the factory returns another type.
     */
    val apiService = apiFactory.getApiService(UserFamilyApi::class.java) as UserFamilyApi

}
