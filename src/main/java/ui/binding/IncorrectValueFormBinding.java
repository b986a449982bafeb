/*
 * Inflates the item_form_incorrect_value layout and gathers its RelativeLayout root, a
 * LinearLayout, three text views and a MaterialCheckBox into final fields. inflate finds each
 * required child by id in a fixed order. At the first one that is absent it stops and throws,
 * naming that id, and it calls the constructor only when all five are found. The check box is
 * exposed under two field names.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IncorrectValueFormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout incorrectFieldRoot;

    @NonNull
    public final TextView incorrectValue;

    @NonNull
    public final MaterialCheckBox incorrectValueCheckBox;

    @NonNull
    public final TextView incorrectValueLabel;

    @NonNull
    public final TextView incorrectValueSubLabel;

    /** The check box under its layout id (the same view as incorrectValueCheckBox). */
    @NonNull
    public final MaterialCheckBox incorrectValueIv;

    public IncorrectValueFormBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout incorrectFieldRoot, @NonNull TextView incorrectValue,
            @NonNull MaterialCheckBox incorrectValueCheckBox,
            @NonNull TextView incorrectValueLabel, @NonNull TextView incorrectValueSubLabel) {
        this.rootView = rootView;
        this.incorrectFieldRoot = incorrectFieldRoot;
        this.incorrectValue = incorrectValue;
        this.incorrectValueCheckBox = incorrectValueCheckBox;
        this.incorrectValueLabel = incorrectValueLabel;
        this.incorrectValueSubLabel = incorrectValueSubLabel;
        // Both check-box fields point at one view, so a change made through either one is seen
        // through the other.
        this.incorrectValueIv = incorrectValueCheckBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncorrectValueFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false, so the call returns the inflated RelativeLayout itself rather
        // than parent, and the caller must add it to a parent; parent, which may be null, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_form_incorrect_value, parent, false);
        // Remembers the id of the first child that could not be found
        int id;
        // For example, if incorrectValue is absent, the block stops at its second step with id
        // still set to R.id.incorrectValue, and the exception message names that id.
        missingId: {
            id = R.id.incorrectFieldRoot;
            LinearLayout incorrectFieldRoot = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (incorrectFieldRoot == null) {
                break missingId;
            }

            id = R.id.incorrectValue;
            TextView incorrectValue = (TextView) ViewBindings.findChildViewById(root, id);
            if (incorrectValue == null) {
                break missingId;
            }

            // The check box is found under the incorrectValueIv id, not under an id that matches
            // its field name.
            id = R.id.incorrectValueIv;
            MaterialCheckBox incorrectValueCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (incorrectValueCheckBox == null) {
                break missingId;
            }

            id = R.id.incorrectValueLabel;
            TextView incorrectValueLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (incorrectValueLabel == null) {
                break missingId;
            }

            id = R.id.incorrectValueSubLabel;
            TextView incorrectValueSubLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (incorrectValueSubLabel == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a RelativeLayout; any other type throws
            // ClassCastException here.
            return new IncorrectValueFormBinding((RelativeLayout) root, incorrectFieldRoot,
                    incorrectValue, incorrectValueCheckBox, incorrectValueLabel,
                    incorrectValueSubLabel);
        }
        // getResourceName gives the full package:type/entry name of the missing id, which goes
        // into the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
