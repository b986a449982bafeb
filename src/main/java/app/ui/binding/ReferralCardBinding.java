/*
 * Inflates or wraps the referral activity card layout and exposes its logo image and four text
 * views as typed fields. Either inflate overload calls bind, which finds the five views under the
 * root in a fixed order. bind constructs the binding only when every view exists; otherwise it
 * throws a NullPointerException naming the first missing id.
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

/** Binding for the layout layout_my_referral_activity_card: the views its callers use, looked up by id. */
public final class ReferralCardBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, because bind casts the root view it is given to this type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * Stores the given views as they are. Only bind checks that they were found, so direct callers
     * must pass non-null views from this layout.
     */
    public ReferralCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLogo,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvTitle2 = tvTitle2;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the card's own root. The parent, when
        // given, only supplies layout params until addView below.
        View root = inflater.inflate(R.layout.layout_my_referral_activity_card, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since this runs whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralCardBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path after a break reports the id that failed.
        // With ivLogo and tvTitle present but tvDescription absent, the message ends with the name
        // of tvDescription.
        int id;
        missingId:
        {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed. A root of another type makes the cast
            // throw ClassCastException.
            return new ReferralCardBinding((LinearLayout) rootView, ivLogo, tvTitle, tvDescription, tvTitle2, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
