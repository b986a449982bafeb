package feature.onboarding

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.ReferredUserData
import com.raltanex.common.model.TechStarReferResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

/**
 * Backs the referral welcome screens: looks up, by the referrer's code, the TechStar referral the
 * server offers (the rewards prompt service).
 */
class ReferredViewModel(application: BaseApplication) : AndroidViewModel(application) {

    private val repository = CommonRepository.getInstance(application)

    /** True when the referrer's code no longer earns a referral (too many referrals); the screen then offers help. */
    val isTooManyReferrals = MutableLiveData<Boolean>()

    /** Asks for the referral the code still earns; a reply without one sets isTooManyReferrals. */
    fun getReferrals(data: ReferredUserData) {
        val code = data.referralCode ?: return
        viewModelScope.launch {
            val response = RemoteSource.safeApiCall { repository.fetchRatingPrompt(REFERRAL_EVENT, code) }
            if (response is Result.Success) {
                isTooManyReferrals.value = response.data.data == null
            }
        }
    }

    /** The TechStar referral the code earns, or null when the server has none or cannot be reached. */
    fun getTechStarData(referralCode: String): LiveData<TechStarReferResponse?> = liveData {
        val response = RemoteSource.safeApiCall { repository.fetchRatingPrompt(REFERRAL_EVENT, referralCode) }
        emit((response as? Result.Success)?.data)
    }

    class ViewModelFactory(private val application: BaseApplication) :
        ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == ReferredViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return ReferredViewModel(application) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private companion object {
        const val REFERRAL_EVENT = "techstar_referral"
    }
}
