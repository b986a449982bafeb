/*
 * Inflates or wraps the referral calculator layout and gives callers typed references to its card,
 * three titles, subtitle, slider and two slider labels. Both inflate overloads end in bind. bind
 * looks each view up by id beneath the given root and passes them with the root to the constructor
 * only when all eight are found. The fields are final, so a binding keeps the same views for its
 * lifetime. When any lookup fails, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_referral_calculator (the referral calculator widget): the views its callers use, looked up by id. */
public final class ReferralCalculatorBinding implements ViewBinding {
    /**
     * The inflated root itself, not a child. bind casts the view it receives to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final Slider slider;

    @NonNull
    public final AppCompatTextView sliderTitle1;

    @NonNull
    public final AppCompatTextView sliderTitle2;

    public ReferralCalculatorBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView subtitle1, @NonNull Slider slider, @NonNull AppCompatTextView sliderTitle1, @NonNull AppCompatTextView sliderTitle2) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.subtitle1 = subtitle1;
        this.slider = slider;
        this.sliderTitle1 = sliderTitle1;
        this.sliderTitle2 = sliderTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the root is neither attached nor given
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which is what bind needs. The parent, if any, still supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_referral_calculator, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralCalculatorBinding bind(@NonNull View rootView) {
        // Holds the id being searched for. Because it is set before each lookup, after a break it
        // names the first view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the error path below. Control cannot fall
        // through the block's end, because the block returns once all views exist.
        missingId:
        {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.subtitle1;
            AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (subtitle1 == null) {
                break missingId;
            }
            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.sliderTitle1;
            AppCompatTextView sliderTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (sliderTitle1 == null) {
                break missingId;
            }
            id = R.id.sliderTitle2;
            AppCompatTextView sliderTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (sliderTitle2 == null) {
                break missingId;
            }
            return new ReferralCalculatorBinding((LinearLayout) rootView, cardView, title1, title2, title3, subtitle1, slider, sliderTitle1, sliderTitle2);
        }
        // Turns the id into its resource name for the message. For example, if cardView and title1
        // are found but title2 is not, id still holds R.id.title2 and the message names title2 in
        // the package:id/title2 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
