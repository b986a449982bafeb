/*
 * Gives typed access to the views of one neo_card_2_widget layout instance, whose root is a
 * FrameLayout holding a MaterialCardView. inflate builds the tree and passes its root to bind.
 * bind finds the five required children by id and calls the constructor only when all are present.
 * It throws NullPointerException naming the first missing id, so every field of a returned
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout neo_card_2_widget (the NeoCard2 template card): the views NeoCard2Delegate binds, looked up by id. */
public final class NeoCard2WidgetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A child found by id, not the root: rootView is the FrameLayout, so getRoot and card return
     * different views.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    public NeoCard2WidgetBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon) {
        this.rootView = rootView;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
     * from a parent.
     */
    @NonNull
    public static NeoCard2WidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NeoCard2WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; parent is passed only so the root's layout_ attributes
        // become LayoutParams of the parent's kind.
        View root = inflater.inflate(R.layout.neo_card_2_widget, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NeoCard2WidgetBinding bind(@NonNull View rootView) {
        int id;
        // Example: if card and titleText are found but subtitleText is not, id holds
        // subtitleText's id when the break skips the return, and the message below names it.
        missingId:
        {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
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
            // startIcon and endIcon share a type and differ only by id, so each must keep its own
            // id in the layout.
            id = R.id.startIcon;
            AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }
            id = R.id.endIcon;
            AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a FrameLayout; a
            // MaterialCardView root, as in neo_card_widget, would not pass.
            return new NeoCard2WidgetBinding((FrameLayout) rootView, card, titleText, subtitleText, startIcon, endIcon);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
