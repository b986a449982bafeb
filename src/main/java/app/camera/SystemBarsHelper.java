/*
 * Turns on light status bars by passing the flag as both value and mask, so the controller changes
 * only that bit.
 */
package app.camera;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
