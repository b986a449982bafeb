/*
 * Carries six views of a holdings screen: a ConstraintLayout root plus a radio group, an image, a
 * Lottie animation, a list and a text view. There is no inflate or bind here, so the constructor,
 * which only stores its arguments, is the sole way to build one, and getRoot returns the
 * constraintLayout field.
 */
package binding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class GenericHoldingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    /**
     * Takes the root first; fields follow the parameter order and nothing is checked for null.
     */
    public GenericHoldingsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RadioGroup radioGroup, @NonNull AppCompatImageView appCompatImageView, @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView2) {
        this.constraintLayout = constraintLayout;
        this.radioGroup = radioGroup;
        this.appCompatImageView = appCompatImageView;
        this.lottieAnimationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.appCompatTextView2 = appCompatTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return constraintLayout;
    }
}
