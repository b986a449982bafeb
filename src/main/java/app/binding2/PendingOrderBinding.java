/*
 * Holds the views of one pending-order item so callers can reach them through fields instead of
 * repeated lookups. The root layout and seven general views always come from the caller. The seven
 * cancel-order views also come from the caller, or are found by id under the root, depending on
 * which constructor is used. Nothing here inflates a layout or checks that the views belong
 * together, so the caller decides which view fills which field.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class PendingOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView cancelOrderLogo;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView value;

    /**
     * The seven fields from here on carry the cancel-order views, the only ones the shorter
     * constructor finds for itself by resource id.
     */
    @NonNull
    public final AppCompatImageView ivCancelOrderLogo;

    @NonNull
    public final AppCompatTextView tvCancelOrderQuantity;

    @NonNull
    public final AppCompatTextView tvCancelOrderName;

    @NonNull
    public final AppCompatTextView tvCancelOrderValue;

    @NonNull
    public final AppCompatTextView tvCancelOrderStatus;

    @NonNull
    public final AppCompatTextView tvCancelOderDesc;

    @NonNull
    public final MaterialButton btnCancelOrder;

    /**
     * Takes the root and seven general views from the caller, then fills the seven cancel-order
     * fields by searching the views inside layout for each id. Those views must already be in
     * layout's tree when this runs, because each field is set once here and never looked up again.
     */
    public PendingOrderBinding(@NonNull LinearLayout layout, @NonNull Button button, @NonNull ImageView cancelOrderLogo, @NonNull TextView desc, @NonNull TextView name, @NonNull TextView quantity, @NonNull TextView status, @NonNull TextView value) {
        this.layout = layout;
        this.button = button;
        this.cancelOrderLogo = cancelOrderLogo;
        this.desc = desc;
        this.name = name;
        this.quantity = quantity;
        this.status = status;
        this.value = value;
        this.ivCancelOrderLogo = ViewBindings.findChildViewById(layout, R.id.ivCancelOrderLogo);
        this.tvCancelOrderQuantity = ViewBindings.findChildViewById(layout, R.id.tvCancelOrderQuantity);
        this.tvCancelOrderName = ViewBindings.findChildViewById(layout, R.id.tvCancelOrderName);
        this.tvCancelOrderValue = ViewBindings.findChildViewById(layout, R.id.tvCancelOrderValue);
        this.tvCancelOrderStatus = ViewBindings.findChildViewById(layout, R.id.tvCancelOrderStatus);
        this.tvCancelOderDesc = ViewBindings.findChildViewById(layout, R.id.tvCancelOderDesc);
        this.btnCancelOrder = ViewBindings.findChildViewById(layout, R.id.btnCancelOrder);
    }

    /**
     * Takes all fifteen views straight from the caller with no lookup, so the result does not
     * depend on what layout contains.
     */
    public PendingOrderBinding(@NonNull LinearLayout layout, @NonNull Button button, @NonNull ImageView cancelOrderLogo, @NonNull TextView desc, @NonNull TextView name, @NonNull TextView quantity, @NonNull TextView status, @NonNull TextView value, @NonNull AppCompatImageView ivCancelOrderLogo, @NonNull AppCompatTextView tvCancelOrderQuantity, @NonNull AppCompatTextView tvCancelOrderName, @NonNull AppCompatTextView tvCancelOrderValue, @NonNull AppCompatTextView tvCancelOrderStatus, @NonNull AppCompatTextView tvCancelOderDesc, @NonNull MaterialButton btnCancelOrder) {
        this.layout = layout;
        this.button = button;
        this.cancelOrderLogo = cancelOrderLogo;
        this.desc = desc;
        this.name = name;
        this.quantity = quantity;
        this.status = status;
        this.value = value;
        this.ivCancelOrderLogo = ivCancelOrderLogo;
        this.tvCancelOrderQuantity = tvCancelOrderQuantity;
        this.tvCancelOrderName = tvCancelOrderName;
        this.tvCancelOrderValue = tvCancelOrderValue;
        this.tvCancelOrderStatus = tvCancelOrderStatus;
        this.tvCancelOderDesc = tvCancelOderDesc;
        this.btnCancelOrder = btnCancelOrder;
    }

    /**
     * Returns the LinearLayout passed as layout to either constructor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return layout;
    }
}
