/*
 * Holds twenty references for the stories widget v3 layout, one final field each, and hands back
 * the root ConstraintLayout through getRoot. The class does no lookup of its own: whoever builds
 * it must find every view first and pass them to the constructor in its parameter order, with the
 * footer passed as an already bound StoryFooterBinding rather than a raw view. Once built, the
 * references never change, so a binding stays tied to the one inflated view tree it was made from.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** Binding for StoriesWidgetV3: the views its caller looks up, in the order it passes them. */
public final class StoriesWidgetV3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView bgImage;

    @NonNull
    public final MaterialCardView bgImageParent;

    @NonNull
    public final AppCompatImageView bottomLogo1;

    @NonNull
    public final LottieAnimationView bottomLogo2;

    @NonNull
    public final AppCompatTextView bottomText;

    /**
     * A nested binding, not a view: footer buttons and texts are reached through it, for example
     * footerSection.button1Text, and its own root sits inside this layout.
     */
    @NonNull
    public final StoryFooterBinding footerSection;

    @NonNull
    public final AppCompatImageView headerLogo1;

    @NonNull
    public final LottieAnimationView headerLogo2;

    @NonNull
    public final AppCompatTextView headerText;

    /**
     * Typed only as View, so callers get click and visibility methods on it but must cast for
     * anything more specific.
     */
    @NonNull
    public final View skip;

    @NonNull
    public final AppCompatTextView stockIndexEnd;

    @NonNull
    public final AppCompatTextView stockIndexStart;

    @NonNull
    public final LottieAnimationView stockLogo;

    @NonNull
    public final ConstraintLayout stockParent;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView tvContent;

    public StoriesWidgetV3Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView bgImage, @NonNull MaterialCardView bgImageParent, @NonNull AppCompatImageView bottomLogo1, @NonNull LottieAnimationView bottomLogo2, @NonNull AppCompatTextView bottomText, @NonNull StoryFooterBinding footerSection, @NonNull AppCompatImageView headerLogo1, @NonNull LottieAnimationView headerLogo2, @NonNull AppCompatTextView headerText, @NonNull View skip, @NonNull AppCompatTextView stockIndexEnd, @NonNull AppCompatTextView stockIndexStart, @NonNull LottieAnimationView stockLogo, @NonNull ConstraintLayout stockParent, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.bgImageParent = bgImageParent;
        this.bottomLogo1 = bottomLogo1;
        this.bottomLogo2 = bottomLogo2;
        this.bottomText = bottomText;
        this.footerSection = footerSection;
        this.headerLogo1 = headerLogo1;
        this.headerLogo2 = headerLogo2;
        this.headerText = headerText;
        this.skip = skip;
        this.stockIndexEnd = stockIndexEnd;
        this.stockIndexStart = stockIndexStart;
        this.stockLogo = stockLogo;
        this.stockParent = stockParent;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
