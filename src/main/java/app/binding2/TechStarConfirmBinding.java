/*
 * Groups the views of one confirmation layout rooted in a FrameLayout, so a caller can reach its
 * text views, logo image, animation view and share-unit row through fields. The caller looks up
 * every view and passes it to the single constructor. The binding only stores them and hands back
 * the root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class TechStarConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View dividerTCShareUnit;

    @NonNull
    public final LinearLayout layoutTCShareUnit;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvTCDate;

    /**
     * Holds an image view, although its name follows the text-view pattern of its neighbours.
     */
    @NonNull
    public final AppCompatImageView tvTCLogo;

    @NonNull
    public final TextView tvTCName;

    @NonNull
    public final TextView tvTCOrderEarned;

    @NonNull
    public final TextView tvTCOrderValue;

    @NonNull
    public final TextView tvTCShareUnit;

    @NonNull
    public final TextView tvTCTitle;

    /**
     * Stores each argument in the field of the same name, in the given order, with no checks or
     * lookups.
     */
    public TechStarConfirmBinding(@NonNull FrameLayout rootView, @NonNull View dividerTCShareUnit, @NonNull LinearLayout layoutTCShareUnit, @NonNull LottieAnimationView lottieView, @NonNull TextView tvTCDate, @NonNull AppCompatImageView tvTCLogo, @NonNull TextView tvTCName, @NonNull TextView tvTCOrderEarned, @NonNull TextView tvTCOrderValue, @NonNull TextView tvTCShareUnit, @NonNull TextView tvTCTitle) {
        this.rootView = rootView;
        this.dividerTCShareUnit = dividerTCShareUnit;
        this.layoutTCShareUnit = layoutTCShareUnit;
        this.lottieView = lottieView;
        this.tvTCDate = tvTCDate;
        this.tvTCLogo = tvTCLogo;
        this.tvTCName = tvTCName;
        this.tvTCOrderEarned = tvTCOrderEarned;
        this.tvTCOrderValue = tvTCOrderValue;
        this.tvTCShareUnit = tvTCShareUnit;
        this.tvTCTitle = tvTCTitle;
    }

    /**
     * Returns the FrameLayout passed as rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
