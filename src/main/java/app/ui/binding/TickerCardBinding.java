/*
 * Binds an already inflated card: an icon, a circular avatar, a Lottie animation, a label and two
 * IndTickerView tickers under a MaterialCardView root. bind looks the six child views up in a
 * fixed order inside a labeled block. The first null lookup breaks out of the block to throw a
 * NullPointerException naming the missing id. The constructor only stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.customview.IndTickerView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TickerCardBinding implements ViewBinding {
    public final @NonNull MaterialCardView card;
    public final @NonNull ImageView icon;
    public final @NonNull CircleImageView avatar;
    public final @NonNull LottieAnimationView animation;
    public final @NonNull AppCompatTextView label;
    public final @NonNull IndTickerView primaryTicker;
    public final @NonNull IndTickerView secondaryTicker;

    public TickerCardBinding(
            @NonNull MaterialCardView card,
            @NonNull ImageView icon,
            @NonNull CircleImageView avatar,
            @NonNull LottieAnimationView animation,
            @NonNull AppCompatTextView label,
            @NonNull IndTickerView primaryTicker,
            @NonNull IndTickerView secondaryTicker
    ) {
        this.card = card;
        this.icon = icon;
        this.avatar = avatar;
        this.animation = animation;
        this.label = label;
        this.primaryTicker = primaryTicker;
        this.secondaryTicker = secondaryTicker;
    }

    @Override
    public @NonNull View getRoot() {
        return card;
    }

    /**
     * rootView must already be inflated: bind never inflates or attaches anything. It only
     * searches under rootView and casts rootView itself to MaterialCardView.
     */
    @NonNull
    public static TickerCardBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips the return below and lands on the throw after the block, with id
        // still set to the lookup that failed; a missing label, for example, leaves id as
        // R.id.label.
        missingId:
        {
            id = R.id.icon;
            // findChildViewById takes its result type from the variable, so a view of another type
            // under this id throws ClassCastException at this assignment rather than counting as
            // missing.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.primaryTicker;
            IndTickerView primaryTicker = ViewBindings.findChildViewById(rootView, id);
            if (primaryTicker == null) {
                break missingId;
            }
            id = R.id.secondaryTicker;
            IndTickerView secondaryTicker = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTicker == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the root cast needs rootView to be a
            // MaterialCardView.
            return new TickerCardBinding((MaterialCardView) rootView, icon, avatar, animation, label, primaryTicker, secondaryTicker);
        }
        // Reached only through a break, because the block's only other exit is the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
