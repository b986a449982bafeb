/*
 * Holds the views of either of two card layouts and reports a root for whichever one it was built
 * from. Two constructors take a ConstraintLayout root with a divider, two Lottie animations and
 * two texts; the shorter of these searches that root by id for the background, strips, button and
 * logos. A third constructor takes a LinearLayout root with the background, strips, button and
 * titles, leaves the ConstraintLayout-only fields null and looks up just the two logos. getRoot
 * reads the private root field, which every constructor sets, rather than rootLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieCardBinding implements ViewBinding {
    public final View dividerView;

    public final LottieAnimationView animationOne;

    public final LottieAnimationView animationTwo;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    /**
     * Fields from here down are filled by all three constructors: by lookup in the first, from
     * arguments in the second, and mostly from arguments in the third.
     */
    @NonNull
    public final LottieAnimationView bgImage;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final android.widget.Button button1;

    @NonNull
    public final View topStrip;

    @NonNull
    public final LottieAnimationView topStripLogo1;

    @NonNull
    public final AppCompatTextView topStripTitle1;

    @NonNull
    public final LottieAnimationView bottomStripLogo1;

    @NonNull
    public final AppCompatTextView bottomStripTitle1;

    @NonNull
    public final View bottomStrip;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    /** The layout's root, whichever of the two layouts this binding holds. */
    @NonNull
    private final View root;

    /**
     * Builds the ConstraintLayout variant from six views and fills the other twelve fields by
     * searching rootLayout's descendants.
     */
    public LottieCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View dividerView,
            @NonNull LottieAnimationView animationOne,
            @NonNull LottieAnimationView animationTwo,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // root mirrors rootLayout here. Because getRoot uses root, this assignment is what makes
        // the ConstraintLayout the reported root.
        this.root = rootLayout;
        this.bgImage = ViewBindings.findChildViewById(rootLayout, R.id.bgImage);
        this.title1 = ViewBindings.findChildViewById(rootLayout, R.id.title1);
        this.title2 = ViewBindings.findChildViewById(rootLayout, R.id.title2);
        // button1 is typed as android.widget.Button, so any Button subclass found under
        // R.id.button1 fits. A view that is not a Button throws ClassCastException at this
        // assignment, and a missing id leaves the field null.
        this.button1 = ViewBindings.findChildViewById(rootLayout, R.id.button1);
        this.topStrip = ViewBindings.findChildViewById(rootLayout, R.id.topStrip);
        this.topStripLogo1 = ViewBindings.findChildViewById(rootLayout, R.id.topStripLogo1);
        this.topStripTitle1 = ViewBindings.findChildViewById(rootLayout, R.id.topStripTitle1);
        this.bottomStripLogo1 = ViewBindings.findChildViewById(rootLayout, R.id.bottomStripLogo1);
        this.bottomStripTitle1 = ViewBindings.findChildViewById(rootLayout, R.id.bottomStripTitle1);
        this.bottomStrip = ViewBindings.findChildViewById(rootLayout, R.id.bottomStrip);
        this.logo1 = ViewBindings.findChildViewById(rootLayout, R.id.logo1);
        this.logo2 = ViewBindings.findChildViewById(rootLayout, R.id.logo2);
    }

    /**
     * Takes every view explicitly. button1 arrives as a MaterialButton and is stored in the
     * Button-typed field.
     */
    public LottieCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View dividerView,
            @NonNull LottieAnimationView animationOne,
            @NonNull LottieAnimationView animationTwo,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull LottieAnimationView bgImage, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull MaterialButton button1, @NonNull View topStrip, @NonNull LottieAnimationView topStripLogo1, @NonNull AppCompatTextView topStripTitle1, @NonNull LottieAnimationView bottomStripLogo1, @NonNull AppCompatTextView bottomStripTitle1, @NonNull View bottomStrip, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // root is again set to rootLayout, so both ConstraintLayout constructors report the same
        // root.
        this.root = rootLayout;
        this.bgImage = bgImage;
        this.title1 = title1;
        this.title2 = title2;
        this.button1 = button1;
        this.topStrip = topStrip;
        this.topStripLogo1 = topStripLogo1;
        this.topStripTitle1 = topStripTitle1;
        this.bottomStripLogo1 = bottomStripLogo1;
        this.bottomStripTitle1 = bottomStripTitle1;
        this.bottomStrip = bottomStrip;
        this.logo1 = logo1;
        this.logo2 = logo2;
    }

    /**
     * The daily inactive pot card's layout (a LinearLayout root with a background animation, top
     * and bottom strips and a button); the divider, animation and text views of the other layout
     * are absent (null) here.
     */
    public LottieCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull LottieAnimationView bgImage,
            @NonNull ConstraintLayout bottomStrip, @NonNull LottieAnimationView bottomStripLogo1,
            @NonNull AppCompatTextView bottomStripTitle1, @NonNull android.widget.Button button1,
            @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull ConstraintLayout topStrip,
            @NonNull LottieAnimationView topStripLogo1, @NonNull AppCompatTextView topStripTitle1) {
        // Here root is the LinearLayout and rootLayout stays null, so callers wanting the root
        // must use getRoot rather than the field.
        this.root = rootView;
        this.rootLayout = null;
        // The divider, both animations, titleText and subtitleText have no counterpart in this
        // layout and are left null. Code reading them has to know which constructor built the
        // binding.
        this.dividerView = null;
        this.animationOne = null;
        this.animationTwo = null;
        this.titleText = null;
        this.subtitleText = null;
        this.bgImage = bgImage;
        this.title1 = title1;
        this.title2 = title2;
        this.button1 = button1;
        // topStrip and bottomStrip arrive as ConstraintLayouts but are stored in View-typed
        // fields, so callers that need layout methods must cast back.
        this.topStrip = topStrip;
        this.topStripLogo1 = topStripLogo1;
        this.topStripTitle1 = topStripTitle1;
        this.bottomStripLogo1 = bottomStripLogo1;
        this.bottomStripTitle1 = bottomStripTitle1;
        this.bottomStrip = bottomStrip;
        // Only the two logos are searched for under the LinearLayout; a missing id leaves them
        // null.
        this.logo1 = ViewBindings.findChildViewById(rootView, R.id.logo1);
        this.logo2 = ViewBindings.findChildViewById(rootView, R.id.logo2);
    }

    /**
     * Returns the root from whichever constructor ran: the ConstraintLayout for the first two and
     * the LinearLayout for the third.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
