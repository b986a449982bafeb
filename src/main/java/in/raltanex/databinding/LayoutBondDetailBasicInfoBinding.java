/*
 * Wraps layout_bond_detail_basic_info around a LinearLayout root and three TextView children.
 * inflate creates the tree and passes it to bind, which looks the children up in a fixed order. It
 * builds the binding only when all three are found, and otherwise throws naming the first absent
 * id.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bond_detail_basic_info: the bond detail basic information row, looked up by id. */
public final class LayoutBondDetailBasicInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView currentYTMValue;

    @NonNull
    public final TextView faceValue;

    @NonNull
    public final TextView lastTradedDateText;

    public LayoutBondDetailBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView currentYTMValue, @NonNull TextView faceValue, @NonNull TextView lastTradedDateText) {
        this.rootView = rootView;
        this.currentYTMValue = currentYTMValue;
        this.faceValue = faceValue;
        this.lastTradedDateText = lastTradedDateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBondDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBondDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for root. attachToParent true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.layout_bond_detail_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBondDetailBasicInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so on a break id still names the view that was not
        // found. A view of the wrong class under an id fails with ClassCastException at the
        // assignment instead.
        missingId:
        {
            id = R.id.currentYTMValue;
            TextView currentYTMValue = ViewBindings.findChildViewById(rootView, id);
            if (currentYTMValue == null) {
                break missingId;
            }
            id = R.id.faceValue;
            TextView faceValue = ViewBindings.findChildViewById(rootView, id);
            if (faceValue == null) {
                break missingId;
            }
            id = R.id.lastTradedDateText;
            // Example: if currentYTMValue and faceValue exist but lastTradedDateText does not, the
            // break leaves id = R.id.lastTradedDateText and the message ends in
            // id/lastTradedDateText.
            TextView lastTradedDateText = ViewBindings.findChildViewById(rootView, id);
            if (lastTradedDateText == null) {
                break missingId;
            }
            return new LayoutBondDetailBasicInfoBinding((LinearLayout) rootView, currentYTMValue, faceValue, lastTradedDateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
