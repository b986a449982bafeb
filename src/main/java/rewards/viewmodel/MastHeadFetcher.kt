/*
 * Loads the rewards masthead for TechStarHomeViewModel and derives its action cards from the same
 * reply. fetch first resets mastHeadLiveData to Idle, then checks the READ_SMS permission and
 * sends it as a 1/0 flag with the view model's requestParams. On success it fills three things on
 * the view model: the masthead state, helpCtaNavLink and the action cards list. On failure only
 * the masthead state changes.
 */
package rewards.viewmodel

import actioncards.ActionCardViewItem
import android.Manifest
import android.content.pm.PackageManager
import app.resource.UiState
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.rewards.repo.MastHeadDataCoroutine
import androidx.core.content.ContextCompat

class MastHeadFetcher(private val viewModel: TechStarHomeViewModel) {
  suspend fun fetch() {
    // Observers see Idle before the request starts, so a stale masthead is not shown while it
    // loads.
    viewModel.mastHeadLiveData.setValue(UiState.Idle)
    val granted = ContextCompat.checkSelfPermission(
      viewModel.getApplication<BaseApplication>(),
      Manifest.permission.READ_SMS
    ) == PackageManager.PERMISSION_GRANTED

    // The permission flag is evaluated once per fetch, so granting READ_SMS later only takes
    // effect on the next call.
    when (val response = RemoteSource.safeApiCall {
      MastHeadDataCoroutine(
        viewModel.apiService.value,
        if (granted) 1 else 0,
        viewModel.requestParams
      ).invoke()
    }) {
      is Result.Success -> {
        // setValue notifies observers at once, so they run before helpCtaNavLink and the action
        // cards below are updated.
        viewModel.mastHeadLiveData.setValue(UiState.Success(response.data))
        viewModel.helpCtaNavLink = response.data.data?.helpCtaNavLink
        val actionCards = response.data.data?.actionCards
        val list = mutableListOf<ActionCardViewItem>()
        // If actionCards is null, the loop is skipped and an empty list is still published. Null
        // titles and subtitles become empty strings.
        actionCards?.forEach { actionCard ->
          list.add(
            ActionCardViewItem(
              type = actionCard.type,
              icon = actionCard.image,
              heading = actionCard.title ?: "",
              headingColor = actionCard.titleColor,
              headingData = null,
              subheading = actionCard.subtitle ?: "",
              subHeadingColor = actionCard.subtitleColor,
              subHeadingData = null,
              bgColor = actionCard.bgColor,
              cta = actionCard.cta
            )
          )
        }
        viewModel.actionCardsLiveData.setValue(UiState.Success(list))
      }
      is Result.Error -> {
        // actionCardsLiveData and helpCtaNavLink are left as they were on failure.
        viewModel.mastHeadLiveData.setValue(UiState.Failure(response.error.message))
      }
      is Result.SuccessWithNoContent -> {
        viewModel.mastHeadLiveData.setValue(UiState.Failure(response.toString()))
      }
      else -> {}
    }
  }
}
