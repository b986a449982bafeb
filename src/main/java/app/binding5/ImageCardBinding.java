package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds a CardView root with a title, an icon and a value. titleText and valueText share a type
 * and are split by iconImage in the argument list.
 */
public final class ImageCardBinding implements a3.a_2 {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    public ImageCardBinding(@NonNull CardView rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
