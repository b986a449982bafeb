/*
 * Holds references to a form's root layout, its EditText input and two text views used as hint and
 * error, and exposes root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EditTextFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView error;

    /**
     * Only root, input, hint and error are stored. Several TextView parameters sit next to each
     * other, so a positional slip among them still compiles.
     */
    public EditTextFormBinding(@NonNull ConstraintLayout root,
                               @NonNull TextView label,
                               @NonNull TextView subtitle,
                               @NonNull TextView caption,
                               @NonNull EditText input,
                               @NonNull AppCompatImageView icon,
                               @NonNull TextView hint,
                               @NonNull TextView counter,
                               @NonNull TextView error){
        this.root = root;
        this.input = input;
        this.hint = hint;
        this.error = error;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the layout to add to a parent; input, hint and error are children reached
        // through the fields.
        return root;
    }
}
