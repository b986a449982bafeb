/*
 * Binds a list section made of title and subtitle texts, an icon, a divider view, a RecyclerView,
 * an action text and icon, and five heading views. Two constructors fill the same thirteen fields.
 * The shorter one finds the five heading views itself by id under root, while the longer one takes
 * them all as arguments. getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.dividerView.IndDividerView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class DividerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final IndDividerView divider;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final MaterialTextView actionText;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatTextView headingRight;

    @NonNull
    public final AppCompatImageView icLeft;

    @NonNull
    public final View topCollapseButton;

    @NonNull
    public final AppCompatTextView headingDivider;

    /**
     * The parameter order (subtitle, divider, title, icon, recycler, actionText, actionIcon)
     * differs from the field declaration order. Assignments go by name, so callers must follow
     * this signature, not the field list.
     */
    public DividerListBinding(@NonNull ConstraintLayout root,
                              @NonNull MaterialTextView subtitle,
                              @NonNull IndDividerView divider,
                              @NonNull MaterialTextView title,
                              @NonNull ImageView icon,
                              @NonNull RecyclerView recycler,
                              @NonNull MaterialTextView actionText,
                              @NonNull AppCompatImageView actionIcon) {
        this.root = root;
        this.subtitle = subtitle;
        this.divider = divider;
        this.title = title;
        this.icon = icon;
        this.recycler = recycler;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        // ViewBindings.findChildViewById searches the views below root and returns null when none
        // has the id, so each of these five fields holds null if the inflated layout lacks that
        // view. A view of another class at one of these ids throws ClassCastException at its
        // assignment.
        this.heading = ViewBindings.findChildViewById(root, R.id.heading);
        this.headingRight = ViewBindings.findChildViewById(root, R.id.headingRight);
        this.icLeft = ViewBindings.findChildViewById(root, R.id.icLeft);
        this.topCollapseButton = ViewBindings.findChildViewById(root, R.id.topCollapseButton);
        this.headingDivider = ViewBindings.findChildViewById(root, R.id.headingDivider);
    }

    /**
     * Used when the caller has already located the heading views. Nothing is looked up, so all
     * thirteen references come straight from the arguments.
     */
    public DividerListBinding(@NonNull ConstraintLayout root,
                              @NonNull MaterialTextView subtitle,
                              @NonNull IndDividerView divider,
                              @NonNull MaterialTextView title,
                              @NonNull ImageView icon,
                              @NonNull RecyclerView recycler,
                              @NonNull MaterialTextView actionText,
                              @NonNull AppCompatImageView actionIcon, @NonNull AppCompatTextView heading, @NonNull AppCompatTextView headingRight, @NonNull AppCompatImageView icLeft, @NonNull View topCollapseButton, @NonNull AppCompatTextView headingDivider) {
        this.root = root;
        this.subtitle = subtitle;
        this.divider = divider;
        this.title = title;
        this.icon = icon;
        this.recycler = recycler;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.heading = heading;
        this.headingRight = headingRight;
        this.icLeft = icLeft;
        this.topCollapseButton = topCollapseButton;
        this.headingDivider = headingDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
