/*
 * Fetches a default feature configuration and a caller-specific one, merges them by id and stores
 * the merged map in the session's featureConfigs before reporting success. Both requests block the
 * thread that calls run. The manager's loading flag stays raised for the duration. A failed
 * response, or a thrown exception, becomes a code-12 error.
 */
package app.remoteconfig;

import android.util.Log;

import co.hyperverge.hypersnapsdk.data.models.FeatureConfig;
import co.hyperverge.hypersnapsdk.data.models.FeatureConfigResponse;
import co.hyperverge.hypersnapsdk.objects.HypersnapError;

import app.dispatch.AppSession;

import sdk.SdkSetup;

import util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public final class FeatureConfigFetcher implements Runnable {
    public final ConfigManager manager;
    public final String url;
    public final ConfigManager.ConfigListener callback;

    public FeatureConfigFetcher(ConfigManager manager, String url, SdkSetup.FeatureConfigListener callback) {
        this.manager = manager;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String url = this.url;
        ConfigManager.ConfigListener callback = this.callback;
        ConfigManager manager = this.manager;
        try {
            manager.loading = true;
            FeatureConfigApi apiClient = AccountTypeRepository.createFeatureConfigApi(manager.client);

            final String baseUrl = "https://device-configs.example/android/sdk.json";
            Response<FeatureConfigResponse> res = apiClient.fetchFeatureConfig(baseUrl).execute();
            // The second request runs even when the first failed, so both outcomes are available
            // for the combined error message.
            Response<FeatureConfigResponse> resStack = apiClient.fetchFeatureConfig(url).execute();

            if (res.isSuccessful() && resStack.isSuccessful()) {
                List<FeatureConfig> defaultConfig = res.body().getFeatures();
                List<FeatureConfig> customConfig = resStack.body().getFeatures();
                Objects.toString(defaultConfig);
                Objects.toString(customConfig);
                // Entries from the custom config replace default entries with the same id.
                HashMap<String, FeatureConfig> finalConfig = new HashMap();
                for (FeatureConfig config : defaultConfig) {
                    config.shouldEnable();
                    finalConfig.put(config.getId(), config);
                }
                // Custom entries are inserted second, so they win. For example, defaults with ids
                // a and b plus custom entries b and c give a map of a, the custom b and c.
                for (FeatureConfig config : customConfig) {
                    config.shouldEnable();
                    finalConfig.put(config.getId(), config);
                }
                finalConfig.toString();
                AppSession.getInstance().featureConfigs = finalConfig;
                callback.onSuccess();
            } else {
                // parseErrorBody returns an empty string for a side that succeeded, so if only the
                // custom request fails the message is "\n" followed by its error body. Each failed
                // side also triggers a config-error notification.
                String primaryErrorMsg = ConfigManager.parseErrorBody(res);
                String secondaryErrorMsg = ConfigManager.parseErrorBody(resStack);
                callback.onError(new HypersnapError(12, primaryErrorMsg + "\n" + secondaryErrorMsg));
            }
        } catch (Exception exception) {
            Log.e("m4.e", "getFeatureConfigs: ", exception);
            callback.onError(new HypersnapError(12, LogUtil.getStackTraceString(exception)));
        }
        // Reached after both the success path and the caught-exception path.
        manager.loading = false;
    }
}
