/*
 * Gives typed access to the three title texts and the logo of the header_include layout. Both
 * inflate overloads end in bind. bind finds the four views under the root by id in the order
 * tvTitle1, tvTitle2, tvTitle3, ivLogo1, and throws on the first that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout header_include: the views its callers use, looked up by id. */
public final class HeaderIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatImageView ivLogo1;

    public HeaderIncludeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatImageView ivLogo1) {
        this.rootView = rootView;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.ivLogo1 = ivLogo1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the view is not attached and root layout attributes that need a parent's
     * layout params are not applied.
     */
    @NonNull
    public static HeaderIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater creates fitting layout params. Attaching is done
        // separately and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.header_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderIncludeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is stored before its lookup, so a break leaves id pointing at the view that
            // was not found. Lookups search the views under rootView.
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
            id = R.id.tvTitle3;
            AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.ivLogo1;
            AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all four lookups succeeded.
            return new HeaderIncludeBinding((ConstraintLayout) rootView, tvTitle1, tvTitle2, tvTitle3, ivLogo1);
        }
        // Example: with tvTitle3 absent, the first two lookups pass, the third breaks, and the
        // message ends in id/tvTitle3. ivLogo1 is never looked up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
