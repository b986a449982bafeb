/*
 * Refreshes the controller's hapticEnabled flag from the system haptic feedback setting each time
 * onChange runs.
 */
package ui.haptic;

import android.database.ContentObserver;
import android.provider.Settings;

public final class SettingsObserver extends ContentObserver {

    public final HapticFeedbackController controller;

    public SettingsObserver(HapticFeedbackController controller) {
        super(null);
        this.controller = controller;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A missing setting reads as 0, so only a stored value of 1 enables feedback.
        controller.hapticEnabled = Settings.System.getInt(
            controller.context.getContentResolver(),
            Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
    }
}
