package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import in.raltanex.R;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BrokerConnectInfoCardsBinding implements a3.a_2 {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout container;

    public BrokerConnectInfoCardsBinding(@NonNull ImageView icon, @NonNull TextView title, @NonNull ConstraintLayout layout) {
        this.icon = icon;
        this.title = title;
        this.layout = layout;
        this.container = c.a_2.i(icon, R.id.container);
    }

    public BrokerConnectInfoCardsBinding(@NonNull ImageView icon, @NonNull TextView title, @NonNull ConstraintLayout layout, @NonNull LinearLayout container) {
        this.icon = icon;
        this.title = title;
        this.layout = layout;
        this.container = container;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return icon;
    }
}
