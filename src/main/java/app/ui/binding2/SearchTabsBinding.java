/*
 * Binds the search_tabs layout: a back icon, search icon, clear icon, tab layout, view pager and
 * two text inputs under a ConstraintLayout root. Both inflate forms end in bind, which looks up
 * the seven children in a fixed order and throws a NullPointerException naming the first absent
 * one, so bind never returns a binding with a missing view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SearchTabsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final AppCompatImageView ivClear;

    /**
     * Arguments follow root, backIcon, searchIcon, viewPager, tabLayout, searchInput, searchField,
     * ivClear; the three image views share a type, so swapping any of them compiles but binds the
     * wrong icon.
     */
    public SearchTabsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon,
            @NonNull AppCompatImageView searchIcon, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout,
            @NonNull EditText searchInput, @NonNull AppCompatEditText searchField, @NonNull AppCompatImageView ivClear) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
        this.searchField = searchField;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned root the
        // inflated view itself; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.search_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTabsBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id holding the view just sought,
        // skipping the constructor call.
        missingId:
        {
            id = R.id.backIcon;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.searchIcon;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.searchField;
            AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }
            id = R.id.ivClear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            // The cast needs the root to be a ConstraintLayout, otherwise ClassCastException
            // follows the successful lookups.
            return new SearchTabsBinding((ConstraintLayout) rootView, backIcon, searchIcon, viewPager, tabLayout, searchInput, searchField, ivClear);
        }
        // For example, with backIcon, searchIcon and viewPager found but tabLayout absent, id is
        // R.id.tabLayout and getResourceName puts that view's name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
