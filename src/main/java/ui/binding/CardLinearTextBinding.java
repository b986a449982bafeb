/*
 * Groups a CardView, a LinearLayout and a TextView as final references that the constructor sets
 * once; getRoot gives back the card, so callers attach that and work with container and text
 * directly.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardLinearTextBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView text;

    public CardLinearTextBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
