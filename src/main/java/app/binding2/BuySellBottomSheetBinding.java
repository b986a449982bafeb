package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout buy_sell_bottom_sheet: the views its callers use, looked up by id. */
public final class BuySellBottomSheetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeekBar seekBarBuySell;

    @NonNull
    public final ProgressBar progressBuySell;

    @NonNull
    public final MaterialButton btnPlaceOrder;

    @NonNull
    public final AppCompatTextView tvIndCoinsHeading;

    @NonNull
    public final AppCompatTextView tvRewardsPoints;

    @NonNull
    public final AppCompatTextView tvLastRange;

    public BuySellBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarBuySell, @NonNull ProgressBar progressBuySell, @NonNull MaterialButton btnPlaceOrder, @NonNull AppCompatTextView tvIndCoinsHeading, @NonNull AppCompatTextView tvRewardsPoints, @NonNull AppCompatTextView tvLastRange) {
        this.rootView = rootView;
        this.seekBarBuySell = seekBarBuySell;
        this.progressBuySell = progressBuySell;
        this.btnPlaceOrder = btnPlaceOrder;
        this.tvIndCoinsHeading = tvIndCoinsHeading;
        this.tvRewardsPoints = tvRewardsPoints;
        this.tvLastRange = tvLastRange;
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
        View root = inflater.inflate(R.layout.buy_sell_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuySellBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.seekBarBuySell;
            SeekBar seekBarBuySell = c.a_2.i(rootView, id);
            if (seekBarBuySell == null) {
                break missingId;
            }
            id = R.id.progressBuySell;
            ProgressBar progressBuySell = c.a_2.i(rootView, id);
            if (progressBuySell == null) {
                break missingId;
            }
            id = R.id.btnPlaceOrder;
            MaterialButton btnPlaceOrder = c.a_2.i(rootView, id);
            if (btnPlaceOrder == null) {
                break missingId;
            }
            id = R.id.tvIndCoinsHeading;
            AppCompatTextView tvIndCoinsHeading = c.a_2.i(rootView, id);
            if (tvIndCoinsHeading == null) {
                break missingId;
            }
            id = R.id.tvRewardsPoints;
            AppCompatTextView tvRewardsPoints = c.a_2.i(rootView, id);
            if (tvRewardsPoints == null) {
                break missingId;
            }
            id = R.id.tvLastRange;
            AppCompatTextView tvLastRange = c.a_2.i(rootView, id);
            if (tvLastRange == null) {
                break missingId;
            }
            return new BuySellBottomSheetBinding((LinearLayout) rootView, seekBarBuySell, progressBuySell, btnPlaceOrder, tvIndCoinsHeading, tvRewardsPoints, tvLastRange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
