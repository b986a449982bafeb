package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the layout item_broker_connect_info_cards that its callers look up themselves and
 * pass in. The layout's root is both layout and container (the card whose background is set).
 */
public final class BrokerConnectInfoCardsBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout container;

    public BrokerConnectInfoCardsBinding(@NonNull ImageView icon, @NonNull TextView title, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout container) {
        this.icon = icon;
        this.title = title;
        this.layout = layout;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
