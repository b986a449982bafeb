/*
 * Holds nine views of a bottom sheet whose root is a NestedScrollView, all passed in by the caller
 * and stored once in final fields. Nothing here inflates or looks up views. getRoot returns the
 * scroll view, so the sheet can be shown as a whole.
 */
package app.binding4;

import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout pan_mismatch_bottomsheet: the views its callers use, looked up by id. */
public final class EditFieldViewHolder implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final ConstraintLayout editField;

    @NonNull
    public final MaterialTextView editFieldTitle;

    @NonNull
    public final TextView error;

    /**
     * The input field itself, typed as EditText, so its text can be read and changed through this
     * field.
     */
    @NonNull
    public final EditText placeholder;

    @NonNull
    public final TextView secondary;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    public EditFieldViewHolder(@NonNull NestedScrollView rootView, @NonNull MaterialButton continueBtn, @NonNull ConstraintLayout editField, @NonNull MaterialTextView editFieldTitle, @NonNull TextView error, @NonNull EditText placeholder, @NonNull TextView secondary, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.editField = editField;
        this.editFieldTitle = editFieldTitle;
        this.error = error;
        this.placeholder = placeholder;
        this.secondary = secondary;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
