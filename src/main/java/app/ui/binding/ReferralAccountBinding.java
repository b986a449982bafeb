/*
 * Inflates or wraps the layout_referral_account tree and holds its LinearLayout root plus six
 * descendant views, including a Lottie animation view. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, and pass it to bind. bind resolves six
 * ids in a fixed order and throws NullPointerException with the resource name of the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_referral_account: the views its callers use, looked up by id. */
public final class ReferralAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a LinearLayout, not a Button. Its text and right-hand animation are separate
     * fields looked up by their own ids.
     */
    @NonNull
    public final LinearLayout button1;

    @NonNull
    public final TextView button1Text;

    /**
     * A LottieAnimationView from the Lottie library. If the layout holds another view class under
     * this id, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView button1ImageRight;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvInitials;

    public ReferralAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button1, @NonNull TextView button1Text,
            @NonNull LottieAnimationView button1ImageRight, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvInitials) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button1Text = button1Text;
        this.button1ImageRight = button1ImageRight;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvInitials = tvInitials;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the referral root; the parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.layout_referral_account, parent, false);
        // With a null parent this branch throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralAccountBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it identifies the missing view.
        int id;
        missingId:
        {
            id = R.id.button1;
            // The search covers the root's descendants, not the root, and returns null when no
            // view has this id.
            LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.button1Text;
            TextView button1Text = ViewBindings.findChildViewById(rootView, id);
            if (button1Text == null) {
                break missingId;
            }
            id = R.id.button1ImageRight;
            LottieAnimationView button1ImageRight = ViewBindings.findChildViewById(rootView, id);
            if (button1ImageRight == null) {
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
            id = R.id.tvInitials;
            AppCompatTextView tvInitials = ViewBindings.findChildViewById(rootView, id);
            if (tvInitials == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ReferralAccountBinding((LinearLayout) rootView, button1, button1Text, button1ImageRight, tvTitle, tvDescription, tvInitials);
        }
        // Example: if button1 and button1Text are found but button1ImageRight is not, id is
        // R.id.button1ImageRight, the three text views are never searched, and the message ends in
        // ":id/button1ImageRight".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
