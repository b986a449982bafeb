/*
 * Binds a card showing a title, a subtitle, a value, an icon, a footer and a Lottie animation view
 * inside a ConstraintLayout, with the CardView as the root that getRoot returns. The constructor
 * stores all eight views as given and looks nothing up. The caller must supply them in parameter
 * order, because view1, view2, view3 and view7 all share the TextView type and would compile in
 * any order.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView footerText;

    public LottieCardBinding(@NonNull CardView view0, @NonNull TextView view1,
            @NonNull TextView view2, @NonNull TextView view3,
            @NonNull ConstraintLayout view4, @NonNull ImageView view5,
            @NonNull LottieAnimationView view6, @NonNull TextView view7) {
        this.rootCard = view0;
        this.titleText = view1;
        this.subtitleText = view2;
        this.valueText = view3;
        this.contentLayout = view4;
        this.iconView = view5;
        this.animationView = view6;
        this.footerText = view7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootCard;
    }
}
