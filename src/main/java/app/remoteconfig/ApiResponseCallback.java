/*
 * Turns a Retrofit response with a raw body into one onResult(error, result) call on the wrapped
 * callback. A transport failure reports error code 12 with a null result. Any HTTP response
 * instead yields a SelfieCaptureResult carrying the response headers, plus the parsed JSON body
 * when the status is successful. Reading or parsing problems on either branch are converted
 * through FdInvestActivity.toHypersnapError and still pass along the headers-only result.
 */
package app.remoteconfig;

import android.util.Log;

import androidx.annotation.NonNull;

import app.dispatch.AppSession;

import api.ApiCallback;

import co.hyperverge.hypersnapsdk.objects.HypersnapError;
import co.hyperverge.hypersnapsdk.objects.SelfieCaptureResult;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import network.ApiResultHandler;

import org.json.JSONObject;

import support.ErrorLogs;

import util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCallback implements Callback<ResponseBody> {
    public final FdInvestActivity manager;
    public final ApiCallback callback;

    public ApiResponseCallback(FdInvestActivity manager, ApiResultHandler callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable th) {
        LogUtil.getStackTraceString(th);
        AppSession.getInstance().progressDialog.hide();
        // Code 12 is paired with the throwable's localized message; no response exists here, so
        // there are no headers and the result is null.
        callback.onResult(new HypersnapError(12, th.getLocalizedMessage()), null);
    }

    @Override
    public final void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> res) {
        Headers responseHeaders = res.raw().headers();
        JSONObject headers = FdInvestActivity.buildApiHeaders(responseHeaders, null);
        // Headers are attached before the status check, so every onResult from this method,
        // success or error, carries them.
        SelfieCaptureResult result = new SelfieCaptureResult();
        result.setApiHeaders(headers);
        if (res.isSuccessful()) {
            try {
                // An OkHttp body string can be read only once; text that is not a JSON object
                // makes the JSONObject constructor throw, which lands in the catch below with the
                // headers-only result.
                String responseStr = res.body().string();
                result.setApiResult(new JSONObject(responseStr));
                callback.onResult(null, result);
            } catch (Exception exception) {
                Log.e("co.hyperverge.hypersnapsdk.b.f.e", LogUtil.getStackTraceString(exception));
                callback.onResult(FdInvestActivity.toHypersnapError(exception), result);
            }
        } else {
            try {
                // If res.errorBody() is null, the string() call throws a NullPointerException. The catch
                // below reports it via toHypersnapError.
                String errorResponse = res.errorBody().string();
                callback.onResult(FdInvestActivity.parseErrorResponse(new JSONObject(errorResponse)), result);
            } catch (Exception exp) {
                // Unlike the success branch, this path hides the progress dialog of the session
                // that logAndGetSession returns.
                ErrorLogs.logAndGetSession(exp, "co.hyperverge.hypersnapsdk.b.f.e").progressDialog.hide();
                callback.onResult(FdInvestActivity.toHypersnapError(exp), result);
            }
        }
    }
}
