// Stand-in for HyperVerge HyperSnap SDK's camera lookups and error text (the R8-merged class the
// app's code names camera.LogUtil).
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    /** The id of the first camera whose lens faces {@code facing} (a LENS_FACING_* value), or null. */
    public static String getCameraId(CameraManager manager, int facing) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Integer lensFacing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null && lensFacing == facing) {
                return id;
            }
        }
        return null;
    }

    public static String getErrorMessage(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
