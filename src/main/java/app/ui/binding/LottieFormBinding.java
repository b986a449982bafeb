package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider4;

    @NonNull
    public final LinearLayout llMobileNumberContainer;

    /**
     * Typed as EditText, so it accepts text input regardless of its name.
     */
    @NonNull
    public final EditText lock;

    @NonNull
    public final LottieAnimationView profileImage;

    /**
     * Despite the tv prefix, tvMobile and tvPan are editable AppCompatEditText fields.
     */
    @NonNull
    public final AppCompatEditText tvMobile;

    @NonNull
    public final AppCompatEditText tvPan;

    @NonNull
    public final AppCompatTextView tvPanTitle;

    @NonNull
    public final AppCompatTextView tvPhoneNumberTitle;

    /**
     * Same-typed arguments (the two edit texts and the two title texts) are positional, and a
     * swapped order still compiles.
     */
    public LottieFormBinding(@NonNull ConstraintLayout rootView, @NonNull View divider4,
            @NonNull LinearLayout llMobileNumberContainer, @NonNull EditText lock,
            @NonNull LottieAnimationView profileImage, @NonNull AppCompatEditText tvMobile,
            @NonNull AppCompatEditText tvPan, @NonNull AppCompatTextView tvPanTitle,
            @NonNull AppCompatTextView tvPhoneNumberTitle) {
        this.rootView = rootView;
        this.divider4 = divider4;
        this.llMobileNumberContainer = llMobileNumberContainer;
        this.lock = lock;
        this.profileImage = profileImage;
        this.tvMobile = tvMobile;
        this.tvPan = tvPan;
        this.tvPanTitle = tvPanTitle;
        this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
