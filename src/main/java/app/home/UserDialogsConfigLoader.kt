package app.home

import com.raltanex.common.model.DialogsDashboardConfig
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import kotlinx.coroutines.delay

/**
 * Fetches the user dialog config from remote config and, after a 3-second delay,
 * emits the prompt type found at [HomeViewModel.dialogIndex].
 * Body of the suspend lambda in [HomeViewModel.getUserDialogsConfigList].
 */
class UserDialogsConfigLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        val data = viewModel.commonRepository.remoteConfig.getValue("user_dialog_config_list")

        // Stored before the delay, so dialogsConfig is already set during the 3-second wait.
        viewModel.dialogsConfig = BaseApplication.JsonSerializerHolder.getJsonParser()
            .fromJson(DialogsDashboardConfig::class.java, data.asString())

        // Wait before showing any user dialog.
        delay(3000L)

        viewModel.dialogsConfig?.dialogs?.let {
            // A negative or out-of-range dialogIndex yields null and emits nothing.
            val promptType = it.getOrNull(viewModel.dialogIndex) ?: return@let
            try {
                // valueOf throws for a name with no matching HomePromptType; that is reported
                // instead of crashing.
                val promptTypeEnum = HomePromptType.valueOf(promptType)
                viewModel.userDialogLive.value = promptTypeEnum
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(IllegalArgumentException("userDialogNotMatched -- $e"))
            }
        }

    }
}
