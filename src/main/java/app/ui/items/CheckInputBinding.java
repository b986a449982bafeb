/*
 * Gathers a LinearLayout row with a checkbox, a button and two text inputs, plus a TextInputLayout
 * reference stored beside them. The constructor stores each given view, and getRoot returns the
 * row layout.
 */
package app.ui.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class CheckInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText firstInput;

    /**
     * TextInputLayout is the Material container that draws the hint, error and helper text around
     * an edit field; calling setError on it shows a validation message for the field it wraps.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText secondInput;

    public CheckInputBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox checkBox,
                             @NonNull MaterialButton button, @NonNull TextInputEditText firstInput,
                             @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText secondInput) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.button = button;
        this.firstInput = firstInput;
        this.inputLayout = inputLayout;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
