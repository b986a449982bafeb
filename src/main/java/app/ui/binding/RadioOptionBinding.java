/*
 * Holds the views of one radio option row: an image for the radio state, a title and subtitle, and
 * a second set of title, subtitle, container and icon views. The static bind method takes an
 * already inflated root and looks up eight ids in a fixed order. It throws a NullPointerException
 * naming the first missing id, and otherwise passes the views to the nine-argument constructor. A
 * five-argument constructor instead finds the last four views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatRadioButton;

public final class RadioOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout optionDescParent;

    @NonNull
    public final MaterialTextView optionSubtitleTv;

    @NonNull
    public final MaterialTextView optionTitleTv;

    @NonNull
    public final AppCompatImageView radioIv;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final AppCompatImageView radioIcon;

    /**
     * The root is the third parameter, not the first, and optionSubtitleTv precedes optionTitleTv;
     * both text parameters share a type, so swapping them still compiles.
     */
    public RadioOptionBinding(@NonNull LinearLayout optionDescParent,
            @NonNull AppCompatImageView radioIv, @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView optionSubtitleTv, @NonNull MaterialTextView optionTitleTv) {
        this.rootView = rootView;
        this.optionDescParent = optionDescParent;
        this.optionSubtitleTv = optionSubtitleTv;
        this.optionTitleTv = optionTitleTv;
        this.radioIv = radioIv;
        // Looks up titleText, subtitleText, descriptionContainer and radioIcon under rootView and
        // stores each result as returned, with no presence check.
        this.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        this.subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
        this.descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.descriptionContainer);
        this.radioIcon = ViewBindings.findChildViewById(rootView, R.id.radioIcon);
    }

    /**
     * Takes all nine views and performs no lookup; bind uses this form after it has confirmed
     * every view exists.
     */
    public RadioOptionBinding(@NonNull LinearLayout optionDescParent,
            @NonNull AppCompatImageView radioIv, @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView optionSubtitleTv, @NonNull MaterialTextView optionTitleTv, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout descriptionContainer, @NonNull AppCompatImageView radioIcon) {
        this.rootView = rootView;
        this.optionDescParent = optionDescParent;
        this.optionSubtitleTv = optionSubtitleTv;
        this.optionTitleTv = optionTitleTv;
        this.radioIv = radioIv;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionContainer = descriptionContainer;
        this.radioIcon = radioIcon;
    }

    /**
     * Returns the rootView field widened to View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The view must already be inflated from the matching layout; nothing is inflated here.
     */
    @NonNull
    public static RadioOptionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it still names the failing id after a break.
        int id;
        missingId: {
            // Each assignment casts the generic lookup result; a view of the wrong class under an
            // id throws ClassCastException instead of breaking out.
            id = R.id.optionDescParent;
            LinearLayout optionDescParent = ViewBindings.findChildViewById(rootView, id);
            if (optionDescParent == null) {
                break missingId;
            }

            id = R.id.optionSubtitleTv;
            MaterialTextView optionSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (optionSubtitleTv == null) {
                break missingId;
            }

            id = R.id.optionTitleTv;
            MaterialTextView optionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (optionTitleTv == null) {
                break missingId;
            }

            id = R.id.radioIv;
            AppCompatImageView radioIv = ViewBindings.findChildViewById(rootView, id);
            if (radioIv == null) {
                break missingId;
            }

            // The second set of views is checked only after the four option views, so a layout
            // missing both optionTitleTv and titleText reports optionTitleTv.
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
            id = R.id.descriptionContainer;
            LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }
            // This is the last required lookup; reaching the return means all eight ids were
            // found.
            id = R.id.radioIcon;
            AppCompatImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
            if (radioIcon == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, with the root cast to ConstraintLayout in
            // third place; that cast throws ClassCastException if the root has another type.
            return new RadioOptionBinding(optionDescParent, radioIv, (ConstraintLayout) rootView,
                    optionSubtitleTv, optionTitleTv, titleText, subtitleText, descriptionContainer, radioIcon);
        }
        // For example, if descriptionContainer is absent, the first six lookups pass, id holds
        // R.id.descriptionContainer, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
