package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.airbnb.lottie.LottieAnimationView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LottieStatusBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView fullLogo;

    @NonNull
    public final LottieAnimationView logo1;

    @NonNull
    public final LottieAnimationView logo2;

    @NonNull
    public final LottieAnimationView rightIcon;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final Group group;

    @NonNull
    public final ConstraintLayout root;

    public LottieStatusBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView fullLogo, @NonNull LottieAnimationView logo1, @NonNull LottieAnimationView logo2, @NonNull LottieAnimationView rightIcon, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull Group group, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.fullLogo = fullLogo;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.rightIcon = rightIcon;
        this.title1 = title1;
        this.title2 = title2;
        this.group = group;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
