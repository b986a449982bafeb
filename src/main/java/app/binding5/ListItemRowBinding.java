/*
 * Binds a list row with an image, a label, a value, a tooltip icon and a divider line under a
 * ConstraintLayout. The static bind looks up six children in a fixed order, each inside the
 * previous lookup's success branch. It builds the binding only when all six are found. On the
 * first miss it leaves the labelled block and throws with that id's resource name.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class ListItemRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatImageView itemImage;

    @NonNull
    public final AppCompatTextView itemLabel;

    @NonNull
    public final AppCompatTextView itemValue;

    @NonNull
    public final AppCompatImageView tooltip;

    public ListItemRowBinding(@NonNull ConstraintLayout view0, @NonNull View view1,
            @NonNull AppCompatImageView view2, @NonNull AppCompatTextView view3,
            @NonNull AppCompatTextView view4, @NonNull AppCompatImageView view5) {
        this.rootLayout = view0;
        this.bottomDivider = view1;
        this.itemImage = view2;
        this.itemLabel = view3;
        this.itemValue = view4;
        this.tooltip = view5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ListItemRowBinding bind(@NonNull View view) {
        // Each step writes id before its lookup, so the value left here after a miss is the id
        // that failed. For example, if itemLabel is absent, the bottomDivider, guide and itemImage
        // lookups pass, id is R.id.itemLabel, and the message ends with that id's resource name.
        int id;
        missingId: {
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider != null) {
                // The guideline must be present for bind to succeed, but it is not passed to the
                // constructor, so no field holds it.
                id = R.id.guide;
                Guideline guide = ViewBindings.findChildViewById(view, id);
                if (guide != null) {
                    id = R.id.itemImage;
                    AppCompatImageView itemImage = ViewBindings.findChildViewById(view, id);
                    if (itemImage != null) {
                        id = R.id.itemLabel;
                        AppCompatTextView itemLabel = ViewBindings.findChildViewById(view, id);
                        if (itemLabel != null) {
                            id = R.id.itemValue;
                            AppCompatTextView itemValue = ViewBindings.findChildViewById(view, id);
                            if (itemValue != null) {
                                id = R.id.tooltip;
                                AppCompatImageView tooltip = ViewBindings.findChildViewById(view, id);
                                if (tooltip != null) {
                                    // The given view is cast only after all six lookups have
                                    // succeeded.
                                    return new ListItemRowBinding((ConstraintLayout) view, bottomDivider, itemImage, itemLabel, itemValue, tooltip);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
