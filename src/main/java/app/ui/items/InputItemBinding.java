/*
 * Holds a LinearLayout row with a button, a TextInputEditText and a ConstraintLayout container,
 * all stored as passed; getRoot returns the row.
 */
package app.ui.items;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    /**
     * Read the entered value with getText, which returns an Editable; call toString on it to get a
     * String.
     */
    @NonNull
    public final TextInputEditText input;

    /**
     * container is a separate ConstraintLayout reference, distinct from the row that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout container;

    public InputItemBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton button,
                            @NonNull TextInputEditText input, @NonNull ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.input = input;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
