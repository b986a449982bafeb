/*
 * Groups the views of a scrolling layout as final fields: three cards, each with an icon, plus a
 * title and a details row. The constructor only stores the references. getRoot hands back the
 * NestedScrollView, which is the outermost view a host attaches or sets as content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final CardView thirdCard;

    /**
     * Cards and icons interleave in this list: firstCard comes before firstIcon, but secondIcon
     * comes before secondCard, and thirdCard before thirdIcon. The three ImageViews and three
     * CardViews each share a type, so a swap would compile without error.
     */
    public CardGridBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull CardView firstCard,
            @NonNull ImageView firstIcon,
            @NonNull TextView titleText,
            @NonNull ImageView secondIcon,
            @NonNull CardView secondCard,
            @NonNull LinearLayout detailsLayout,
            @NonNull CardView thirdCard,
            @NonNull ImageView thirdIcon) {
        this.scrollView = scrollView;
        this.firstCard = firstCard;
        this.firstIcon = firstIcon;
        this.titleText = titleText;
        this.secondIcon = secondIcon;
        this.secondCard = secondCard;
        this.detailsLayout = detailsLayout;
        this.thirdCard = thirdCard;
        this.thirdIcon = thirdIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}
