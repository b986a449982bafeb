/*
 * Inflates or binds the base_fragment_earn_commodity_swipe_up layout and holds its root plus 21
 * child views, from the MotionLayout and two Lottie views to eight numbered text views. bind only
 * calls the private constructor. The constructor fills the fields one by one through require in
 * declaration order, so the first id not found aborts construction with a NullPointerException
 * naming it. The root is kept as a plain View, so no cast is applied to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.mireVan.RippleBackground;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the swipe-up claim screen (base_fragment_earn_commodity_swipe_up): the views
 * MireVanSwipeUpFragment, its motion listener and the earn reward banner use, looked up by id.
 */
public final class BaseFragmentMireVanSwipeUpBinding implements ViewBinding {
    /**
     * Typed as a plain View, so bind accepts a root of any class and getRoot returns it without a
     * cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final MotionLayout secondMotion;

    @NonNull
    public final LinearLayout marketCloseLayout;

    @NonNull
    public final RippleBackground content;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final LottieAnimationView inProgressLottieView;

    @NonNull
    public final AppCompatImageView dragView;

    @NonNull
    public final MaterialCardView targetParent;

    @NonNull
    public final LinearLayout dragViewParent;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView commodityLogoIv;

    @NonNull
    public final TextView swipeInfoTv;

    @NonNull
    public final ImageView infoLogoIv;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    /**
     * Private, so every binding is built through bind, and each field is non-null once
     * construction returns. The lookups run in the order written: a missing textOne, for example,
     * throws only after the thirteen earlier views have been found.
     */
    private BaseFragmentMireVanSwipeUpBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.secondMotion = require(rootView, R.id.secondMotion);
        this.marketCloseLayout = require(rootView, R.id.marketCloseLayout);
        this.content = require(rootView, R.id.content);
        this.lottieView = require(rootView, R.id.lottieView);
        this.closeIv = require(rootView, R.id.closeIv);
        this.inProgressLottieView = require(rootView, R.id.inProgressLottieView);
        this.dragView = require(rootView, R.id.dragView);
        this.targetParent = require(rootView, R.id.targetParent);
        this.dragViewParent = require(rootView, R.id.dragViewParent);
        this.titleText = require(rootView, R.id.titleText);
        this.commodityLogoIv = require(rootView, R.id.commodityLogoIv);
        this.swipeInfoTv = require(rootView, R.id.swipeInfoTv);
        this.infoLogoIv = require(rootView, R.id.infoLogoIv);
        this.textOne = require(rootView, R.id.textOne);
        this.textTwo = require(rootView, R.id.textTwo);
        this.textThree = require(rootView, R.id.textThree);
        this.textFour = require(rootView, R.id.textFour);
        this.textFive = require(rootView, R.id.textFive);
        this.textSix = require(rootView, R.id.textSix);
        this.textSeven = require(rootView, R.id.textSeven);
        this.textEight = require(rootView, R.id.textEight);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The child with this id, or a NullPointerException naming the missing id. */
    @NonNull
    private static <T extends View> T require(@NonNull View rootView, @IdRes int id) {
        // T is inferred from the field being assigned. A view of another class therefore passes
        // this null check and fails with a ClassCastException at that assignment instead.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static BaseFragmentMireVanSwipeUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentMireVanSwipeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent supplying only layout params. attachToParent true adds
        // the view below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.base_fragment_earn_commodity_swipe_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentMireVanSwipeUpBinding bind(@NonNull View rootView) {
        // No lookups happen here; the constructor does all of them and throws on the first missing
        // id.
        return new BaseFragmentMireVanSwipeUpBinding(rootView);
    }
}
