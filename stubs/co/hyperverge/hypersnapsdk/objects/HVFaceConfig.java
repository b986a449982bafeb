// Stand-in for HyperVerge HyperSnap SDK: the settings of a face capture (passed to HVFaceActivity).
package co.hyperverge.hypersnapsdk.objects;

import org.json.JSONObject;
import java.io.Serializable;

/**
 * Face-capture settings kept as plain fields with getters and setters: retry handling starts on,
 * every other flag starts off and the strings start null. The two JSON setters store only the
 * object's text form, so passing null throws.
 */
public class HVFaceConfig implements Serializable {
    private boolean shouldHandleRetries = true;
    private boolean disableFaceDetection = false;
    private String livenessEndpoint;
    private boolean shouldUseEnhancedCameraFeatures = false;
    private boolean shouldReturnFullImageUrl = false;
    private String livenessAPIParameters;
    private String livenessAPIHeaders;
    /** Whether the capture uses the back camera; the front one unless set. */
    private boolean shouldUseBackCamera = false;

    public boolean getShouldHandleRetries() { return shouldHandleRetries; }

    public boolean getDisableFaceDetection() { return disableFaceDetection; }

    public String getLivenessEndpoint() { return livenessEndpoint; }

    public boolean getShouldUseEnhancedCameraFeatures() { return shouldUseEnhancedCameraFeatures; }

    public boolean getShouldReturnFullImageUrl() { return shouldReturnFullImageUrl; }

    public String getLivenessAPIParameters() { return livenessAPIParameters; }

    public String getLivenessAPIHeaders() { return livenessAPIHeaders; }

    public void setShouldHandleRetries(boolean value) { shouldHandleRetries = value; }

    public void setDisableFaceDetection(boolean value) { disableFaceDetection = value; }

    public void setLivenessEndpoint(String value) { livenessEndpoint = value; }

    public void setShouldUseEnhancedCameraFeatures(boolean value) { shouldUseEnhancedCameraFeatures = value; }

    public void setShouldReturnFullImageUrl(boolean value) { shouldReturnFullImageUrl = value; }

    public void setLivenessAPIParameters(JSONObject value) { livenessAPIParameters = value.toString(); }

    public void setLivenessAPIHeaders(JSONObject value) { livenessAPIHeaders = value.toString(); }

    public boolean getShouldUseBackCamera() { return shouldUseBackCamera; }

    public void setShouldUseBackCamera(boolean value) { shouldUseBackCamera = value; }
}
