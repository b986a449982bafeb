/*
 * Holds a ConstraintLayout and fourteen of its child views, among them three constraint Groups, a
 * RecyclerView and an editable search field. The constructor only stores the references it is
 * given, doing no lookup or check, so every view must already exist in the hierarchy the caller
 * built. getRoot returns the ConstraintLayout for attaching to a parent.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class GroupedListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references. Changing
     * visibility through this field therefore shows or hides those views together rather than a
     * single widget.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Like group, this Group controls the views it references as a set; a view listed in more than
     * one Group follows whichever Group last changed its visibility.
     */
    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Parameters repeat types, with seven text views, three Groups and two image views, so a call
     * with swapped arguments of the same type still compiles.
     */
    public GroupedListBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull Group group,
            @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatImageView arrowIcon,
            @NonNull Group secondaryGroup,
            @NonNull RecyclerView list,
            @NonNull AppCompatTextView label,
            @NonNull AppCompatTextView value,
            @NonNull AppCompatTextView hint,
            @NonNull AppCompatEditText searchField,
            @NonNull Group emptyGroup,
            @NonNull AppCompatTextView actionText,
            @NonNull AppCompatTextView footerText
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.group = group;
        this.subtitle = subtitle;
        this.arrowIcon = arrowIcon;
        this.secondaryGroup = secondaryGroup;
        this.list = list;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.searchField = searchField;
        this.emptyGroup = emptyGroup;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
