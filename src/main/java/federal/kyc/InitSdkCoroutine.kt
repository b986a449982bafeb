package federal.kyc

import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import crash.CrashReporter
import viewmodel.ViewModelScopes

/**
 * Initialises the SDK by generating the encrypted session block, then hands off to
 * MakePageInitCallCoroutine to start the Federal eKYC page-init flow.
 */
internal class InitSdkCoroutine(private val viewModel: FederalKycActivityViewModel) {
    suspend fun invoke() {
        // View state is posted on Main around the blocking block-building step.
        withContext(Dispatchers.Main) {
            InitSdkLoadingShowCoroutine(viewModel).invoke()
        }
        try {
            val deviceId =
                viewModel.actionParams["activeDeviceId"] ?: viewModel.prefs.getDeviceId().orEmpty()
            val response = viewModel.clientAuthHelper.buildEncryptedBlock(deviceId, false, false)
            val encryptedblock = BaseApplication.AppLogger.jsonParser.parseJsonObject(response)
            // If parsing fails, defaultText keeps its previous value, and page init still runs
            // with it.
            viewModel.defaultText = encryptedblock?.getString("EncryptedBlock").toString()
        } catch (e: Exception) {
            CrashReporter.getInstance()
                .recordException(IllegalArgumentException("federal ekyc EncryptedBlock parsing exception -- " + e))
        }
        withContext(Dispatchers.Main) {
            InitSdkLoadingHideCoroutine(viewModel).invoke()
        }
        // Page init runs in the view model's scope, so this method returns without waiting for it.
        ViewModelScopes.scopeOf(viewModel).launch {
            MakePageInitCallCoroutine(viewModel).invoke()
        }
    }
}
