/*
 * Bundles an edit field, an icon and a label with their ConstraintLayout root behind the
 * ViewBinding interface. The constructor stores the four views as passed and getRoot returns the
 * root. The caller must obtain matching views from one inflated layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Arguments are stored in the given order, with no lookups.
     */
    public EditInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView labelText) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
