/*
 * Gives typed access to the root and seven children of the fragment_buy_sell_bottom_sheet layout:
 * a button, a progress bar, a Material Slider and four text views. The inflate overloads create
 * the view tree and delegate to bind. bind resolves the children by id in field order and throws a
 * NullPointerException naming the first absent one. Otherwise it builds an instance whose fields
 * never change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.slider.Slider;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_buy_sell_bottom_sheet: the views its callers use, looked up by id. */
public final class BuySellBottomSheetBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to LinearLayout by bind, so a root of any other type fails
     * with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnPlaceOrder;

    @NonNull
    public final ProgressBar progressBuySell;

    /**
     * Typed as the Material Components Slider, so callers use that class's float-valued API rather
     * than the int-valued SeekBar API.
     */
    @NonNull
    public final Slider seekBarBuySell;

    /**
     * The four TextView fields are distinct views under distinct ids. Each is guaranteed non-null
     * once bind returns.
     */
    @NonNull
    public final TextView tvBuySellSelectedAmount;

    @NonNull
    public final TextView tvIndCoinsHeading;

    @NonNull
    public final TextView tvLastRange;

    @NonNull
    public final TextView tvRewardsPoints;

    /**
     * Stores the arguments without validation; only bind ensures none is null. The last four
     * parameters are all TextView, so their order must match the field meanings or the wrong views
     * get bound without any compile error.
     */
    public BuySellBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlaceOrder, @NonNull ProgressBar progressBuySell, @NonNull Slider seekBarBuySell, @NonNull TextView tvBuySellSelectedAmount, @NonNull TextView tvIndCoinsHeading, @NonNull TextView tvLastRange, @NonNull TextView tvRewardsPoints) {
        this.rootView = rootView;
        this.btnPlaceOrder = btnPlaceOrder;
        this.progressBuySell = progressBuySell;
        this.seekBarBuySell = seekBarBuySell;
        this.tvBuySellSelectedAmount = tvBuySellSelectedAmount;
        this.tvIndCoinsHeading = tvIndCoinsHeading;
        this.tvLastRange = tvLastRange;
        this.tvRewardsPoints = tvRewardsPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuySellBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuySellBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params. Attaching is a separate step that needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_buy_sell_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuySellBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id still set to that lookup's id. For
        // example, if tvLastRange is the only missing view, the five lookups before it succeed,
        // the message names tvLastRange, and tvRewardsPoints is never looked up.
        missingId:
        {
            id = R.id.btnPlaceOrder;
            Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnPlaceOrder == null) {
                break missingId;
            }
            id = R.id.progressBuySell;
            ProgressBar progressBuySell = ViewBindings.findChildViewById(rootView, id);
            if (progressBuySell == null) {
                break missingId;
            }
            id = R.id.seekBarBuySell;
            Slider seekBarBuySell = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBuySell == null) {
                break missingId;
            }
            id = R.id.tvBuySellSelectedAmount;
            TextView tvBuySellSelectedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBuySellSelectedAmount == null) {
                break missingId;
            }
            id = R.id.tvIndCoinsHeading;
            TextView tvIndCoinsHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvIndCoinsHeading == null) {
                break missingId;
            }
            id = R.id.tvLastRange;
            TextView tvLastRange = ViewBindings.findChildViewById(rootView, id);
            if (tvLastRange == null) {
                break missingId;
            }
            id = R.id.tvRewardsPoints;
            TextView tvRewardsPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardsPoints == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view. The root cast happens here, after
            // the children are checked.
            return new BuySellBottomSheetBinding((LinearLayout) rootView, btnPlaceOrder, progressBuySell, seekBarBuySell, tvBuySellSelectedAmount, tvIndCoinsHeading, tvLastRange, tvRewardsPoints);
        }
        // getResourceName turns the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
