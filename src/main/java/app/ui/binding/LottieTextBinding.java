/*
 * Binds the lottie_text layout, a ConstraintLayout holding a Lottie animation view, an image and
 * seven text views. The inflate overloads build the layout and pass it to bind, which looks up all
 * nine children by id and throws naming the first missing one. The six-argument constructor finds
 * title1, value, valuePercentage and imageView by searching under the root. The ten-argument
 * constructor, used by bind, receives every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LottieTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * This field and the three below it come from an id search in the six-argument constructor,
     * and from the caller in the ten-argument one.
     */
    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final AppCompatTextView valuePercentage;

    @NonNull
    public final AppCompatImageView imageView;

    public LottieTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animationView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.footerText = footerText;
        // Each search scans rootLayout's children and their subtrees and returns null on no match.
        // The field keeps the result as returned.
        this.title1 = ViewBindings.findChildViewById(rootLayout, R.id.title1);
        this.value = ViewBindings.findChildViewById(rootLayout, R.id.value);
        this.valuePercentage = ViewBindings.findChildViewById(rootLayout, R.id.valuePercentage);
        this.imageView = ViewBindings.findChildViewById(rootLayout, R.id.imageView);
    }

    /**
     * Only stores its arguments. bind calls this constructor after it has checked every view.
     */
    public LottieTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animationView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView value, @NonNull AppCompatTextView valuePercentage, @NonNull AppCompatImageView imageView) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.footerText = footerText;
        this.title1 = title1;
        this.value = value;
        this.valuePercentage = valuePercentage;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy.
     */
    @NonNull
    public static LottieTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent only provides LayoutParams. When
     * attachToParent is true, addView attaches instead and needs parent to be non-null.
     */
    @NonNull
    public static LottieTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottie_text, parent, false);
        if (attachToParent) {
            // This happens before bind, so if bind throws, root stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run animationView, titleText, subtitleText, amountText, footerText, title1, value,
     * valuePercentage, imageView. A layout missing value and imageView reports value, the earlier
     * of the two.
     */
    @NonNull
    public static LottieTextBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block goes to the throw with id still set to the id that failed.
        missingId:
        {
            id = R.id.animationView;
            // The typed local forces a cast. A non-Lottie view under this id throws
            // ClassCastException rather than being reported as missing.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.amountText;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.valuePercentage;
            AppCompatTextView valuePercentage = ViewBindings.findChildViewById(rootView, id);
            if (valuePercentage == null) {
                break missingId;
            }
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // rootView must be the ConstraintLayout itself; the cast fails for any other root
            // class.
            return new LottieTextBinding((ConstraintLayout) rootView, animationView, titleText, subtitleText, amountText, footerText, title1, value, valuePercentage, imageView);
        }
        // getResourceName maps id to its package:type/entry name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
