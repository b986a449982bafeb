/*
 * Holds the root ConstraintLayout, two text views and the selection image of one inflated row.
 * inflate inflates the layout detached, adds it to the parent when asked and hands the root to
 * bind. bind looks up tvTitle1, tvTitle2 and ivSelection in that order and builds the binding only
 * when all three are found. The first one that is not found stops the lookup and is named by its
 * resource name in the thrown NullPointerException.
 */
package in.raltanex.databinding;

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

/**
 * Binding for the layout view_single_selection_text_widget_item: one selectable row with two
 * texts and a selection mark, looked up by id.
 */
public final class ViewSingleSelectionTextWidgetItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatImageView ivSelection;

    /**
     * Takes the views as given; bind is the path that guarantees each one exists under the root.
     */
    public ViewSingleSelectionTextWidgetItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
            @NonNull AppCompatImageView ivSelection) {
        this.rootView = rootView;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.ivSelection = ivSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSingleSelectionTextWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSingleSelectionTextWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate always passes false here, so bind receives the layout's own root even when the
        // row is attached to a parent below.
        View root = inflater.inflate(R.layout.view_single_selection_text_widget_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSingleSelectionTextWidgetItemBinding bind(@NonNull View rootView) {
        // After a break, id holds the id whose lookup failed, so the message below names that
        // view.
        int id;
        // Breaking out of this block skips the return and falls through to the throw.
        missingId:
        {
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.ivSelection;
            AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws a ClassCastException.
            return new ViewSingleSelectionTextWidgetItemBinding((ConstraintLayout) rootView, tvTitle1,
                    tvTitle2, ivSelection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
