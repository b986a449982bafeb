package app.remoteconfig;

import co.hyperverge.hypersnapsdk.data.models.FeatureConfigResponse;

import model.RemoteConfig;

import v60.b_2;

import x60.f_2;
import x60.y_2;

/**
 * Both calls take a full url per request, so no base path is fixed here.
 */
public interface FeatureConfigApi {
    @f_2
    b_2<FeatureConfigResponse> fetchFeatureConfig(@y_2 String url);

    @f_2
    b_2<RemoteConfig> fetchRemoteConfig(@y_2 String url);

}
