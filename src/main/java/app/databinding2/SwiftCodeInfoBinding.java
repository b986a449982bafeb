/*
 * Inflates or wraps the layout_bottom_sheet_swift_code_info layout, checks that five required
 * children exist, and exposes them with the ConstraintLayout root. bind looks them up one at a
 * time inside a labeled block. The first one missing breaks out to a single throw that reports
 * that view's resource name. The binding is built only when all five are found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bottom_sheet_swift_code_info: the views its callers use, looked up by id. */
public final class SwiftCodeInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final TextView bodyTextView2;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleText2;

    public SwiftCodeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTextView, @NonNull TextView bodyTextView2, @NonNull ImageView imageClose, @NonNull TextView titleText, @NonNull TextView titleText2) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.bodyTextView2 = bodyTextView2;
        this.imageClose = imageClose;
        this.titleText = titleText;
        this.titleText2 = titleText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwiftCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false, so the view comes back unattached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwiftCodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, so the returned view is this layout's root rather
        // than the parent. A given parent still supplies layout params. A true flag requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_swift_code_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwiftCodeInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that, on a break, it still holds the id that was not
            // found. For example, with bodyTextView2 absent, the first lookup passes and the
            // message names bodyTextView2.
            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }
            id = R.id.bodyTextView2;
            TextView bodyTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView2 == null) {
                break missingId;
            }
            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.titleText2;
            TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
            if (titleText2 == null) {
                break missingId;
            }
            return new SwiftCodeInfoBinding((ConstraintLayout) rootView, bodyTextView, bodyTextView2, imageClose, titleText, titleText2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
