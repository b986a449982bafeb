/*
 * Inflates R.layout.item_card_dynamic_card and binds its thirteen views: a MaterialCardView root
 * with close, right, top and panel icons, three nested LinearLayouts, a spacer and four text
 * views. inflate searches for twelve of them by id in a fixed nested order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. The constructor itself does no lookups, and the getters at the end return the same
 * views under their layout-id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once in the constructor, so the views a binding refers to never
 * change after construction.
 */
public final class DynamicCardBinding implements ViewBinding {
    public final @NonNull MaterialCardView cardView;
    public final @NonNull AppCompatImageView closeIcon;
    public final @NonNull AppCompatImageView rightIcon;
    public final @NonNull ImageView topIcon;
    public final @NonNull ImageView panelIcon;
    public final @NonNull LinearLayout iconLayout;
    /**
     * rootLayout is the LinearLayout with id llRoot inside the card, not the binding's root;
     * getRoot returns cardView.
     */
    public final @NonNull LinearLayout rootLayout;
    public final @NonNull LinearLayout bottomPanelLayout;
    public final @NonNull Space iconSpace;
    public final @NonNull MaterialTextView contentText;
    public final @NonNull MaterialTextView panelSubtitle;
    public final @NonNull MaterialTextView panelTitle;
    public final @NonNull MaterialTextView titleText;

    /**
     * Stores the views as given without checking them; inflate is the path that ensures all
     * thirteen come from one inflated card.
     */
    public DynamicCardBinding(@NonNull MaterialCardView cardView,
                              @NonNull AppCompatImageView closeIcon,
                              @NonNull AppCompatImageView rightIcon,
                              @NonNull ImageView topIcon,
                              @NonNull ImageView panelIcon,
                              @NonNull LinearLayout iconLayout,
                              @NonNull LinearLayout rootLayout,
                              @NonNull LinearLayout bottomPanelLayout,
                              @NonNull Space iconSpace,
                              @NonNull MaterialTextView contentText,
                              @NonNull MaterialTextView panelSubtitle,
                              @NonNull MaterialTextView panelTitle,
                              @NonNull MaterialTextView titleText) {
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.panelIcon = panelIcon;
        this.iconLayout = iconLayout;
        this.rootLayout = rootLayout;
        this.bottomPanelLayout = bottomPanelLayout;
        this.iconSpace = iconSpace;
        this.contentText = contentText;
        this.panelSubtitle = panelSubtitle;
        this.panelTitle = panelTitle;
        this.titleText = titleText;
    }

    public static @NonNull DynamicCardBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent) {
        // attachToRoot is false and there is no attaching overload, so the card is never added to
        // parent here and the caller must add it itself.
        View root = inflater.inflate(R.layout.item_card_dynamic_card, parent, false);
        // Holds the ID currently looked up, so a missing view can be reported by name.
        int id = R.id.ivDynamicClose;
        // Each cast assumes the view with that id has the type named; a view of another type
        // throws ClassCastException rather than being reported as missing.
        AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivDynamicClose);
        // Because each lookup sits inside the previous one's success branch, a later view is
        // searched only when all earlier ones were found, and exactly one id is reported on
        // failure.
        if (closeIcon != null) {
            id = R.id.ivDynamicRightIcon;
            AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivDynamicRightIcon);
            if (rightIcon != null) {
                id = R.id.ivIconTop;
                ImageView topIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivIconTop);
                if (topIcon != null) {
                    id = R.id.ivPanel;
                    ImageView panelIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivPanel);
                    if (panelIcon != null) {
                        id = R.id.llIcon;
                        LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llIcon);
                        // iconLayout, rootLayout and bottomPanelLayout get no getter alias below
                        // and are reached only through their fields, yet each is still required
                        // here.
                        if (iconLayout != null) {
                            id = R.id.llRoot;
                            LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llRoot);
                            if (rootLayout != null) {
                                id = R.id.llRootBottomPanel;
                                LinearLayout bottomPanelLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                                R.id.llRootBottomPanel);
                                if (bottomPanelLayout != null) {
                                    id = R.id.spaceIcons;
                                    // The Space is only a spacer but is still required; a layout
                                    // without spaceIcons fails at this step.
                                    Space iconSpace = (Space) ViewBindings.findChildViewById(root, R.id.spaceIcons);
                                    if (iconSpace != null) {
                                        id = R.id.tvContent;
                                        MaterialTextView contentText = (MaterialTextView) ViewBindings.findChildViewById(root,
                                                                                      R.id.tvContent);
                                        if (contentText != null) {
                                            id = R.id.tvPanelSubtitle;
                                            MaterialTextView panelSubtitle = (MaterialTextView) ViewBindings.findChildViewById(root,
                                                                                            R.id.tvPanelSubtitle);
                                            if (panelSubtitle != null) {
                                                id = R.id.tvPanelTitle;
                                                MaterialTextView panelTitle = (MaterialTextView) ViewBindings.findChildViewById(root,
                                                                                             R.id.tvPanelTitle);
                                                if (panelTitle != null) {
                                                    id = R.id.tvTitle;
                                                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(root,
                                                                                                R.id.tvTitle);
                                                    if (titleText != null) {
                                                        // The root cast requires the layout's root element
                                                        // to be a MaterialCardView.
                                                        return new DynamicCardBinding(
                                                                (MaterialCardView) root,
                                                                closeIcon,
                                                                rightIcon,
                                                                topIcon,
                                                                panelIcon,
                                                                iconLayout,
                                                                rootLayout,
                                                                bottomPanelLayout,
                                                                iconSpace,
                                                                contentText,
                                                                panelSubtitle,
                                                                panelTitle,
                                                                titleText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. id still holds that lookup's ID,
        // so the message reads like "Missing required view with ID: in.raltanex:id/tvTitle".
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound card.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public @NonNull View getRoot() {
        // Returns the card, so adding the binding's root to a parent adds the whole card with
        // every bound view under it.
        return cardView;
    }

    // The views under their layout ids (ivIconTop, tvContent, ...), the names the dashboard card holder uses.

    public @NonNull AppCompatImageView getIvDynamicClose() {
        // Same object as the closeIcon field; the getter does no new lookup.
        return closeIcon;
    }

    public @NonNull AppCompatImageView getIvDynamicRightIcon() {
        return rightIcon;
    }

    public @NonNull ImageView getIvIconTop() {
        return topIcon;
    }

    public @NonNull ImageView getIvPanel() {
        return panelIcon;
    }

    public @NonNull Space getSpaceIcons() {
        // Returns iconSpace, the view found under R.id.spaceIcons.
        return iconSpace;
    }

    public @NonNull MaterialTextView getTvContent() {
        return contentText;
    }

    public @NonNull MaterialTextView getTvPanelSubtitle() {
        return panelSubtitle;
    }

    public @NonNull MaterialTextView getTvPanelTitle() {
        return panelTitle;
    }

    public @NonNull MaterialTextView getTvTitle() {
        // Returns titleText, the view with id tvTitle and the last one in the lookup chain.
        return titleText;
    }
}
