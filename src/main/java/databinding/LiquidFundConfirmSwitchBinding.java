/*
 * Binds the liquid_fund_confirm_switch layout: a LinearLayout root with a progress bar, a button,
 * a scroll view, a steps container and an included progress-percentage layout. inflate produces
 * the tree and calls bind. bind resolves the four direct views, then finds the included layout's
 * root and wraps it in its own ProgressPercentageBinding. A missing id at any stage throws a
 * NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import app.binding5.ProgressPercentageBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout liquid_fund_confirm_switch: the views its callers use, looked up by id. */
public final class LiquidFundConfirmSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout layoutFundSwitchSteps;

    /**
     * A nested binding rather than a view; it is built from the view bind finds under
     * R.id.progressPercentage.
     */
    @NonNull
    public final ProgressPercentageBinding progressPercentageBinding;

    public LiquidFundConfirmSwitchBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull MaterialButton button, @NonNull NestedScrollView scrollView, @NonNull LinearLayout layoutFundSwitchSteps, @NonNull ProgressPercentageBinding progressPercentageBinding) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.button = button;
        this.scrollView = scrollView;
        this.layoutFundSwitchSteps = layoutFundSwitchSteps;
        this.progressPercentageBinding = progressPercentageBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiquidFundConfirmSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and returns an unattached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiquidFundConfirmSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the addView call does the attaching, so parent
        // may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.liquid_fund_confirm_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiquidFundConfirmSwitchBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early on the first null lookup, leaving id at the failed id for the
        // message built below.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.layoutFundSwitchSteps;
            LinearLayout layoutFundSwitchSteps = ViewBindings.findChildViewById(rootView, id);
            if (layoutFundSwitchSteps == null) {
                break missingId;
            }
            id = R.id.progressPercentage;
            // Kept as a plain View because it only serves as input to
            // ProgressPercentageBinding.bind; its own type is not checked here.
            View progressPercentageView = ViewBindings.findChildViewById(rootView, id);
            if (progressPercentageView == null) {
                break missingId;
            }
            // ProgressPercentageBinding.bind runs last, only once every other lookup has
            // succeeded, and its result is stored as it comes back.
            return new LiquidFundConfirmSwitchBinding((LinearLayout) rootView, progressBar, button, scrollView, layoutFundSwitchSteps, ProgressPercentageBinding.bind(progressPercentageView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
