package kyc;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Interceptor of the e-KYC OTP screen's HTTP client: logs each request's method, URL and answer code. */
public final class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Log.d("OtpAuthentication", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
