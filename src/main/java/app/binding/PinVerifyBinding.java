/*
 * Holds the views of a PIN entry screen under a LinearLayout root: a logo, title, message and hint
 * text, a loading bar, a PinView and a submit button. The constructor only stores them, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class PinVerifyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final PinView otpPinView;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * submitButton, logoImage, otpPinView and loadingBar come before the three TextViews. Those
     * must stay in the order title, message, hint, because they share a type and a swap compiles
     * silently.
     */
    public PinVerifyBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton submitButton,
            @NonNull ImageView logoImage,
            @NonNull PinView otpPinView,
            @NonNull ProgressBar loadingBar,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull TextView hintText) {
        this.root = root;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.otpPinView = otpPinView;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
