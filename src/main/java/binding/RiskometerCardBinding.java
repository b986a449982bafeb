/*
 * Wraps the views of the riskometer_card layout. inflate builds the view tree from the layout
 * resource, may add it to a parent, and hands it to bind. bind finds five child views by id and
 * stores them with the root in final fields. bind also works on a tree inflated elsewhere, and it
 * throws rather than return a partial binding, so every field of an instance is non-null.
 */
package binding;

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
 * Binding for the layout riskometer_card. Types and constructor order follow
 * RiskometerCardViewHolder's own view lookup.
 */
public final class RiskometerCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView meterImage;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView zoneTitle;

    /**
     * Stores the views as given, with no checks; bind is the path that first confirms each one was
     * found. Two arguments are image views and three are text views, so swapping two arguments of
     * the same type still compiles.
     */
    public RiskometerCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView description, @NonNull AppCompatImageView meterImage, @NonNull AppCompatTextView title, @NonNull AppCompatTextView zoneTitle) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.description = description;
        this.meterImage = meterImage;
        this.title = title;
        this.zoneTitle = zoneTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiskometerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskometerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout params are resolved for that
        // parent type. attachToRoot stays false so the call returns the inflated root rather than
        // the parent, and the root is added by hand below. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.riskometer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskometerCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before its lookup, so on a break id names the first view not
            // found. For example, with arrowImage and description present but meterImage absent,
            // the break leaves id at R.id.meterImage, and title and zoneTitle are never looked up.
            id = R.id.arrowImage;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.meterImage;
            AppCompatImageView meterImage = ViewBindings.findChildViewById(rootView, id);
            if (meterImage == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.zoneTitle;
            AppCompatTextView zoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (zoneTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new RiskometerCardBinding((ConstraintLayout) rootView, arrowImage, description, meterImage, title, zoneTitle);
        }
        // getResourceName turns the int id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
