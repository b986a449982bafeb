package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;

/** Binding for the layout base_fragment_mire_van_swipe_up: the views its callers use, looked up by id. */
public final class BaseFragmentMireVanSwipeUpBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MotionLayout secondMotion;

    @NonNull
    public final LinearLayout marketCloseLayout;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatTextView repeatCount;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final LottieAnimationView inProgressLottieView;

    @NonNull
    public final View started;

    @NonNull
    public final AppCompatEditText animatorSet;

    @NonNull
    public final View dragView;

    @NonNull
    public final LinearLayout targetParent;

    @NonNull
    public final LinearLayout dragViewParent;

    public BaseFragmentMireVanSwipeUpBinding(@NonNull LinearLayout rootView, @NonNull MotionLayout secondMotion, @NonNull LinearLayout marketCloseLayout, @NonNull LinearLayout content, @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView repeatCount, @NonNull AppCompatImageView closeIv, @NonNull LottieAnimationView inProgressLottieView, @NonNull View started, @NonNull AppCompatEditText animatorSet, @NonNull View dragView, @NonNull LinearLayout targetParent, @NonNull LinearLayout dragViewParent) {
        this.rootView = rootView;
        this.secondMotion = secondMotion;
        this.marketCloseLayout = marketCloseLayout;
        this.content = content;
        this.lottieView = lottieView;
        this.repeatCount = repeatCount;
        this.closeIv = closeIv;
        this.inProgressLottieView = inProgressLottieView;
        this.started = started;
        this.animatorSet = animatorSet;
        this.dragView = dragView;
        this.targetParent = targetParent;
        this.dragViewParent = dragViewParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentMireVanSwipeUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentMireVanSwipeUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_fragment_mire_van_swipe_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentMireVanSwipeUpBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.secondMotion;
            MotionLayout secondMotion = c.a_2.i(rootView, id);
            if (secondMotion == null) {
                break missingId;
            }
            id = R.id.marketCloseLayout;
            LinearLayout marketCloseLayout = c.a_2.i(rootView, id);
            if (marketCloseLayout == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = c.a_2.i(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = c.a_2.i(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.repeatCount;
            AppCompatTextView repeatCount = c.a_2.i(rootView, id);
            if (repeatCount == null) {
                break missingId;
            }
            id = R.id.closeIv;
            AppCompatImageView closeIv = c.a_2.i(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.inProgressLottieView;
            LottieAnimationView inProgressLottieView = c.a_2.i(rootView, id);
            if (inProgressLottieView == null) {
                break missingId;
            }
            id = R.id.started;
            View started = c.a_2.i(rootView, id);
            if (started == null) {
                break missingId;
            }
            id = R.id.animatorSet;
            AppCompatEditText animatorSet = c.a_2.i(rootView, id);
            if (animatorSet == null) {
                break missingId;
            }
            id = R.id.dragView;
            View dragView = c.a_2.i(rootView, id);
            if (dragView == null) {
                break missingId;
            }
            id = R.id.targetParent;
            LinearLayout targetParent = c.a_2.i(rootView, id);
            if (targetParent == null) {
                break missingId;
            }
            id = R.id.dragViewParent;
            LinearLayout dragViewParent = c.a_2.i(rootView, id);
            if (dragViewParent == null) {
                break missingId;
            }
            return new BaseFragmentMireVanSwipeUpBinding((LinearLayout) rootView, secondMotion, marketCloseLayout, content, lottieView, repeatCount, closeIv, inProgressLottieView, started, animatorSet, dragView, targetParent, dragViewParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
