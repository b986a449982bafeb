/*
 * Deprecated call declaration that sends one form-encoded field named data, as a raw string, and
 * accepts a plain-text reply.
 */
package app.analytics.api;

import http.Endpoint;
import http.Headers;
import http.Param;
import network.Call;

@Deprecated
public interface PastEventsApi {
    @Headers({"Accept: text/plain", "Content-Type: application/x-www-form-urlencoded"})
    @Endpoint("#past-events-batch")
    Call<Object> postEvents(@Param("data") String data);
}
