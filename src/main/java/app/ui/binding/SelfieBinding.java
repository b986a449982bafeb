/*
 * Inflates or wraps the selfie widget layout and exposes its two buttons, image frame, Lottie
 * logo, error text and title as typed fields. Both inflate overloads route to bind, which finds
 * the six views by id beneath the root. bind constructs the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException whose message gives the resource name of
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout view_selfie_widget: the capture and retake buttons, the image frame with
 * its logo, the uploaded-state title and the error text.
 */
public final class SelfieBinding implements ViewBinding {
    /**
     * The widget root; bind casts whatever view it is given to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    /**
     * Read from the id image_parent. tvError and tvTitle1 likewise come from tv_error and
     * tv_title1.
     */
    @NonNull
    public final FrameLayout imageParent;

    @NonNull
    public final LottieAnimationView logo1;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView tvTitle1;

    /**
     * Stores the six views as given; only bind verifies they were found.
     */
    public SelfieBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1, @NonNull Button button2,
            @NonNull FrameLayout imageParent, @NonNull LottieAnimationView logo1,
            @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvTitle1) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.imageParent = imageParent;
        this.logo1 = logo1;
        this.tvError = tvError;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfieBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the returned view is the widget root for bind. The parent, if
        // given, supplies layout params only.
        View root = inflater.inflate(R.layout.view_selfie_widget, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfieBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still holds the id that returned null.
        int id;
        missingId:
        {
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.image_parent;
            FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
            if (imageParent == null) {
                break missingId;
            }
            id = R.id.logo1;
            LottieAnimationView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.tv_error;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tv_title1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            // All six lookups succeeded. The cast fails with ClassCastException if the root is not
            // a ConstraintLayout.
            return new SelfieBinding((ConstraintLayout) rootView, button1, button2, imageParent, logo1,
                    tvError, tvTitle1);
        }
        // If button1, button2 and image_parent are present but logo1 is not, id is R.id.logo1 and
        // the message names logo1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
