package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** The views of the layout that its callers look up themselves and pass in. */
public final class PendingOrderBinding implements a3.a_2 {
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

    public PendingOrderBinding(@NonNull LinearLayout layout, @NonNull Button button, @NonNull ImageView cancelOrderLogo, @NonNull TextView desc, @NonNull TextView name, @NonNull TextView quantity, @NonNull TextView status, @NonNull TextView value) {
        this.layout = layout;
        this.button = button;
        this.cancelOrderLogo = cancelOrderLogo;
        this.desc = desc;
        this.name = name;
        this.quantity = quantity;
        this.status = status;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return layout;
    }
}
