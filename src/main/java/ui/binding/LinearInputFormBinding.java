/*
 * Holds a LinearLayout root together with a TextInputEditText, a ConstraintLayout and two text
 * views, all passed in and stored unchanged.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

public final class LinearInputFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView subLabelText;

    /**
     * The five references are kept exactly as given, and labelText and subLabelText are both
     * TextView, so swapping them at a call site still compiles.
     */
    public LinearInputFormBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText inputEditText, @NonNull ConstraintLayout inputContainer,
            @NonNull TextView labelText, @NonNull TextView subLabelText) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        this.inputContainer = inputContainer;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootView, not inputContainer, even though both are layouts.
        return rootView;
    }
}
