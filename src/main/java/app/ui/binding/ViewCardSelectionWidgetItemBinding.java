/*
 * Holds typed references to the views of the view_card_selection_widget_item layout: a
 * ConstraintLayout root containing another ConstraintLayout, a selection image, a logo image, two
 * label text views and a divider. Inflating goes through bind, which resolves each child id in a
 * set order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_card_selection_widget_item: the views its callers use, looked up by id. */
public final class ViewCardSelectionWidgetItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout distinct from rootView, found by its own id beneath the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivSelection;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatTextView tvRadioButtonLabel;

    @NonNull
    public final AppCompatTextView tvRadioButtonLabel2;

    /**
     * A plain View with no narrower type, so only generic View methods are available on it.
     */
    @NonNull
    public final View divider1;

    /**
     * Stores each view as given; only bind checks that all were found.
     */
    public ViewCardSelectionWidgetItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivSelection, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatTextView tvRadioButtonLabel, @NonNull AppCompatTextView tvRadioButtonLabel2, @NonNull View divider1) {
        this.rootView = rootView;
        this.container = container;
        this.ivSelection = ivSelection;
        this.ivLogo1 = ivLogo1;
        this.tvRadioButtonLabel = tvRadioButtonLabel;
        this.tvRadioButtonLabel2 = tvRadioButtonLabel2;
        this.divider1 = divider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardSelectionWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added to it after
     * inflation.
     */
    @NonNull
    public static ViewCardSelectionWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_card_selection_widget_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCardSelectionWidgetItemBinding bind(@NonNull View rootView) {
        // Example: with container and iv_selection found but ivLogo1 missing, id is R.id.ivLogo1
        // at the break, and the two labels and divider1 are never searched.
        int id;
        missingId:
        {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // This id is written in snake_case while the field is ivSelection, so a rename in the
            // layout has to change this lookup, not the field name.
            id = R.id.iv_selection;
            AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }
            id = R.id.ivLogo1;
            AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            // The two label ids are also snake_case, tv_radio_button_label and
            // tv_radio_button_label2, stored as tvRadioButtonLabel and tvRadioButtonLabel2.
            id = R.id.tv_radio_button_label;
            AppCompatTextView tvRadioButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioButtonLabel == null) {
                break missingId;
            }
            id = R.id.tv_radio_button_label2;
            AppCompatTextView tvRadioButtonLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioButtonLabel2 == null) {
                break missingId;
            }
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
            return new ViewCardSelectionWidgetItemBinding((ConstraintLayout) rootView, container, ivSelection, ivLogo1, tvRadioButtonLabel, tvRadioButtonLabel2, divider1);
        }
        // Uses the id left by the failed lookup to name the missing view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
