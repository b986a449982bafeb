package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BrokerConnectInfoCardsBinding implements a3.a_2 {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout layout;

    public BrokerConnectInfoCardsBinding(@NonNull ImageView icon, @NonNull TextView title, @NonNull ConstraintLayout layout) {
        this.icon = icon;
        this.title = title;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return icon;
    }
}
