package app.binding4;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout item_broker_connect_card (tag, title, card and its list), whose views its
 * caller looks up and passes in. rootLayout is the inflated root.
 */
public final class ConnectCardBinding implements ViewBinding {
    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ConnectCardBinding(@NonNull TextView tagText, @NonNull TextView titleText, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout cardLayout, @NonNull RecyclerView recyclerView) {
        this.tagText = tagText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
