/*
 * Holds the views of a layout with a ConstraintLayout root: a logo image and logo text, a progress
 * bar, and an error block made of a LinearLayout with two texts. There is no inflate or bind here,
 * so every view comes from whoever calls the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.activity_splash; SplashActivity looks the views up and checks them itself.
 */
public final class SplashBinding implements ViewBinding {
    /**
     * rootView is private, unlike the other fields, so outside code reaches it only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView ivSplashLogo;

    @NonNull
    public final LinearLayout layoutErrorSplash;

    @NonNull
    public final ProgressBar progressSplash;

    @NonNull
    public final TextView tryAgainText;

    @NonNull
    public final AppCompatTextView tvSplashLogo;

    /**
     * Stores the seven views as given, in parameter order; nothing here checks them or their
     * types.
     */
    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
            @NonNull ImageView ivSplashLogo, @NonNull LinearLayout layoutErrorSplash,
            @NonNull ProgressBar progressSplash, @NonNull TextView tryAgainText,
            @NonNull AppCompatTextView tvSplashLogo) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.ivSplashLogo = ivSplashLogo;
        this.layoutErrorSplash = layoutErrorSplash;
        this.progressSplash = progressSplash;
        this.tryAgainText = tryAgainText;
        this.tvSplashLogo = tvSplashLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
