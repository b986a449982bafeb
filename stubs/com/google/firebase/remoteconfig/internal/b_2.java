// Stand-in for Firebase Remote Config, not served here: ConfigFetchHandler under its R8 name b_2, as the
// merged callbacks reach it: j is DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS (12 hours), a_2 the
// FetchResponse, and c(...) fetchIfCacheExpiredAndNotThrottled. With no Remote Config server a fetch
// fails as a network failure, and is recorded as a failed fetch.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class b_2 extends ConfigFetchHandler {
    public static final long j = TimeUnit.HOURS.toSeconds(12);

    public b_2(SharedPreferences preferences) {
        super(preferences);
    }

    /** FetchResponse: what one fetch gave. */
    public static class a_2 {
    }

    public Task<a_2> c(long minimumFetchIntervalInSeconds, Task<?> cachedFetchConfigsTask,
            Map<String, String> customFetchHeaders) {
        g.f();
        return Tasks.forException(new FirebaseNetworkException("No Remote Config server to fetch from."));
    }
}
