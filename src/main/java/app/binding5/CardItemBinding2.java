/*
 * Holds typed references to the five views of a card item, filled once by the constructor and
 * never reassigned. The outer CardView, rootCard, is what getRoot returns, so it is the view a
 * caller attaches to a parent or hands to an adapter, while the inner card and its children are
 * reached through their fields.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView innerCard;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView value;

    public CardItemBinding2(@NonNull CardView view0, @NonNull CardView view1,
            @NonNull TextView view2, @NonNull ImageView view3, @NonNull TextView view4) {
        this.rootCard = view0;
        this.innerCard = view1;
        this.label = view2;
        this.iconView = view3;
        this.value = view4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootCard;
    }
}
