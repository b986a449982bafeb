/*
 * Wraps one inflated description row, exposing three text views as typed fields. inflate builds
 * the tree and passes it to bind. bind checks titleText, valueText and labelText in that order and
 * throws a NullPointerException naming the first one missing, or else constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout option_desc_item: the views its callers use, looked up by id. */
public final class OptionDescItemBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot; bind sets it by casting its argument to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    public OptionDescItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params with attach false. addView runs only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static OptionDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.option_desc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionDescItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the throw below can name the one that was not
        // found, for example labelText when the first two resolved.
        int id;
        missingId:
        {
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.valueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // Reached only when all three views resolved; the cast throws ClassCastException for a
            // root that is not a LinearLayout.
            return new OptionDescItemBinding((LinearLayout) rootView, titleText, valueText, labelText);
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
