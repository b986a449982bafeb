/*
 * Turns the company_info_card layout into a typed holder for its heading, image and sub-heading.
 * inflate builds the tree and passes it to bind, which finds the three children by id and throws
 * on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout company_info_card: the views its callers use, looked up by id. */
public final class CompanyInfoCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView subHeading;

    /**
     * Stores its arguments without checks. heading and subHeading are both AppCompatTextView, so
     * swapping them still compiles.
     */
    public CompanyInfoCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView heading, @NonNull AppCompatImageView image, @NonNull AppCompatTextView subHeading) {
        this.rootView = rootView;
        this.heading = heading;
        this.image = image;
        this.subHeading = subHeading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so bind always receives the layout
        // root. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.company_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyInfoCardBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so the error path after the block can name whichever view
        // was missing.
        missingId:
        {
            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.subHeading;
            AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }
            // Reached only when all three views were found; the cast needs the layout root to be a
            // LinearLayout.
            return new CompanyInfoCardBinding((LinearLayout) rootView, heading, image, subHeading);
        }
        // For a missing image the message names R.id.image; the heading found first is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
