package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a TextView root. titleText is a separate field, and nothing stops it from being the same
 * view as rootView.
 */
public final class TwoTextBinding implements a3.a_2 {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleText;

    public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
