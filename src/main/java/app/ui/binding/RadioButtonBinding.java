package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import in.raltanex.R;

public final class RadioButtonBinding implements a3.a_2 {
    @NonNull
    public final RadioButton rootView;

    public RadioButtonBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The layout's root must itself be a RadioButton, or the cast throws. Because attachToRoot is
     * false, parent only supplies layout params, and the caller still has to add the button to the
     * group.
     */
    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            RadioGroup parent) {
        RadioButton inflate = (RadioButton) inflater.inflate(R.layout.view_radio_btn_sort_filter, parent, false);
        if (inflate != null) {
            return new RadioButtonBinding(inflate);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
