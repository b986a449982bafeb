/*
 * Binds a super-saver account screen: a top background view, a terms checkbox, a call-to-action
 * button, back, logo and subtitle images, two LinearLayout containers, and three text views.
 * inflate creates the view tree and hands it to bind. bind finds all eleven children by id under
 * the ConstraintLayout root and only then builds the binding. The fields are final and set once,
 * so an instance always refers to the views of the one tree it was bound to.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_super_saver_account: the views its callers use, looked up by id. */
public final class ActivitySuperSaverAccountBinding implements ViewBinding {
    /**
     * The layout's top view, cast from the View given to bind; it must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts any widget with this id here.
     */
    @NonNull
    public final View bgTop;

    @NonNull
    public final CheckBox checkboxTermsAndCondition;

    @NonNull
    public final MaterialButton ctaButton;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBankLogo;

    @NonNull
    public final ImageView ivSubtitle2;

    /**
     * Container only; this binding adds no children to it, so its contents are whatever the layout
     * or the caller puts there.
     */
    @NonNull
    public final LinearLayout llBenefits;

    /**
     * Also a bare container that bind finds but does not fill.
     */
    @NonNull
    public final LinearLayout llRewardBanners;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvSubtitle1;

    @NonNull
    public final TextView tvSubtitle2;

    /**
     * Assigns the twelve references in order. Unlike bind, it checks none of them, so direct
     * callers carry the non-null contract themselves.
     */
    public ActivitySuperSaverAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop, @NonNull CheckBox checkboxTermsAndCondition, @NonNull MaterialButton ctaButton, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivBankLogo, @NonNull ImageView ivSubtitle2, @NonNull LinearLayout llBenefits, @NonNull LinearLayout llRewardBanners, @NonNull TextView tvHeading, @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.checkboxTermsAndCondition = checkboxTermsAndCondition;
        this.ctaButton = ctaButton;
        this.ivBack = ivBack;
        this.ivBankLogo = ivBankLogo;
        this.ivSubtitle2 = ivSubtitle2;
        this.llBenefits = llBenefits;
        this.llRewardBanners = llRewardBanners;
        this.tvHeading = tvHeading;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuperSaverAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and attached by addView only when attachToParent is true. This
     * way bind always receives the layout's own root, not the parent. When attaching, parent must
     * not be null.
     */
    @NonNull
    public static ActivitySuperSaverAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_super_saver_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eleven lookups in a fixed order, bgTop first and tvSubtitle2 last, each followed by a
     * null check.
     */
    @NonNull
    public static ActivitySuperSaverAccountBinding bind(@NonNull View rootView) {
        int id;
        // Any null result breaks out of this block with id still set to that lookup's id. Falling
        // off the end is impossible because the block ends in a return.
        missingId:
        {
            id = R.id.bgTop;
            View bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }
            id = R.id.checkboxTermsAndCondition;
            CheckBox checkboxTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTermsAndCondition == null) {
                break missingId;
            }
            id = R.id.ctaButton;
            MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivBankLogo;
            AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogo == null) {
                break missingId;
            }
            id = R.id.ivSubtitle2;
            ImageView ivSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSubtitle2 == null) {
                break missingId;
            }
            id = R.id.llBenefits;
            LinearLayout llBenefits = ViewBindings.findChildViewById(rootView, id);
            if (llBenefits == null) {
                break missingId;
            }
            id = R.id.llRewardBanners;
            LinearLayout llRewardBanners = ViewBindings.findChildViewById(rootView, id);
            if (llRewardBanners == null) {
                break missingId;
            }
            id = R.id.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }
            id = R.id.tvSubtitle1;
            TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle1 == null) {
                break missingId;
            }
            id = R.id.tvSubtitle2;
            TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }
            // Built only after every lookup has returned a view, so no argument here is null.
            return new ActivitySuperSaverAccountBinding((ConstraintLayout) rootView, bgTop, checkboxTermsAndCondition, ctaButton, ivBack, ivBankLogo, ivSubtitle2, llBenefits, llRewardBanners, tvHeading, tvSubtitle1, tvSubtitle2);
        }
        // Example: if bgTop and checkboxTermsAndCondition are found but ctaButton is not, id is
        // R.id.ctaButton, the eight later lookups never run, and the exception names ctaButton's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
