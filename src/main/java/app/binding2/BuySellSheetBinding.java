/*
 * Holds the root of the buy_sell_sheet layout with two required children: a loading view and a
 * framework SeekBar. inflate builds the tree without attaching it unless asked, then bind checks
 * both ids in order and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout buy_sell_sheet: the views its callers use, looked up by id. */
public final class BuySellSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as plain View, so a view of any type under this id satisfies bind. Callers that
     * need a subtype's methods must cast it themselves.
     */
    @NonNull
    public final View loadingView;

    /**
     * A framework SeekBar with int progress, unlike the Material Slider used by
     * BuySellBottomSheetBinding.
     */
    @NonNull
    public final SeekBar amountSlider;

    public BuySellSheetBinding(@NonNull LinearLayout rootView, @NonNull View loadingView, @NonNull SeekBar amountSlider) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.amountSlider = amountSlider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuySellSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuySellSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done below and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.buy_sell_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuySellSheetBinding bind(@NonNull View rootView) {
        int id;
        // If loadingView is missing, the block breaks before amountSlider is looked up, so the
        // message names loadingView alone.
        missingId:
        {
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.amountSlider;
            SeekBar amountSlider = ViewBindings.findChildViewById(rootView, id);
            if (amountSlider == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after both children are found.
            return new BuySellSheetBinding((LinearLayout) rootView, loadingView, amountSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
