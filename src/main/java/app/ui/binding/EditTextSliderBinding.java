/*
 * Turns the edit_text_slider layout into typed view references. inflate loads the layout and hands
 * its root to bind. bind finds the four child views by id and builds the binding, or throws naming
 * the first id it could not find. The constructor only stores what it is given, so all lookup
 * happens in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout edit_text_slider (CurrencyInputLayout): the amount field, its slider, error and info texts, looked up by id. */
public final class EditTextSliderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText currencyEditText;

    @NonNull
    public final SeekBar currencySeekBar;

    @NonNull
    public final TextView currencyErrorText;

    @NonNull
    public final TextView currencyInfoText;

    public EditTextSliderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText currencyEditText, @NonNull SeekBar currencySeekBar, @NonNull TextView currencyErrorText, @NonNull TextView currencyInfoText) {
        this.rootView = rootView;
        this.currencyEditText = currencyEditText;
        this.currencySeekBar = currencySeekBar;
        this.currencyErrorText = currencyErrorText;
        this.currencyInfoText = currencyInfoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps inflate
        // returning the new layout root instead of parent. Attaching happens below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.edit_text_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextSliderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block runs the lookups in order, and a missing view breaks out with id
        // still holding the id just tried. For example, if currencySeekBar is absent, id equals
        // R.id.currencySeekBar at the break, and the two text views are never looked up.
        missingId:
        {
            id = R.id.currencyEditText;
            EditText currencyEditText = ViewBindings.findChildViewById(rootView, id);
            if (currencyEditText == null) {
                break missingId;
            }
            id = R.id.currencySeekBar;
            SeekBar currencySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (currencySeekBar == null) {
                break missingId;
            }
            id = R.id.currencyErrorText;
            TextView currencyErrorText = ViewBindings.findChildViewById(rootView, id);
            if (currencyErrorText == null) {
                break missingId;
            }
            id = R.id.currencyInfoText;
            TextView currencyInfoText = ViewBindings.findChildViewById(rootView, id);
            if (currencyInfoText == null) {
                break missingId;
            }
            // Reached only when all four views were found; the cast requires the layout's root to
            // be a ConstraintLayout.
            return new EditTextSliderBinding((ConstraintLayout) rootView, currencyEditText, currencySeekBar, currencyErrorText, currencyInfoText);
        }
        // getResourceName turns the numeric id into its resource name, in package:type/entry form,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
