/*
 * Declares Retrofit GETs that fetch feature or remote configuration from a full URL given by the
 * caller.
 */
package app.remoteconfig;

import co.hyperverge.hypersnapsdk.data.models.FeatureConfigResponse;

import model.RemoteConfig;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FeatureConfigApi {
    @GET
    Call<FeatureConfigResponse> fetchFeatureConfig(@Url String url);

    @GET
    Call<RemoteConfig> fetchRemoteConfig(@Url String url);

}
