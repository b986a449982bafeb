/*
 * Holds haptic feedback state: the context, a SettingsObserver that writes hapticEnabled back into
 * this object, and fields for the vibrator and the last vibration time.
 */
package ui.haptic;

import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.FragmentActivity;

public final class HapticFeedbackController {

    public final Context context;
    public final SettingsObserver settingsObserver;
    public Vibrator vibrator;
    public boolean hapticEnabled;
    public long lastVibrationTime;

    public HapticFeedbackController(FragmentActivity mainActivity) {
        this.context = mainActivity;
        this.settingsObserver = new SettingsObserver(this);
    }
}
