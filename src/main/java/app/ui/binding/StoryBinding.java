/*
 * Binds a story layout: a ConstraintLayout root with two StoryImageViews and a set of text views.
 * inflate builds the layout and passes it to bind, which finds each child by id in a fixed order.
 * bind throws NullPointerException naming the first child that is absent, and otherwise hands them
 * all to the constructor in that same order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.customview.StoryImageView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class StoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * storyImage and mainImage share the StoryImageView type but come from different ids, so they
     * are two distinct views. A direct constructor call with them swapped would still compile.
     */
    @NonNull
    public final StoryImageView storyImage;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final StoryImageView mainImage;

    @NonNull
    public final AppCompatTextView headingTv;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    /**
     * Stores every argument as given; the NonNull annotations are not checked at run time. All but
     * two view parameters are AppCompatTextView, and those two share a type with each other, so
     * argument order is the only guard against swaps.
     */
    public StoryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText, @NonNull StoryImageView storyImage, @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText, @NonNull AppCompatTextView tertiaryText, @NonNull AppCompatTextView footerText, @NonNull StoryImageView mainImage, @NonNull AppCompatTextView headingTv, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2) {
        this.root = root;
        this.titleText = titleText;
        this.storyImage = storyImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
        this.mainImage = mainImage;
        this.headingTv = headingTv;
        this.title1 = title1;
        this.title2 = title2;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static StoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams while the inflater leaves the view unattached, so the
        // returned view is the story's own root. If attachToParent is true, the code adds it by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a miss breaks out with that view's id in hand. For
        // example, with titleText and storyImage present but primaryText absent, the message ends
        // in id/primaryText and no later id is searched.
        missingId:
        {
            id = R.id.titleText;
            // findChildViewById searches the children of rootView and their subtrees. A rootView
            // that is not a ViewGroup yields null here, so this first check reports titleText as
            // absent.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.storyImage;
            StoryImageView storyImage = ViewBindings.findChildViewById(rootView, id);
            if (storyImage == null) {
                break missingId;
            }
            id = R.id.primaryText;
            AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.tertiaryText;
            AppCompatTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }
            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.mainImage;
            StoryImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }
            id = R.id.headingTv;
            AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
            if (headingTv == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.subtitle1;
            AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (subtitle1 == null) {
                break missingId;
            }
            id = R.id.subtitle2;
            AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }
            // Reached only when every lookup found a view. The ConstraintLayout cast throws
            // ClassCastException if the layout root is another type.
            return new StoryBinding((ConstraintLayout) rootView, titleText, storyImage, primaryText, secondaryText, tertiaryText, footerText, mainImage, headingTv, title1, title2, subtitle1, subtitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
