package kyc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.altaro.www.finakyclib.OtpAuthentication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background step of the e-KYC OTP screen's submit: posts the authentication request
 * (requestJson to serverUrl) and, back on the main thread, closes the progress dialog and returns
 * the server's answer to the caller in the "data" extra. An answer without a Status comes back
 * as Status N with the raw response.
 */
public final class BuyCoroutine implements Runnable {
    public final OtpAuthentication activity;

    public BuyCoroutine(OtpAuthentication activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String body = null;
        try {
            body = activity.postJson(activity.serverUrl, activity.requestJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String response = body;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.pendingResponse = response;
                activity.progressDialog.dismiss();
                String data = response;
                try {
                    JSONObject json = response == null ? null : new JSONObject(response);
                    if (json == null || !json.has("Status") || json.isNull("Status")) {
                        Toast.makeText(activity, "Invalid or no response received from server", Toast.LENGTH_LONG).show();
                        JSONObject failed = new JSONObject();
                        failed.put("Status", "N");
                        failed.put("response", response);
                        data = failed.toString();
                    }
                } catch (JSONException e) {
                    Toast.makeText(activity, "Invalid or no response received from server", Toast.LENGTH_LONG).show();
                    data = "{\"Status\":\"N\"}";
                }
                Intent intent = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                intent.putExtra("data", data);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
