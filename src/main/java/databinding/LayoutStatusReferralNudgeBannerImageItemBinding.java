/*
 * Gives typed access to a FrameLayout root that holds a single Lottie animation view. inflate
 * builds the view tree and passes it to bind, which finds the animation under the id
 * common_iv_referral_nudge, a name that differs from the field's. A missing view ends in a
 * NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_status_referral_nudge_banner_image_item: the views its callers use, looked up by id. */
public final class LayoutStatusReferralNudgeBannerImageItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    public LayoutStatusReferralNudgeBannerImageItemBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusReferralNudgeBannerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusReferralNudgeBannerImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from parent's layout params
        // without adding it; the addView below is the only place it gets attached.
        View root = inflater.inflate(R.layout.layout_status_referral_nudge_banner_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusReferralNudgeBannerImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.common_iv_referral_nudge;
            // The generic result is cast to LottieAnimationView on assignment, so a view of
            // another type under this id throws ClassCastException rather than reaching the null
            // check.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // The cast requires the bound root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new LayoutStatusReferralNudgeBannerImageItemBinding((FrameLayout) rootView, animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
