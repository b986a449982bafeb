/*
 * Gives typed access to a LinearLayout row holding two edit fields and two text views. The
 * three-argument constructor finds hintTextOverlay and editText by id under the root. The
 * five-argument constructor receives them from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView hintTextOverlay;

    @NonNull
    public final AppCompatEditText editText;

    public InputRowBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatTextView labelText) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        // The search starts at rootLayout's children and yields null when nothing carries the id.
        // The result is stored as it comes back.
        this.hintTextOverlay = ViewBindings.findChildViewById(rootLayout, R.id.hintTextOverlay);
        this.editText = ViewBindings.findChildViewById(rootLayout, R.id.editText);
    }

    /**
     * Does no searching, so the caller picks which views hintTextOverlay and editText refer to.
     */
    public InputRowBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintTextOverlay, @NonNull AppCompatEditText editText) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintTextOverlay = hintTextOverlay;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
