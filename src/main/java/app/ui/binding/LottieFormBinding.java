/*
 * Holds the views of a form screen: a mobile field, a field named tvPan, a Lottie profile image,
 * and a general input with prefix, suffix and error texts. The static bind method takes an already
 * inflated root and looks up sixteen ids in a fixed order. It throws a NullPointerException naming
 * the first missing id, and otherwise passes all views to the seventeen-argument constructor,
 * which stores them unchanged. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this id in the layout fits.
     */
    @NonNull
    public final View divider4;

    @NonNull
    public final LinearLayout llMobileNumberContainer;

    /**
     * Typed as EditText, so the view under the id lock must be an EditText or a subclass, or bind
     * throws ClassCastException at its assignment.
     */
    @NonNull
    public final EditText lock;

    /**
     * The profile image is a Lottie animation view, not an ImageView, so it takes animation calls
     * rather than bitmap setters.
     */
    @NonNull
    public final LottieAnimationView profileImage;

    @NonNull
    public final AppCompatEditText tvMobile;

    @NonNull
    public final AppCompatEditText tvPan;

    @NonNull
    public final AppCompatTextView tvPanTitle;

    @NonNull
    public final AppCompatTextView tvPhoneNumberTitle;

    @NonNull
    public final AppCompatEditText etInput1;

    /**
     * Typed as plain View, like divider4 and baseline.
     */
    @NonNull
    public final View errorView;

    @NonNull
    public final AppCompatTextView textinputPrefixText;

    @NonNull
    public final AppCompatImageView suffixImage;

    @NonNull
    public final AppCompatTextView textinputSuffixText;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final View baseline;

    @NonNull
    public final AppCompatTextView tvError;

    /**
     * Seventeen parameters with many shared types: three View, three AppCompatEditText and six
     * AppCompatTextView. A swap among same-typed ones compiles silently, so bind and any other
     * caller must follow this order.
     */
    public LottieFormBinding(@NonNull ConstraintLayout rootView, @NonNull View divider4,
            @NonNull LinearLayout llMobileNumberContainer, @NonNull EditText lock,
            @NonNull LottieAnimationView profileImage, @NonNull AppCompatEditText tvMobile,
            @NonNull AppCompatEditText tvPan, @NonNull AppCompatTextView tvPanTitle,
            @NonNull AppCompatTextView tvPhoneNumberTitle, @NonNull AppCompatEditText etInput1, @NonNull View errorView, @NonNull AppCompatTextView textinputPrefixText, @NonNull AppCompatImageView suffixImage, @NonNull AppCompatTextView textinputSuffixText, @NonNull AppCompatTextView tvTitle1, @NonNull View baseline, @NonNull AppCompatTextView tvError) {
        this.rootView = rootView;
        this.divider4 = divider4;
        this.llMobileNumberContainer = llMobileNumberContainer;
        this.lock = lock;
        this.profileImage = profileImage;
        this.tvMobile = tvMobile;
        this.tvPan = tvPan;
        this.tvPanTitle = tvPanTitle;
        this.tvPhoneNumberTitle = tvPhoneNumberTitle;
        this.etInput1 = etInput1;
        this.errorView = errorView;
        this.textinputPrefixText = textinputPrefixText;
        this.suffixImage = suffixImage;
        this.textinputSuffixText = textinputSuffixText;
        this.tvTitle1 = tvTitle1;
        this.baseline = baseline;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The view must already be inflated from the matching layout; nothing is inflated here.
     */
    @NonNull
    public static LottieFormBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still names the failed
        // lookup.
        int id;
        // A break exits this block without reaching the return and falls through to the throw.
        missingId:
        {
            // findChildViewById is generic, so each assignment casts to the declared type; a view
            // of another class under the id throws ClassCastException rather than breaking out.
            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }
            id = R.id.llMobileNumberContainer;
            LinearLayout llMobileNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMobileNumberContainer == null) {
                break missingId;
            }
            id = R.id.lock;
            EditText lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.profileImage;
            LottieAnimationView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.tvMobile;
            AppCompatEditText tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }
            id = R.id.tvPan;
            AppCompatEditText tvPan = ViewBindings.findChildViewById(rootView, id);
            if (tvPan == null) {
                break missingId;
            }
            id = R.id.tvPanTitle;
            AppCompatTextView tvPanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPanTitle == null) {
                break missingId;
            }
            id = R.id.tvPhoneNumberTitle;
            AppCompatTextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberTitle == null) {
                break missingId;
            }
            // Lookups after this point cover the second input group; they are still required, so a
            // layout lacking etInput1 fails here even if the mobile and tvPan views are present.
            id = R.id.etInput1;
            AppCompatEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
            if (etInput1 == null) {
                break missingId;
            }
            id = R.id.errorView;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.textinputPrefixText;
            AppCompatTextView textinputPrefixText = ViewBindings.findChildViewById(rootView, id);
            if (textinputPrefixText == null) {
                break missingId;
            }
            id = R.id.suffixImage;
            AppCompatImageView suffixImage = ViewBindings.findChildViewById(rootView, id);
            if (suffixImage == null) {
                break missingId;
            }
            id = R.id.textinputSuffixText;
            AppCompatTextView textinputSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (textinputSuffixText == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.baseline;
            View baseline = ViewBindings.findChildViewById(rootView, id);
            if (baseline == null) {
                break missingId;
            }
            // This is the last lookup, so a failure here means all fifteen earlier ids were found.
            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // only after all sixteen lookups succeed.
            return new LottieFormBinding((ConstraintLayout) rootView, divider4, llMobileNumberContainer, lock, profileImage, tvMobile, tvPan, tvPanTitle, tvPhoneNumberTitle, etInput1, errorView, textinputPrefixText, suffixImage, textinputSuffixText, tvTitle1, baseline, tvError);
        }
        // For example, if only suffixImage is absent, the first eleven lookups pass, id holds
        // R.id.suffixImage, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
