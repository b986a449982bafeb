/*
 * Binds the stories_widget layout, exposing its own views plus two nested bindings for the company
 * header and footer sections inside it. inflate leads to bind, which looks up each child by id in
 * order. For the two sections, bind finds the section's root view and then hands it to that
 * section's own bind. A missing id ends the lookup with a NullPointerException naming it, and any
 * exception from a nested bind passes straight out of this one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.StoryFooterBinding;
import com.raltanex.common.indwidget.torvaTraWidget.TorvaTraWidgetViewHolder;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stories_widget: the views its callers use, looked up by id. */
public final class StoriesWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding rather than a view, built by StoryCompanyHeaderBinding.bind from the child
     * with id layoutCompanyHeader.
     */
    @NonNull
    public final StoryCompanyHeaderBinding layoutCompanyHeader;

    @NonNull
    public final View viewAlpha;

    @NonNull
    public final AppCompatTextView tvStoryDescription;

    @NonNull
    public final AppCompatTextView tvStoryTitle;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Looked up by id like the plain views. Its declared class must match the view in the layout,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TorvaTraWidgetViewHolder tagList;

    @NonNull
    public final View skip;

    @NonNull
    public final StoryFooterBinding footerSection;

    public StoriesWidgetBinding(@NonNull LinearLayout rootView, @NonNull StoryCompanyHeaderBinding layoutCompanyHeader, @NonNull View viewAlpha, @NonNull AppCompatTextView tvStoryDescription, @NonNull AppCompatTextView tvStoryTitle, @NonNull AppCompatImageView ivClose, @NonNull TorvaTraWidgetViewHolder tagList, @NonNull View skip, @NonNull StoryFooterBinding footerSection) {
        this.rootView = rootView;
        this.layoutCompanyHeader = layoutCompanyHeader;
        this.viewAlpha = viewAlpha;
        this.tvStoryDescription = tvStoryDescription;
        this.tvStoryTitle = tvStoryTitle;
        this.ivClose = ivClose;
        this.tagList = tagList;
        this.skip = skip;
        this.footerSection = footerSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoriesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoriesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the result is the layout root that bind
        // expects. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.stories_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoriesWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutCompanyHeader;
            View layoutCompanyHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanyHeaderView == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so a failure inside the nested bind stops
            // here, before viewAlpha is checked. Its exception is not converted into this method's
            // missing-view error.
            StoryCompanyHeaderBinding layoutCompanyHeader = StoryCompanyHeaderBinding.bind(layoutCompanyHeaderView);
            id = R.id.viewAlpha;
            View viewAlpha = ViewBindings.findChildViewById(rootView, id);
            if (viewAlpha == null) {
                break missingId;
            }
            id = R.id.tvStoryDescription;
            AppCompatTextView tvStoryDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvStoryDescription == null) {
                break missingId;
            }
            id = R.id.tvStoryTitle;
            AppCompatTextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoryTitle == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tagList;
            TorvaTraWidgetViewHolder tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }
            id = R.id.skip;
            // skip is kept as a plain View, so any view class with this id is accepted.
            View skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.footerSection;
            View footerSectionView = ViewBindings.findChildViewById(rootView, id);
            if (footerSectionView == null) {
                break missingId;
            }
            // This is the last step before construction: the footer's own bind runs only after
            // every other view was found.
            StoryFooterBinding footerSection = StoryFooterBinding.bind(footerSectionView);
            // The cast requires a LinearLayout root.
            return new StoriesWidgetBinding((LinearLayout) rootView, layoutCompanyHeader, viewAlpha, tvStoryDescription, tvStoryTitle, ivClose, tagList, skip, footerSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
