package app.deeplink2

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.coroutines.UserRepository
import app.resource.UiState
import app.session2.TokenStore2

class DeeplinkViewModel(val profileRepo: UserRepository?, val onboardingStore: TokenStore2) : ViewModel() {
    /**
     * Holds the onboarding result. result refers to this same object, so observers of either see
     * every update.
     */
    val resultLiveData = MutableLiveData<UiState<Boolean>>()
    val result: MutableLiveData<UiState<Boolean>> = resultLiveData

    /** Posts whether the user may follow the link in [intent] (onboarded), as a UiState. */
    suspend fun checkOnboarding(intent: Intent) = CheckOnboardingCoroutine(this, intent).invokeSuspend()
}
