/*
 * Runs one biometric authentication or eKYC request from start to finish. onCreate reads the
 * device type, finger type, token and environment from the launching intent. onClickImage builds
 * PID options XML and starts an external RD service capture for a result. onActivityResult parses
 * the returned PID XML into public fields. onClickSubmit checks consent, capture and the entered
 * number, then submitRequest turns those fields into a JSON body and runs RequestTask on a worker
 * thread. The public fields are the state shared with RequestTask and ResponsePostRunnable, so a
 * successful capture must come before submit. Results go back to the caller as RESULT_OK with a
 * JSON string in the "data" extra.
 */
package com.altaro.www.finakyclib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.altaro.www.finakyclib.model.Opts;
import com.altaro.www.finakyclib.model.PidOptions;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import in.raltanex.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import network.NetworkUtilsKotlinKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import validation.NumberUtils;

/**
 * Keeps all capture and request state in public fields so that RequestTask and
 * ResponsePostRunnable can read and write it directly. TraceFieldInterface lets the tracing agent
 * hand the activity a trace object.
 */
@Instrumented
public class AuthenticationActivity extends Activity implements TraceFieldInterface {
    /**
     * Media type of the POST body; because charset utf-8 is set, OkHttp encodes the JSON string as
     * UTF-8.
     */
    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * One client per activity, built in the constructor with 180-second connect, write and read
     * timeouts, so a slow server can keep the progress dialog up for minutes before the request
     * fails.
     */
    public final OkHttpClient httpClient;
    public ImageView fingerImage;
    public String deviceType;
    /**
     * Set true only when a parsed PID result has a non-empty Data element. onClickImage resets it
     * before each capture, and onClickSubmit refuses to send without it.
     */
    public boolean fingerCaptured = false;
    /**
     * hmac through sessionKey hold the values copied from the latest PID_DATA XML: the Hmac text,
     * the DeviceInfo attributes, the Data text, and the Skey ci attribute and text. They are not
     * cleared between captures, so a tag missing from a new result leaves the previous value in
     * place.
     */
    public String hmac;
    public String dpid;
    public String rdsId;
    public String rdsVer;
    public String mi;
    public String mc;
    public String dc;
    public String encryptedPid;
    public String certIdentifier;
    public String sessionKey;
    /**
     * Sent as Ts. Case 2 of onActivityResult takes it from the third Param element; most other
     * cases use the current local time as yyyy-MM-dd'T'HH:mm:ss with no zone offset.
     */
    public String timestamp;
    /**
     * Device value sent as Udc after a device-type prefix. Case 5 of onActivityResult takes it
     * from the Param named srno, and the other cases that set it take it from the first Param.
     */
    public String pidValue;
    /**
     * JSON built on the main thread by submitRequest and read by RequestTask on the worker thread.
     */
    public String requestBody;
    /**
     * Chosen in submitRequest from isProduction just before the request task starts.
     */
    public String serverUrl;
    public EditText aadhaarInput;
    public TextView tapText;
    public CheckBox consentCheckbox;
    /**
     * Parsed server reply. It stays null when the POST or the JSON parse fails, which
     * ResponsePostRunnable treats as no valid response.
     */
    public JSONObject responseJson;
    /**
     * Raw reply text, returned to the caller unchanged when the reply has a Status.
     */
    public String responseBody;
    /**
     * Toggled by the checkbox and by tapping its text; onClickSubmit requires it.
     */
    public boolean consentGiven;
    /**
     * Number text as typed, set by onClickSubmit just before submitRequest reads it.
     */
    public String uid;
    /**
     * Private preferences file "url". This class reads and writes only its "kyc" key, which
     * defaults to true everywhere it is read.
     */
    public SharedPreferences prefs;
    public boolean kycEnabled;
    public ProgressBar progressBar;
    /**
     * Finger format string. The code compares it, ignoring case, with "FMR", "FMR,FIR" and "FIR";
     * any other value gets fType 1 in the capture options.
     */
    public String fingerType = "FMR,FIR";
    /**
     * Passed through unchanged as securityToken in the request JSON; null when the launching
     * intent has no such extra.
     */
    public String securityToken;
    /**
     * Raw environment extra. "P" sets isProduction, "S" sets isStaging, and any other value leaves
     * both false so the pre-production settings stay in use.
     */
    public String environment;
    /**
     * These boxed flags start false and are unboxed in if tests, so they must never be set to
     * null.
     */
    public Boolean isProduction = false;
    public Boolean isStaging = false;
    /**
     * Builds the final httpClient. Wrapping a builder exception in RuntimeException means the
     * field is assigned on the only path that returns normally.
     */
    public AuthenticationActivity() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(180, TimeUnit.SECONDS);
            builder.writeTimeout(180, TimeUnit.SECONDS);
            builder.readTimeout(180, TimeUnit.SECONDS);
            httpClient = builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Required by TraceFieldInterface; no trace is kept, onCreate traces with a null trace.
    }

    /**
     * Returns the 32-byte SHA-256 digest of a fixed string, which is the same bytes on each call;
     * callers Base64-encode it as the wadh attribute. Checked exceptions from the digest lookup
     * and from UTF-8 encoding are rethrown unchecked.
     */
    public static byte[] sha256Key()
    {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest("2.5FYNNN".getBytes("UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds the PID options XML by filling an Opts model and serializing it with a Simple XML
     * Persister. fType is 0 for "FMR", 2 for "FMR,FIR" and 1 otherwise. env is "P" in production
     * and "PP" otherwise. wadh is set only while the kyc preference is true, and the timeout is
     * "10000". It needs prefs, so it must run after onCreate. On any exception it logs and returns
     * null. Example: the default fingerType "FMR,FIR" outside production gives fType "2" and env
     * "PP".
     */
    public final String buildPidOptions() {
        try {
            String finalPidOption="";
            int fingerCount = 1;
            int fingerType = 1;
            // A null fingerType throws here, and the method then returns null through the catch.
            if(this.fingerType.equalsIgnoreCase("FMR")) {
                fingerType = 0;
            }
            if(this.fingerType.equalsIgnoreCase("FMR,FIR")) {
                fingerType = 2;
            }
            final byte[] key = sha256Key();
            // Base64.DEFAULT ends its output with a newline, so the 32 digest bytes become 44
            // characters plus "\n"; the trim below removes it.
            String wadh = Base64.encodeToString(key, Base64.DEFAULT);
            Opts opts = new Opts();
            opts.fCount = String.valueOf(fingerCount);
            opts.fType = String.valueOf(fingerType);
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = String.valueOf(0);
            opts.pidVer = "2.0";
            opts.timeout = "10000";

            // Reads the kyc flag that onResume stores from the launching intent; with no stored
            // value, wadh is included.
            if (prefs.getBoolean("kyc", true)) {
                opts.wadh = wadh.trim();
            }
            opts.posh = "UNKNOWN";
            // isProduction is unboxed here, so it must not be null.
            opts.env = (isProduction) ? "P" : "PP";

            PidOptions pidOpts = new PidOptions();
            pidOpts.ver = "1.0";
            pidOpts.Opts = opts;

            // Persister writes pidOpts into the StringWriter using the XML mapping declared on the
            // model classes.
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOpts, writer);
            finalPidOption = writer.toString();

            return finalPidOption;

        } catch(Exception e) {
            Log.e("Error", e.toString());
        }
        return null;
    }
    /**
     * Sends json as a synchronous POST and returns the body text. It blocks, so it is called from
     * RequestTask on the worker thread and must stay off the main thread. Non-2xx replies still
     * return their body, while connection or read failures throw IOException to the caller.
     */
    public final String postRequest(String url, String json) throws IOException {
        RequestBody body = RequestBody.create(json, JSON_TYPE);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("POST", body);
        // The instrumentation wrapper builds the request and creates the call below so the tracing
        // agent records it.
        Request request = OkHttp3Instrumentation.build(builder);
        // try-with-resources closes the response after its body has been read into a String.
        try (Response response = OkHttp3Instrumentation.newCall(this.httpClient, request).execute()) {
            return response.body().string();
        }
    }
    /**
     * Turns the captured fields into the request JSON, picks the server URL, shows a blocking
     * progress dialog and starts RequestTask on a new single-thread executor, then returns at
     * once. The outcome arrives later through ResponsePostRunnable on the main thread. It touches
     * views and shows toasts, so it must be called on the main thread, after a capture and after
     * uid is set.
     */
    public final void submitRequest() throws Exception {
        JSONObject jsonObject;
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new GregorianCalendar().getTime());
            try{
                jsonObject = new JSONObject();
                // Set by onClickSubmit from the number field. With org.json, a null value passed
                // to put removes the key instead of storing null, so null fields below are left
                // out of the body.
                jsonObject.put("Uid", this.uid);
                jsonObject.put("TerminalId", "public");
                jsonObject.put("EncryptedPid", this.encryptedPid);
                jsonObject.put("EncryptedHmac", this.hmac);
                jsonObject.put("Ci", this.certIdentifier);
                jsonObject.put("Ts", this.timestamp);
                jsonObject.put("EncryptedSessionKey", this.sessionKey);
                jsonObject.put("Fdc", "NC");
                jsonObject.put("Lov", "683503");
                jsonObject.put("PublicIp", "NA");
                if(pidValue != null)
                    pidValue = pidValue.trim();
                // Udc is pidValue behind a prefix chosen by deviceType: "MTA-", "MOR-", no prefix
                // for the third listed type, and "OTH-" for any unlisted type. Example: pidValue "
                // 1234 " is trimmed above and sent as "MOR-1234" for the second listed type.
                // deviceType must be non-null, and onCreate always assigns it.
                if (this.deviceType.equals("Mantra")) {
                    jsonObject.put("Udc", "MTA-" + pidValue);
                } else if(this.deviceType.equals("Morpho")) {
                    jsonObject.put("Udc", "MOR-" + pidValue);
                } else if(this.deviceType.equals("Aratek")) {
                    jsonObject.put("Udc", pidValue);
                } else {
                    jsonObject.put("Udc", "OTH-" + pidValue);
                }

                // IsKyc is the string "true", not a JSON boolean, for each request built here.
                jsonObject.put("IsKyc", "true");
                jsonObject.put("securityToken", securityToken);
                jsonObject.put("clientId", "1");

                // dpId through mc come from the DeviceInfo attributes of the last parsed capture.
                jsonObject.put("dpId",this.dpid);
                jsonObject.put("rdsId",this.rdsId);
                jsonObject.put("rdsVer",this.rdsVer);
                jsonObject.put("dc",this.dc);
                jsonObject.put("mi",this.mi);
                jsonObject.put("mc",this.mc);
                // bt carries fingerType as given, except that any case variant of "FIR" is sent as
                // upper-case "FIR". For example, "fir" becomes "FIR" while "fmr" stays "fmr".
                jsonObject.put("bt",this.fingerType);
                if(fingerType.equalsIgnoreCase("FIR"))
                    jsonObject.put("bt","FIR");

                // The body is written before executor.execute below, which makes it visible to the
                // worker thread under the executor's happens-before guarantee.
                this.requestBody = jsonObject.toString();
            }catch (Exception e){

                // A failure while building the JSON shows a message and returns before any dialog
                // or request, leaving the activity open for another try.
                Toast.makeText(this,"Error in getting device info",Toast.LENGTH_SHORT).show();
                return;
            }

            // The pre-production endpoint is the default and is replaced when isProduction is set.
            // Staging normally returns earlier in onClickSubmit with a local reply.
            this.serverUrl = "https://203.0.113.10:9447/KUAServer/authltd";
            if(isProduction){
                this.serverUrl = "https://kua-gateway.example:9443/ekyc/KUAServer/authltd";
            }

        // A fresh executor is made for each submit. Calling shutdown right after execute lets the
        // already queued task run and then ends the thread, without blocking here.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Main-looper handler that RequestTask uses to post UI work back to this thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // The progress bar and the non-cancelable dialog both stay up until ResponsePostRunnable
        // hides them, which also blocks a second submit while the request runs.
        progressBar.setVisibility(ProgressBar.VISIBLE);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.progress_bar)
                .setCancelable(false)
                .show();
        executor.execute(new RequestTask(this, handler, dialog));
        executor.shutdown();

    }


    /**
     * Parses the capture result selected by requestCode; resultCode -1 is RESULT_OK. onClickImage
     * starts captures with codes 2, 5 and 6. The PID cases copy fields from the XML and mark the
     * finger captured only when Data is non-empty. Parse failures are caught, so a bad result
     * leaves fingerCaptured false and earlier field values in place. Where an element repeats, the
     * loops keep its last occurrence.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case 1:
                if(resultCode == -1 && data != null) {
                    try {
                        String deviceInfoDoc= data.getStringExtra("DEVICE_INFO");
                        String rdDoc= data.getStringExtra("RD_SERVICE_INFO");

                        if (deviceInfoDoc != null) {
                            Serializer serializer = new Persister();
                        }

                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialze device info", e);
                    }
                }
                break;
            case 2:
                if (resultCode == -1 && data != null) {
                    try {
                        // PID XML returned by the RD service under the PID_DATA extra; a null
                        // value skips the parse.
                        String pidData = data.getStringExtra("PID_DATA");
                        System.out.println(pidData);
                        if (pidData != null) {
                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            DocumentBuilder db = dbf.newDocumentBuilder();
                            // getBytes() uses the platform default charset, which is UTF-8 on
                            // Android.
                            Document doc = db.parse(new ByteArrayInputStream(pidData.getBytes()));

                            NodeList nodeList = doc.getElementsByTagName("Data");
                            for(int i = 0; i < nodeList.getLength(); i++) {
                                this.encryptedPid = nodeList.item(i).getTextContent();
                            }

                            NodeList nodes = doc.getElementsByTagName("DeviceInfo");
                            for (int i = 0; i < nodes.getLength(); i++) {
                                // getNamedItem returns null for a missing attribute, so each
                                // DeviceInfo must carry all six attributes; otherwise the
                                // NullPointerException sends the parse to the catch below.
                                this.dc = nodes.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                                this.dpid = nodes.item(i).getAttributes().getNamedItem("dpId").getNodeValue();
                                this.mc = nodes.item(i).getAttributes().getNamedItem("mc").getNodeValue();
                                this.mi = nodes.item(i).getAttributes().getNamedItem("mi").getNodeValue();
                                this.rdsId = nodes.item(i).getAttributes().getNamedItem("rdsId").getNodeValue();
                                this.rdsVer = nodes.item(i).getAttributes().getNamedItem("rdsVer").getNodeValue();
                            }

                            nodes = doc.getElementsByTagName("Hmac");
                            for(int i = 0; i < nodes.getLength(); i++) {
                                this.hmac = nodes.item(i).getTextContent();
                            }

                            NodeList skeyNode = doc.getElementsByTagName("Skey");
                            for(int i = 0; i < skeyNode.getLength(); i++) {
                                // The Skey ci attribute goes out as Ci and the Skey text as
                                // EncryptedSessionKey in the request.
                                this.certIdentifier = skeyNode.item(i).getAttributes().getNamedItem("ci").getNodeValue();
                                this.sessionKey = skeyNode.item(i).getTextContent();
                            }

                            NodeList plaram = doc.getElementsByTagName("Param");

                            // Relies on positions: the first Param gives pidValue and the third
                            // gives the Ts timestamp. With fewer than three Param elements, item
                            // returns null and the parse stops in the catch, after the fields
                            // above were already set.
                            pidValue= plaram.item(0).getAttributes().getNamedItem("value").getNodeValue();
                            this.timestamp = plaram.item(2).getAttributes().getNamedItem("value").getNodeValue();

                            // Swaps in the fingerprint icon, hides the tap hint and enables
                            // submit. An empty Data leaves the finger uncaptured.
                            if(this.encryptedPid != null && !this.encryptedPid.isEmpty()) {
                                this.fingerImage.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_fingerprint));
                                this.tapText.setVisibility(View.GONE);
                                this.fingerCaptured = true;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialize pid data", e);
                    }
                }
                break;
            // Same PID parsing as case 2, but read from the extras bundle. It sets neither
            // pidValue nor timestamp, so those keep earlier values, and failures are silently
            // ignored.
            case 3:
                if(resultCode == -1) {
                    try {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String result = bundle.getString("PID_DATA");
                            // Logs the XML in 1000-character slices because logcat truncates long
                            // entries. For example, a 2500-character result is logged as
                            // characters 0-999, 1000-1999 and 2000-2499.
                            for (int i = 0; i < result.length(); i += 1000) {
                                Log.d("TEST", result.substring(i, Math.min(result.length(), i + 1000)));
                            }
                            Log.d("result 3: \n", result);

                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            DocumentBuilder db = dbf.newDocumentBuilder();
                            Document doc = db.parse(new ByteArrayInputStream(result.getBytes()));

                            NodeList nodeList = doc.getElementsByTagName("Data");
                            for(int i = 0; i < nodeList.getLength(); i++) {
                                this.encryptedPid = nodeList.item(i).getTextContent();
                            }

                            NodeList nodes = doc.getElementsByTagName("DeviceInfo");
                            for(int i = 0; i < nodes.getLength(); i++) {
                                this.dc = nodes.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                                this.dpid = nodes.item(i).getAttributes().getNamedItem("dpId").getNodeValue();
                                this.mc = nodes.item(i).getAttributes().getNamedItem("mc").getNodeValue();
                                this.mi = nodes.item(i).getAttributes().getNamedItem("mi").getNodeValue();
                                this.rdsId = nodes.item(i).getAttributes().getNamedItem("rdsId").getNodeValue();
                                this.rdsVer = nodes.item(i).getAttributes().getNamedItem("rdsVer").getNodeValue();
                            }

                            nodes = doc.getElementsByTagName("Hmac");
                            for(int i = 0; i < nodes.getLength(); i++) {
                                this.hmac = nodes.item(i).getTextContent();
                            }

                            NodeList skeyNode = doc.getElementsByTagName("Skey");
                            for(int i = 0; i < skeyNode.getLength(); i++) {
                                this.certIdentifier = skeyNode.item(i).getAttributes().getNamedItem("ci").getNodeValue();
                                this.sessionKey = skeyNode.item(i).getTextContent();
                            }

                            if(this.encryptedPid != null && !this.encryptedPid.isEmpty()) {
                                this.fingerImage.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_fingerprint));
                                this.tapText.setVisibility(View.GONE);
                                this.fingerCaptured = true;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            // Reads the device info extras, taking pidValue from the first Param of DEVICE_INFO
            // and the timestamp from the clock. Once case 5 parses PID_DATA it reassigns both
            // values, so the values set here remain only if that parse fails first.
            case 4:
                if(resultCode == -1) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        try {
                            String deviceInfoDoc= bundle.getString("DEVICE_INFO", "");
                            String rdDoc= bundle.getString("RD_SERVICE_INFO", "");
                            String e = bundle.getString("DNC", "");
                            String dnr= bundle.getString("DNR", "");


                            DocumentBuilder db;
                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            db = dbf.newDocumentBuilder();
                            Document doc = db.parse(new ByteArrayInputStream(deviceInfoDoc.getBytes()));
                            NodeList nodes = doc.getElementsByTagName("Data");

                            NodeList plaram = doc.getElementsByTagName("Param");

                            // Each pass reads item(0), so the loop leaves pidValue as the first
                            // Param's value.
                            for(int i = 0; i < plaram.getLength(); i++) {
                                pidValue = plaram.item(0).getAttributes().getNamedItem("value").getNodeValue();
                            }
                            this.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new GregorianCalendar().getTime());
                        } catch (Exception ee){
                        }
                    }

                }
                // no break: a device info result also goes through the PID data handling of case 5
            case 5:
                // Parses PID_DATA and takes the timestamp from the clock. The two device types
                // that use buildPidOptions() return here.
                if (resultCode == -1 && data != null) {
                    try {
                        // A missing PID_DATA makes result null; the NullPointerException on length
                        // is then caught and logged below.
                        String result = data.getStringExtra("PID_DATA");
                        for (int i = 0; i < result.length(); i += 1000) {
                            Log.d("TEST", result.substring(i, Math.min(result.length(), i + 1000)));
                        }
                        System.out.println(result);

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document doc = db.parse(new ByteArrayInputStream(result.getBytes()));

                        NodeList nodeList = doc.getElementsByTagName("Data");
                        for(int i = 0; i < nodeList.getLength(); i++) {
                            this.encryptedPid = nodeList.item(i).getTextContent();
                        }

                        NodeList nodes = doc.getElementsByTagName("DeviceInfo");
                        for (int i = 0; i < nodes.getLength(); i++) {
                            this.dc = nodes.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                            this.dpid = nodes.item(i).getAttributes().getNamedItem("dpId").getNodeValue();
                            this.mc = nodes.item(i).getAttributes().getNamedItem("mc").getNodeValue();
                            this.mi = nodes.item(i).getAttributes().getNamedItem("mi").getNodeValue();
                            this.rdsId = nodes.item(i).getAttributes().getNamedItem("rdsId").getNodeValue();
                            this.rdsVer = nodes.item(i).getAttributes().getNamedItem("rdsVer").getNodeValue();
                        }

                        nodes = doc.getElementsByTagName("Hmac");
                        for(int i = 0; i < nodes.getLength(); i++) {
                            this.hmac = nodes.item(i).getTextContent();
                        }

                        NodeList skeyNode = doc.getElementsByTagName("Skey");
                        for(int i = 0; i < skeyNode.getLength(); i++) {
                            this.certIdentifier = skeyNode.item(i).getAttributes().getNamedItem("ci").getNodeValue();
                            this.sessionKey = skeyNode.item(i).getTextContent();
                        }

                        // pidValue starts as "test" and becomes the value of the Param whose name
                        // equals "srno", ignoring case. With several such Params the last one
                        // wins, and with none "test" is sent. A Param without a name attribute
                        // throws and stops the parse.
                        NodeList plaram = doc.getElementsByTagName("Param");
                        int totalLen = plaram.getLength();
                        pidValue="test";
                        for (int i = 0; i < plaram.getLength(); i++ ) {
                            if(plaram.item(i).getAttributes().getNamedItem("name").getNodeValue().equalsIgnoreCase("srno")){
                                pidValue= plaram.item(i).getAttributes().getNamedItem("value").getNodeValue().toString();
                            }
                        }
                        // Ts is the local clock at parse time, not a value from the device.
                        this.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new GregorianCalendar().getTime());

                        if(this.encryptedPid != null && !this.encryptedPid.isEmpty()) {
                            this.fingerImage.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_fingerprint));
                            this.tapText.setVisibility(View.GONE);
                            this.fingerCaptured = true;
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialize pid data", e);
                    }
                }
                break;
            // Same as case 2, except that Ts comes from the clock and a parse failure also shows a
            // toast.
            case 6:
                if (resultCode == -1 && data != null) {
                    try {
                        String pidData = data.getStringExtra("PID_DATA");
                        System.out.println(pidData);
                        if (pidData != null) {
                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            DocumentBuilder db = dbf.newDocumentBuilder();
                            Document doc = db.parse(new ByteArrayInputStream(pidData.getBytes()));

                            NodeList nodeList = doc.getElementsByTagName("Data");
                            for(int i = 0; i < nodeList.getLength(); i++) {
                                this.encryptedPid = nodeList.item(i).getTextContent();
                            }

                            NodeList nodes = doc.getElementsByTagName("DeviceInfo");
                            for (int i = 0; i < nodes.getLength(); i++) {
                                this.dc = nodes.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                                this.dpid = nodes.item(i).getAttributes().getNamedItem("dpId").getNodeValue();
                                this.mc = nodes.item(i).getAttributes().getNamedItem("mc").getNodeValue();
                                this.mi = nodes.item(i).getAttributes().getNamedItem("mi").getNodeValue();
                                this.rdsId = nodes.item(i).getAttributes().getNamedItem("rdsId").getNodeValue();
                                this.rdsVer = nodes.item(i).getAttributes().getNamedItem("rdsVer").getNodeValue();
                            }

                            nodes = doc.getElementsByTagName("Hmac");
                            for(int i = 0; i < nodes.getLength(); i++) {
                                this.hmac = nodes.item(i).getTextContent();
                            }

                            NodeList skeyNode = doc.getElementsByTagName("Skey");
                            for(int i = 0; i < skeyNode.getLength(); i++) {
                                this.certIdentifier = skeyNode.item(i).getAttributes().getNamedItem("ci").getNodeValue();
                                this.sessionKey = skeyNode.item(i).getTextContent();
                            }


                            NodeList plaram = doc.getElementsByTagName("Param");
                            pidValue= plaram.item(0).getAttributes().getNamedItem("value").getNodeValue();
                            this.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new GregorianCalendar().getTime());

                            if(this.encryptedPid != null && !this.encryptedPid.isEmpty()) {
                                this.fingerImage.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_fingerprint));
                                this.tapText.setVisibility(View.GONE);
                                this.fingerCaptured = true;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Error while deserialize pid data", Toast.LENGTH_SHORT).show();
                        Log.e("Error", "Error while deserialize pid data", e);
                    }


                }
                break;
            // Same handling as case 6, with an extra label printed before the raw XML.
            case 7:
                if (resultCode == -1 && data != null) { //Matra Iris
                    try {
                        System.out.println("Matra Iris");
                        String pidData = data.getStringExtra("PID_DATA");
                        System.out.println(pidData);

                        if (pidData != null) {
                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            DocumentBuilder db = dbf.newDocumentBuilder();
                            Document doc = db.parse(new ByteArrayInputStream(pidData.getBytes()));

                            NodeList nodeList = doc.getElementsByTagName("Data");
                            for(int i = 0; i < nodeList.getLength(); i++) {
                                this.encryptedPid = nodeList.item(i).getTextContent();
                            }

                            NodeList nodes = doc.getElementsByTagName("DeviceInfo");
                            for (int i = 0; i < nodes.getLength(); i++) {
                                this.dc = nodes.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                                this.dpid = nodes.item(i).getAttributes().getNamedItem("dpId").getNodeValue();
                                this.mc = nodes.item(i).getAttributes().getNamedItem("mc").getNodeValue();
                                this.mi = nodes.item(i).getAttributes().getNamedItem("mi").getNodeValue();
                                this.rdsId = nodes.item(i).getAttributes().getNamedItem("rdsId").getNodeValue();
                                this.rdsVer = nodes.item(i).getAttributes().getNamedItem("rdsVer").getNodeValue();
                            }

                            nodes = doc.getElementsByTagName("Hmac");
                            for(int i = 0; i < nodes.getLength(); i++) {
                                this.hmac = nodes.item(i).getTextContent();
                            }

                            NodeList skeyNode = doc.getElementsByTagName("Skey");
                            for(int i = 0; i < skeyNode.getLength(); i++) {
                                this.certIdentifier = skeyNode.item(i).getAttributes().getNamedItem("ci").getNodeValue();
                                this.sessionKey = skeyNode.item(i).getTextContent();
                            }

                            NodeList plaram = doc.getElementsByTagName("Param");
                            pidValue= plaram.item(0).getAttributes().getNamedItem("value").getNodeValue();
                            this.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new GregorianCalendar().getTime());

                            if(this.encryptedPid != null && !this.encryptedPid.isEmpty()) {
                                this.fingerImage.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_fingerprint));
                                this.tapText.setVisibility(View.GONE);
                                this.fingerCaptured = true;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Error while deserialize pid data", Toast.LENGTH_SHORT).show();
                        Log.e("Error", "Error while deserialize pid data", e);
                    }
                }
                break;
            // Same handling as case 7, with a different printed label.
            case 8:
                if (resultCode == -1 && data != null) { //Iritech Iris
                    try {
                        System.out.println("Iritech Iris");
                        String pidData = data.getStringExtra("PID_DATA");
                        System.out.println(pidData);

                        if (pidData != null) {
                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            DocumentBuilder db = dbf.newDocumentBuilder();
                            Document doc = db.parse(new ByteArrayInputStream(pidData.getBytes()));

                            NodeList nodeList = doc.getElementsByTagName("Data");
                            for(int i = 0; i < nodeList.getLength(); i++) {
                                this.encryptedPid = nodeList.item(i).getTextContent();
                            }

                            NodeList nodes = doc.getElementsByTagName("DeviceInfo");
                            for (int i = 0; i < nodes.getLength(); i++) {
                                this.dc = nodes.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                                this.dpid = nodes.item(i).getAttributes().getNamedItem("dpId").getNodeValue();
                                this.mc = nodes.item(i).getAttributes().getNamedItem("mc").getNodeValue();
                                this.mi = nodes.item(i).getAttributes().getNamedItem("mi").getNodeValue();
                                this.rdsId = nodes.item(i).getAttributes().getNamedItem("rdsId").getNodeValue();
                                this.rdsVer = nodes.item(i).getAttributes().getNamedItem("rdsVer").getNodeValue();
                            }

                            nodes = doc.getElementsByTagName("Hmac");
                            for(int i = 0; i < nodes.getLength(); i++) {
                                this.hmac = nodes.item(i).getTextContent();
                            }

                            NodeList skeyNode = doc.getElementsByTagName("Skey");
                            for(int i = 0; i < skeyNode.getLength(); i++) {
                                this.certIdentifier = skeyNode.item(i).getAttributes().getNamedItem("ci").getNodeValue();
                                this.sessionKey = skeyNode.item(i).getTextContent();
                            }

                            NodeList plaram = doc.getElementsByTagName("Param");
                            pidValue= plaram.item(0).getAttributes().getNamedItem("value").getNodeValue();
                            this.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new GregorianCalendar().getTime());

                            if(this.encryptedPid != null && !this.encryptedPid.isEmpty()) {
                                this.fingerImage.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_fingerprint));
                                this.tapText.setVisibility(View.GONE);
                                this.fingerCaptured = true;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Error while deserialize pid data", Toast.LENGTH_SHORT).show();
                        Log.e("Error", "Error while deserialize pid data", e);
                    }
                }
                break;
        }

    }
    /**
     * Returns a cancel result built as JSON with Status "N" and ErrorCode "881" under the "data"
     * extra. It uses RESULT_OK rather than RESULT_CANCELED, so the caller must read Status.
     * onBackPressed builds the same result, and the two must stay in step.
     */
    public void onBackClick(View view) {
        try {
            JSONObject returnObj =  new JSONObject();
            returnObj.put("Status", "N");
            returnObj.put("ErrorCode", "881");
            Intent result = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri") );
            result.putExtra("data", String.valueOf(returnObj));
            this.setResult(RESULT_OK, result);
            this.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Replaces the default back handling, without calling super, by finishing with the same "881"
     * result as onBackClick.
     */
    @Override
    public void onBackPressed() {
        try {
            JSONObject returnObj =  new JSONObject();
            returnObj.put("Status", "N");
            returnObj.put("ErrorCode", "881");
            Intent result = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri") );
            result.putExtra("data", String.valueOf(returnObj));
            this.setResult(RESULT_OK, result);
            this.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the checkbox state into consentGiven. The view must be a CheckBox or the cast throws.
     */
    public void onCheckboxClicked(View view) {
        consentGiven = ((CheckBox) view).isChecked();
    }
    /**
     * Starts a fingerprint capture for the trimmed deviceType and resets fingerCaptured, so a new
     * result must arrive before submit. The first two listed types send a hand-built options
     * string with request codes 2 and 6; the other two send buildPidOptions() with code 5. An
     * unlisted type starts nothing. If no RD service handles the action, startActivityForResult
     * throws ActivityNotFoundException, which is caught into a toast.
     */
    public void onClickImage(View view) {
        fingerCaptured = false;
        if(deviceType.trim().equals("Mantra")){
            try {
                final byte[] key = sha256Key();
                // wadh is the Base64 of sha256Key(). The trailing newline that Base64.DEFAULT adds
                // is removed with replace before the value goes inside the wadh attribute.
                String wadh = Base64.encodeToString(key, Base64.DEFAULT);

                // Options start with env "PP" and fType 1, then use fType 0 for "FMR" and 2 for
                // "FMR,FIR"; in production the same three choices repeat with env "P". Example:
                // fingerType "FMR" in production ends with env "P" and fType "0". Unlike
                // buildPidOptions, this includes wadh whatever the kyc preference.
                String PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                if(fingerType.equalsIgnoreCase("FMR")){//FMR
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                }
                if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";//FMR, FIR
                }
                if(isProduction){
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                    if(fingerType.equalsIgnoreCase("FMR")){//FMR
                        PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                    }
                    if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                        PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                    }
                }

                Intent captureIntent = new Intent();
                captureIntent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                captureIntent.putExtra("PID_OPTIONS", PID_OPTIONS);
                // Code 2 routes the result to case 2 of onActivityResult.
                startActivityForResult(captureIntent, 2);
            } catch(Exception e) {
                Toast.makeText(this, "Failed to Capture finger print image", Toast.LENGTH_LONG).show();
            }
        }

        if(deviceType.trim().equals("Aratek")){
            try {
                final byte[] key = sha256Key();
                String wadh = Base64.encodeToString(key, Base64.DEFAULT);

                // Same choices as above, plus an XML declaration and a closing PidOptions tag; the
                // result comes back under code 6.
                String PID_OPTIONS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                if(fingerType.equalsIgnoreCase("FMR")){//FMR
                    PID_OPTIONS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                }
                if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                    PID_OPTIONS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                }
                if(isProduction){
                    PID_OPTIONS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                    if(fingerType.equalsIgnoreCase("FMR")){//FMR
                        PID_OPTIONS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                    }
                    if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                        PID_OPTIONS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                    }
                }

                Intent captureIntent = new Intent();
                captureIntent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                captureIntent.putExtra("PID_OPTIONS", PID_OPTIONS);
                startActivityForResult(captureIntent, 6);
            } catch(Exception e) {
                Toast.makeText(this, "Failed to Capture finger print image", Toast.LENGTH_LONG).show();
            }
        }

        if(deviceType.trim().equals("Startek")){
            try {
                final byte[] key = sha256Key();
                String wadh = Base64.encodeToString(key, Base64.DEFAULT);

                String PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                if(fingerType.equalsIgnoreCase("FMR")){//FMR
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                }
                if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                }
                if(isProduction){
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                    if(fingerType.equalsIgnoreCase("FMR")){//FMR
                        PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                    }
                    if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                        PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                    }
                }

                Intent captureIntent = new Intent();
                captureIntent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                // The intent carries the buildPidOptions() output, so this type follows that
                // method's fType, env, timeout and kyc-dependent wadh. A null from that method is
                // put as a null extra.
                captureIntent.putExtra("PID_OPTIONS", buildPidOptions());
                // Code 5 routes the result to case 5, which takes pidValue from the srno Param.
                startActivityForResult(captureIntent, 5);
            } catch(Exception e) {
                Toast.makeText(this, "Failed to Capture finger print image", Toast.LENGTH_LONG).show();
            }
        }

        if(deviceType.trim().equals("Morpho")){
            try {
                final byte[] key = sha256Key();
                String wadh = Base64.encodeToString(key, Base64.DEFAULT);

                String PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                if(fingerType.equalsIgnoreCase("FMR")){//FMR
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                }
                if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"PP\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                }
                if(isProduction){
                    PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                    if(fingerType.equalsIgnoreCase("FMR")){//FMR
                        PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"30\" otp=\"\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/>";
                    }
                    if(fingerType.equalsIgnoreCase("FMR,FIR")) {
                        PID_OPTIONS = "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"" + wadh.replace("\n", "") + "\" posh=\"UNKNOWN\"/></PidOptions>";
                    }
                }

                Intent captureIntent = new Intent();
                captureIntent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                // Also sends the buildPidOptions() output under code 5. The second call below
                // returns the same string for the log, because no state changes between the two
                // calls.
                captureIntent.putExtra("PID_OPTIONS", buildPidOptions());
                Log.d("PID L0", buildPidOptions());
                Log.d("PID L1", PID_OPTIONS);
                startActivityForResult(captureIntent, 5);
            } catch(Exception e) {
                Toast.makeText(this, "Failed to Capture finger print image", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Checks, in order, network, consent, capture, a non-empty number and a valid number; the
     * first failure shows a message and returns. In staging it then answers with a fixed local
     * success response. Otherwise uid is stored and submitRequest starts the request.
     */
    public void onClickSubmit(View view) {
        if(!NetworkUtilsKotlinKt.isNetworkAvailable(this)){
            Toast.makeText(this, "You are not connected to the internet", Toast.LENGTH_SHORT).show();
            return;
        }

        if(!consentGiven) {
            Toast.makeText(this, "please give consent by ticking checkbox", Toast.LENGTH_SHORT).show();
            return;
        }

        if(!fingerCaptured) {
            Toast.makeText(this, "please scan your finger print", Toast.LENGTH_SHORT).show();
            return;
        }

        // Looks up the number field on each click and caches it in aadhaarInput.
        EditText uidText = findViewById(R.id.uidText);
        this.aadhaarInput = uidText;
        // Empty or blank input is flagged on the field itself rather than with a toast.
        if(aadhaarInput.getText().toString().trim().equals("")) {
            aadhaarInput.setError("Aadhaar Number required!");
            return;
        }

        if(!NumberUtils.isValidAadhaar(aadhaarInput.getText().toString().trim())) {
            aadhaarInput.setError("Aadhaar Number not Valid!");
            return;
        }

        // In staging the activity finishes at once with a fixed JSON reply whose Status is "Y",
        // without calling the server. If that literal failed to parse, the code would go on to the
        // real request.
        if(isStaging){
            JSONObject responseObject = null;
            try {
                responseObject = new JSONObject("{\"Status\":\"Y\",\"auaSpecificUidToken\":\"AUA_UID_TOKEN_PLACEHOLDER\",\"authErrorCode\":null,\"maskedAadhaarNumberFromUIDAI\":\"\",\"ErrorCode\":null,\"TransactionId\":\"ekyc_2521966101648037568104\",\"KycDetails\":{\"pincode\":\"123456\",\"postoffice\":null,\"gender\":\"M\",\"locality\":null,\"vtcname\":\"Sampletown\",\"photo\":\"/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAoHCAkJDAoJCQoKCQoMCQwJCQkJCREKCgkMJRQnJyUhFhYeITwpHiwuLRYWNDw0Lj0/N0M3KDFIREhAQDw2Nz8BDAwMEA8QHxISHjYhISExMTc0Nz8/QEA/NDQ/MTc2QDE/OD01NDM6PzY0MTQxMzcxNDE3MTUxP0BAMTFAQDExMf/AABEIAOgAtwMBIgACEQEDEQH/xAAcAAABBQEBAQAAAAAAAAAAAAAAAQIEBQYDBwj/xABPEAABAwIDAgcLBgsHBQEBAAABAAIDBBEFEiExQQYTIjRRYXEHMlR0dYGRlbKz0xQVQqGx8BckUlVicoKSwcLhI0WElKPD0TNEU2Oi8Rb/xAAaAQEAAwEBAQAAAAAAAAAAAAAAAQMEAgUG/8QAIxEAAwACAgICAwEBAAAAAAAAAAECAxEhMRIyQVEEEyKxcf/aAAwDAQACEQMRAD8A9Umlq5Kh9PTvghEcEMznzU7pzJmc8WFnttbJ17U4RYpuq6Hb+bZNf9ZOiA+XVXiNH7cinICv4rFPC6H1bJ8ZHFYp4XQ+rZPjKwQgK/isU8LofVsnxkcVinhVD6sk+MrBCAr+KxTwuh9WyfGRxWKeFUPqyT4ysEICv4rFPCqH1ZJ8ZJxWJ+FUPqyT4ylTzxQMdLNJHDG0XdJLIGRsHWToFmq/h/wapCWnEG1Lr2HyKJ9Sw/ttGU+lRtIlJvou+KxTwqh9WSfGRxWKeFUPqyT4ywtf3WKNnMKGWq1/7mb5JcdVmuXfD+6rhU1hW0tZQkixkaBVQg9reV/8qPJE+L+jaCLFB/3VD6tk+MjisU8KofVknxli/wAKmDh5Y+jxBrQ63HMED2Hr7/8AqtVgvCHCsaY5+HVjJ3NaDJEbxzw9bmOFx22sp8kGmiSYcTIt8qoLHQj5sksf9ZLxWKeFUPqyT4ynBOUnJXiLFPC6H1ZJ8ZHFYp4XQ+rZPjKwQgK/isU8LofVsnxkcVinhdD6tk+MrBCAr+KxTwuh9WyfGRxWKeF0Pq2T4ysEICupJakzT0tQ+J7mQQTtlghdAAHOeLWLj/4+nehLFz+r8n0PvJUIB0XParxGi9uRTlBi57VeI0XtyKcgBCEIAQhNPbuQDHvbGHPc5rWtaXOLjla0dJKxGO90rBqPjIKF8mJVAaW56ZjX0sTut5Izfs3UPur4tTtghwv5c6B738bV0lNHxk9RFsaHOzAMbck66mwsDqvISRc5QWtvZoL8xaO2wXFVrosmNrbJ2L4xiWLScdiFXLUuzF0bJDkji/UYNG+hQLJQ07vsT2xk63b5jdVlyWjnZKG33jzrocg26nqXNxBN7W3IBxjt510o6uooJoqqlmfBUROzRyMPKb5t42Cx0XNjwBrmPYkcQSCARpvCA+guB3CBmP0DKstEVQx5grImG7I5gB3u+xBBHb0rQg3/AI9S+YaKtqqF7aijqJqWVpBEkEhjdbrseUOr7di9g4BcNvnkjDsSLY8RbGXRys5EVc0DWw3OG2w3ai2oVk0UVGuUegITW7NpPWU5dnAIQhACEIQECLn9X5PofeSpEsXP6vyfQ+8lSIB0XParxGi9uRTlAi57VeJUftyKegBCEIAQhCARQcXdkp3u6CwebMFOVbjrrUzh+U9jR6b/wXF+rOo9kVodmFx6elKq+Od7DbvxfvSdilsmY/YbHoO5edo3nVFyixG37hCgAUITHyMjF3eYIBz3Brcx2DU9iusNdmp4XdMbfSsvLO9+gsGm+nSFo8HN6aPfq8abuUVp/H9mUZ+iwQhC2GUEIQgBCEICBFz+r8n0PvJUiWLn9X5PofeSpEAsXParxKj9uRT1Bi57VeI0XtyKcgBCEIBEhSOXnvCrhw5j30ODODnNOSor+/ZGeiMbz1/aupl09I5qkkbLFsZw/C2cZXVUdOD3jXEukf+q0anzLLHhdSY080dJT1LWsaZ5KmYMYyw00AJ3uH1ry+sfLLLJJPLJNI4h7pZn8ZI/tO9a7ucQtf85zkZsz4KYX10AJP2hTnxqMbb7OsNOrWjTW8536W1QDY9BUh9KdrNRtybLLgWkGxa70LytnonVlS9oto7fd5JKcap/Qz61xbG93esJ3XOi6CmkO1rf3rKOAK6peRYBo6wuLnFxuTc9q6OppR9G4/RN0wQvB7x47RogG3XD/+0psHqWYZVwvMPENnNVCeMfG5zjoWW1FgNR07FOZTPOsmjRbdq5eacOHObjE4c3KxsUDYxuLcg2ecla/xJVXp/Rn/ACXqT3GiraauiZUUkrKiF4uyWJ2Zp/4UoLwPAcXr8KkdPQy5NjpYJOVTVA/SF/r3fUvWODfCqjxpvFA/Ja5rbyUcjuUeth+kPs3hbbxOefgxzaZpUJrTcdKcqjsEIQgIEXP6vyfQ+8lSJYuf1fk+h95KkQDoue1XiNF7cinKDFz2q8RovbkUp72sBc4hoAzOc45WtHWUA9cZ5Y4WOlle2ONrS98j3BjI2jaSTsWSxvuh4PQF0VI52KVIOVsdKRxGbrkOh/ZusJjXCXE8bAZVuZDTB+YUdK4tYT+m498rYw1RzVJFxwt4YzYlxlFhjnw0OrZauxbJVjoaNob9vVvyLGNY0NaLC2y90tt2lhoLDQBNe/L5+jaVtiFC0jPVOjhUd9b9Afatr3NSBTV7R34xBp67Fg/4KxUwcSHEW3W6Atb3NZLS4nAdLspp2el4P8qy/mreJl/4z1aN5rv60I7ULwj1AQhCAEIQgBYruhYKZo2YtAM0lPHxdXGBq6C+jh+qSfN2LapkgaWyB7Q9pjc1zXDM1zbbx6VbhyOLTRxklVOmeNUujnbt3ZqpA5LmPY58crXh8csbzHJG7pDhsUWksNpsMgUrsX0i5R4z7N9wZ4eZQ2kxxwY4DKzEhpHIP/YB3p69nYt/BPFOxssMjJY3NBZJG8PY4dRC8CsCdU6ixDEsJfx2GVctPd2aSMHPBJ+sw6H0XWbJg+ZLJyfDPoFC82wLunQSFsGNUzqR/euqqUOlgzfpM1c361vqGvpa+Ns9HPFUwnZLBI2Rl+jRZnLl8lyaYyLn9X5PofeSpEQ8/q/J9D7yVC5JMrw34VS8G6mMw0zKmSsogGOllcyODI92pAHKvxo0uNi8vxvhJi2MkjEKp74r6UsQMFIP2AeV+1crYd2Jjn1eFBt+a1B8+dq85cMujr6aCy1YoXjsrp8hygbAkGw2HVSIa+VhDZG527Mw5RTYaaST6Nm3VhFTMj2Wv2K+UyumhzX5wCG5L73b09rbdZ3k7Ut7/YgbQrTgj1LtjR0XWi7nZccSkiB/6uHTWG9zg5pH1ZlmpXZnO6jZXPAmfiMawp97NdUPgf8ApZo3NH1kLPnlVDTLMdOaTR6kd4IIsba7boVjW0hN5YgL21HT2Ku9I6jtC8C4cvTPWi1S2gQhCrOgQhB+r67oAP1A3PSnujtT1VS8WZHTSvAO8hpXWkpnTOBcMrB31/pJ3CiQU+E4o4aWw+drbaWcWED6ytODDtpvoozZNLS7PCIrEsab96L2UvI5veOv1P71RAbE26dCpoXvyeUxuf8ALGUjquCoc9dY5Ixc2sp2iayjE7mtjYBJvfbkBvWprojaXLKtsU0zgGsc97jlYxovfzb1c0rHYEPlQrpqeucy0UVHIWi/6YGjh2iymPMWFxkQtEk7hypHDZ/wFR1GaZznykvkJuXu1JVGnX/Dmaq3tcL/AE9U7m+PVuNuxGau4t00ENFT8ZGzi+NF3m7hsvqdiVV3ceZk+eAN5oz7aFktJVo2J8HHut87wy3glR7TV55MzO0jYQMwI2leh91zneGeKVHttWA6AtWL0RVfsdqCTPE07xyXdqkKson8XM6I6Md3g+iHKzNtg2BaJ6K32CRxs1x6kqZMeS7zLpgidfTqutJUfJZ6WqBsYKuCpv8AqvB/gVySOFwR0gj6lU+To+kGua9oc0gtIBaRssodVRCS7mWa+2ulmu7VT8HcQfLRUM45TZaSGR7Sfp5Be3nBWhilZKMzDfpB0cF5twnwzVNNcoonMc0lrwQRuKRXs0Ecos5ovawcNHBVk9BKzVg40X2DRwWK8FT1yjVGZPvgi2+4UulozLyngtYDs+k9SKaga2z5OU7c3cO1TrgdQG0nQALvHh+aOLzfEg1rWizRYDRZHui1rY8KqYWGzpXwxE3tpnBt6AVoKms2sjNrbX9PYsD3R5rUlHDc8us403Ny4NYR/OFuxzyjLT4PO73Gy2imsN2t7E2gkgZIePibJmsGvkN2M/Z3qfVwMYA9jQ1uwtadP6LcqSrTMdWlWmRmMe8hjBdxNmjcVaEx0UeUcqRwGo0L3LjRsETXSP78tv8AqjqUSoldM4vds0yt6Aof91r4RU/7rXwjnI/MTJISTYvdc7Sq1hLnPduvkYNw7FJrZMjdNXHd09Cjsbka1vR9q6f0aJWkeldyLbjHbR/zoR3If73/AMH/ADoWDJ7M0rojd1vneGeKVHttWA/ot93W+d4Z4pUe21YFasPqiq/Yj1LCCJG6OGrbflKyp5RKxsjfpDUdDlDe3M0jp2dqZh0vFudA7QOOePoB+4Vqemcvos1xqTZo7dV2t9voUeoOoG3k3su30co4oFr67hcdCEoO4qs6PUOAs5lwqBjjd0Ms8Durlkj6nBaJr3x8pjspvoQftWK7m814K+nvymVDKgC+5zbfyLZ77j09Sx2tUy+XwWNPXtPJmGQ/l/QcpoIcNDcHUEbFRJzJXxi7XuH6IcQFXonZcyysjGZ7rfaVWVFVJLdreQzZtsSuDnOecznF5I2uNyEilIB0dS8/7pE2aeihv3lPJMRfTVwH8hW/2+YLzDh3NxuKSsGyGGKHs5Ob+dW4l/RzXRnb/S846lcUsrZI8pNyBbXVU/UpFJIWlzR0XV9z5LjsyZY8lwWNRJyRGCbkXOqidHpKUku1O1MmfkYXdVr9H31VsT4zoRPitEKZ/GSgbm6kbur+PoSrnDqDIdrnF4J25d31LouS09I7kX97/wCC/nQjuRf3v/gv50LBl9mXrovOGHBF/CCalmbWtpOIikjLXUvH8Zcg/lC2xZ78Fs354j9WH4iEIslJcByh34LZfzwz1Wfirge5NNma8YywFrswthZH+6hCn9tfY8UTB3Np9vztE4nbfDCP9xcn9y+dxucYjHUMMcf9xCE/df2R4IT8Fk355Z6rPxUfgtm/PEfqs/FQhT+2/snxRbcHuBNVg7p5I8Thm46Nsbmvw9zALE9EnWVe/NlcbfjVJstb5FJp/qJELl02+SUkL82V3hVJ/kpPiI+bK7wqk/yUnxEiFBIvzZXeFUn+Sk+Ij5srvCqT/JSfESIQC/NteLfjVJt1/EpPiLLYn3OqmvqZ6yTFo2OmeHlgw1xDeSB/5OpCFKprohrZF/BZN+eWeqz8VOj7mEzHZvndjtPzaR/uIQuv219keCOv4Nqj87RernfEXGo7l88zS04wxoO0DDXG/wDqIQo/df2R4IQdyyWwHzxGLADTCj8VH4LJvzyz1WfioQp/bf2T4o0vA/gs7g98rzVfyx1RxJuKf5OGBubdmN+/KEIVTpthI//Z\",\"careof\":null,\"phone\":null,\"dob\":\"01-01-1990\",\"street\":\"MAIN STREET\",\"district\":\"Sample District\",\"name\":\"TEST USER\",\"houseno\":\"HOUSE 1\",\"state\":\"Sample State\",\"landmark\":\"NEAR PARK\",\"email\":null}}");
                Intent result = new Intent("com.example.RESULT_ACTION", Uri.parse("content://result_uri"));
                result.putExtra("data", responseObject.toString());
                this.setResult(RESULT_OK, result);
                this.finish();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Stores the untrimmed text, while the checks above only looked at the trimmed value.
        uid = aadhaarInput.getText().toString();

        // submitRequest reports its own JSON errors; any other exception from it is dropped here.
        try {
            submitRequest();
        } catch (Exception ignored) {

        }
    }
    /**
     * Tapping the consent text flips the checkbox and consentGiven together. setChecked does not
     * fire the checkbox's click handler, so the flag is set here as well.
     */
    public void onConsentTextClick(View view) {
        if(consentGiven){
            consentCheckbox.setChecked(false);
            consentGiven=false;
        } else {
            consentCheckbox.setChecked(true);
            consentGiven=true;
        }
    }

    /**
     * Sets up views and preferences and reads the launch extras inside a tracing span, which the
     * finally block always closes. Missing extras fall back to defaults: no connectedDevice gives
     * the default device type, and no fType gives "FMR,FIR". A null extras bundle throws inside
     * the inner try. That catch only resets deviceType, so fingerType keeps its field default and
     * the environment flags stay false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("AuthenticationActivity");
        TraceMachine.enterMethod(null, "AuthenticationActivity#onCreate", null);
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_authentication);
            fingerImage = (ImageView) findViewById(R.id.imageView);
            tapText = (TextView) findViewById(R.id.tapText);
            consentCheckbox = (CheckBox) findViewById(R.id.checkbox_consent);
            progressBar = findViewById(R.id.progressbar);
            // prefs must exist before buildPidOptions, onResume and ResponsePostRunnable read the
            // kyc flag.
            prefs = getSharedPreferences("url", MODE_PRIVATE);

            try {
                Bundle bundle = this.getIntent().getExtras();


                if(bundle.containsKey("connectedDevice")) {
                    deviceType = bundle.getString("connectedDevice");
                }
                else{
                    deviceType="Mantra";
                }

                if(bundle.containsKey("fType")) {
                    fingerType = bundle.getString("fType");
                }
                else{
                    fingerType="FMR,FIR";
                }

                if(bundle.containsKey("securityToken")) {
                    securityToken = bundle.getString("securityToken");
                }

                // "P" selects production and "S" staging. Both tests ignore case, and any other
                // value keeps pre-production.
                if(bundle.containsKey("environment")) {
                    environment = bundle.getString("environment");
                    if(environment.equalsIgnoreCase("P"))
                        isProduction=true;

                    if(environment.equalsIgnoreCase("S"))
                        isStaging=true;
                }

            } catch (Exception e) {
                // Only deviceType is reset here; fields read before the failure keep their values.
                deviceType = "Mantra";
            }

            String packageName = this.getIntent().getStringExtra("package");

        } catch (Exception e) {
            // Failures outside the extras parsing, such as layout or view lookup errors, end up
            // here as a long toast while the activity stays open.
            Toast.makeText(this, "Failed to initialize Biometric reader" + e, Toast.LENGTH_LONG).show();
        } finally {
            TraceMachine.exitMethod();
        }
    }

    /**
     * Syncs the kyc flag and labels the submit button. A "kyc" extra is written to prefs with
     * commit, a synchronous write, so later reads in buildPidOptions and ResponsePostRunnable see
     * it. Without the extra, the last stored value, or true, stays in force across launches.
     */
    @Override
    public void onResume(){
        super.onResume();

        Button button = findViewById(R.id.submit);

        Bundle extras = this.getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("kyc")) {

                kycEnabled = this.getIntent().getBooleanExtra("kyc", true);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("kyc", kycEnabled);
                editor.commit();
            }

            String packageName = this.getIntent().getStringExtra("package");

        }


        // kyc true shows "Perform Ekyc"; false shows "Authenticate" and recolours the button.
        if(prefs.getBoolean("kyc", true)) {
            button.setText("Perform Ekyc");
        } else {
            button.setText("Authenticate");
            button.setBackgroundColor(0xffabffe3);
        }
    }
    /**
     * Reports the start to the tracing agent's ApplicationStateMonitor after the framework
     * callback; onStop reports the matching stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }
    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
