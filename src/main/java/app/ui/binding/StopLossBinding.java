/*
 * Inflates stop_loss_position_widget and gathers its kept views: two cards, three Lottie animation
 * views, up and down texts, and three numbered title/subtitle pairs. inflate always hands the
 * fresh root to bind, which checks fourteen ids in a fixed order and builds the binding only if
 * every one resolves. The first missing id ends the lookup with an exception naming it, so any
 * returned instance has every field set. The object only carries view references and holds no
 * other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout stop_loss_position_widget: the views its callers use, looked up by id.
 * bottomIcon must be in the layout but is not kept.
 */
public final class StopLossBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final LottieAnimationView downIcon;

    @NonNull
    public final MaterialTextView downText;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * The pos1 to pos3 fields come in title/subtitle pairs. The constructor takes each pair
     * subtitle first, matching the order in which bind finds them.
     */
    @NonNull
    public final MaterialTextView pos1SubTitle;

    @NonNull
    public final MaterialTextView pos1Title;

    @NonNull
    public final MaterialTextView pos2SubTitle;

    @NonNull
    public final MaterialTextView pos2Title;

    @NonNull
    public final MaterialTextView pos3SubTitle;

    @NonNull
    public final MaterialTextView pos3Title;

    @NonNull
    public final MaterialCardView topCard;

    @NonNull
    public final LottieAnimationView upIcon;

    @NonNull
    public final MaterialTextView upText;

    /**
     * Several neighbouring parameters share a type, such as the pos title and subtitle views, so
     * swapped arguments compile without error. bind passes them in the same order it looks them
     * up.
     */
    public StopLossBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView bottomCard, @NonNull LottieAnimationView downIcon, @NonNull MaterialTextView downText, @NonNull LottieAnimationView lottieView, @NonNull MaterialTextView pos1SubTitle, @NonNull MaterialTextView pos1Title, @NonNull MaterialTextView pos2SubTitle, @NonNull MaterialTextView pos2Title, @NonNull MaterialTextView pos3SubTitle, @NonNull MaterialTextView pos3Title, @NonNull MaterialCardView topCard, @NonNull LottieAnimationView upIcon, @NonNull MaterialTextView upText) {
        this.rootView = rootView;
        this.bottomCard = bottomCard;
        this.downIcon = downIcon;
        this.downText = downText;
        this.lottieView = lottieView;
        this.pos1SubTitle = pos1SubTitle;
        this.pos1Title = pos1Title;
        this.pos2SubTitle = pos2SubTitle;
        this.pos2Title = pos2Title;
        this.pos3SubTitle = pos3SubTitle;
        this.pos3Title = pos3Title;
        this.topCard = topCard;
        this.upIcon = upIcon;
        this.upText = upText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StopLossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StopLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is the layout root that bind
        // casts. Attaching, if asked, is done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.stop_loss_position_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StopLossBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the id that failed
        // and the message names that view.
        int id;
        missingId:
        {
            id = R.id.bottomCard;
            MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }
            // If this lookup fails, the error names bottomIcon, and none of the later views, such
            // as downIcon, are checked.
            id = R.id.bottomIcon;
            LottieAnimationView bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) {
                break missingId;
            }
            id = R.id.downIcon;
            LottieAnimationView downIcon = ViewBindings.findChildViewById(rootView, id);
            if (downIcon == null) {
                break missingId;
            }
            id = R.id.downText;
            MaterialTextView downText = ViewBindings.findChildViewById(rootView, id);
            if (downText == null) {
                break missingId;
            }
            id = R.id.lottieView;
            // Typed as LottieAnimationView like downIcon and upIcon; a view of another class with
            // this id throws ClassCastException at this assignment.
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.pos1SubTitle;
            MaterialTextView pos1SubTitle = ViewBindings.findChildViewById(rootView, id);
            if (pos1SubTitle == null) {
                break missingId;
            }
            id = R.id.pos1Title;
            MaterialTextView pos1Title = ViewBindings.findChildViewById(rootView, id);
            if (pos1Title == null) {
                break missingId;
            }
            id = R.id.pos2SubTitle;
            MaterialTextView pos2SubTitle = ViewBindings.findChildViewById(rootView, id);
            if (pos2SubTitle == null) {
                break missingId;
            }
            id = R.id.pos2Title;
            MaterialTextView pos2Title = ViewBindings.findChildViewById(rootView, id);
            if (pos2Title == null) {
                break missingId;
            }
            id = R.id.pos3SubTitle;
            MaterialTextView pos3SubTitle = ViewBindings.findChildViewById(rootView, id);
            if (pos3SubTitle == null) {
                break missingId;
            }
            id = R.id.pos3Title;
            MaterialTextView pos3Title = ViewBindings.findChildViewById(rootView, id);
            if (pos3Title == null) {
                break missingId;
            }
            id = R.id.topCard;
            MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
            if (topCard == null) {
                break missingId;
            }
            id = R.id.upIcon;
            LottieAnimationView upIcon = ViewBindings.findChildViewById(rootView, id);
            if (upIcon == null) {
                break missingId;
            }
            id = R.id.upText;
            MaterialTextView upText = ViewBindings.findChildViewById(rootView, id);
            if (upText == null) {
                break missingId;
            }
            // All fourteen lookups succeeded at this point; the cast requires a ConstraintLayout
            // root.
            return new StopLossBinding((ConstraintLayout) rootView, bottomCard, downIcon, downText, lottieView, pos1SubTitle, pos1Title, pos2SubTitle, pos2Title, pos3SubTitle, pos3Title, topCard, upIcon, upText);
        }
        // Example: with bottomCard, bottomIcon and downIcon present but downText absent, id was
        // last set to R.id.downText, so the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
