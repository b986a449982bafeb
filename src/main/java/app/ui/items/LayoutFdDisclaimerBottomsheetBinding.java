/*
 * Gives typed access to the views of the layout_fd_disclaimer_bottomsheet layout, whose root is a
 * LinearLayout. Callers either call inflate, which builds the view tree and passes its root to
 * bind, or call bind on a root they already have. bind looks up each child by id in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. A binding that bind
 * returns therefore has every view found, and getRoot hands back the root that bind was given.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_fd_disclaimer_bottomsheet: the views its callers use, looked up by id. */
public final class LayoutFdDisclaimerBottomsheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView disclaimerTextView;

    @NonNull
    public final MaterialButton closeCta;

    @NonNull
    public final AppCompatTextView relationHeading;

    @NonNull
    public final LinearLayout relationRadioGroup;

    @NonNull
    public final MaterialButton confirmCta;

    @NonNull
    public final AppCompatTextView textAlignment;

    @NonNull
    public final LinearLayout layoutDirection;

    @NonNull
    public final View gravity;

    /**
     * Stores the views as passed and does no lookup or null check itself, which is why bind is the
     * usual way to build one.
     */
    public LayoutFdDisclaimerBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView disclaimerTextView, @NonNull MaterialButton closeCta, @NonNull AppCompatTextView relationHeading, @NonNull LinearLayout relationRadioGroup, @NonNull MaterialButton confirmCta, @NonNull AppCompatTextView textAlignment, @NonNull LinearLayout layoutDirection, @NonNull View gravity) {
        this.rootView = rootView;
        this.disclaimerTextView = disclaimerTextView;
        this.closeCta = closeCta;
        this.relationHeading = relationHeading;
        this.relationRadioGroup = relationRadioGroup;
        this.confirmCta = confirmCta;
        this.textAlignment = textAlignment;
        this.layoutDirection = layoutDirection;
        this.gravity = gravity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFdDisclaimerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFdDisclaimerBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params and attachToRoot stays false, so inflate
        // returns the layout's own root rather than the parent, which is what bind expects;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_fd_disclaimer_bottomsheet, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFdDisclaimerBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, and the block's
        // last statement returns, so the throw below runs only on a miss; id always holds the id
        // being looked up, so it names the first view not found.
        missingId:
        {
            id = R.id.disclaimerTextView;
            // The AndroidX lookup searches the views below rootView but not rootView itself, and
            // returns null when no view has the id.
            AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerTextView == null) {
                break missingId;
            }
            id = R.id.closeCta;
            MaterialButton closeCta = ViewBindings.findChildViewById(rootView, id);
            if (closeCta == null) {
                break missingId;
            }
            id = R.id.relationHeading;
            AppCompatTextView relationHeading = ViewBindings.findChildViewById(rootView, id);
            if (relationHeading == null) {
                break missingId;
            }
            id = R.id.relationRadioGroup;
            LinearLayout relationRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (relationRadioGroup == null) {
                break missingId;
            }
            id = R.id.confirmCta;
            MaterialButton confirmCta = ViewBindings.findChildViewById(rootView, id);
            if (confirmCta == null) {
                break missingId;
            }
            id = R.id.textAlignment;
            AppCompatTextView textAlignment = ViewBindings.findChildViewById(rootView, id);
            if (textAlignment == null) {
                break missingId;
            }
            id = R.id.layoutDirection;
            LinearLayout layoutDirection = ViewBindings.findChildViewById(rootView, id);
            if (layoutDirection == null) {
                break missingId;
            }
            id = R.id.gravity;
            View gravity = ViewBindings.findChildViewById(rootView, id);
            if (gravity == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutFdDisclaimerBottomsheetBinding((LinearLayout) rootView, disclaimerTextView, closeCta, relationHeading, relationRadioGroup, confirmCta, textAlignment, layoutDirection, gravity);
        }
        // For example, if disclaimerTextView is found but closeCta is not, id is still
        // R.id.closeCta here and the message ends with its full resource name in the form
        // package:id/closeCta.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
