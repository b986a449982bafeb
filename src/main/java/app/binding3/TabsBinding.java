/*
 * Inflates a layout whose root is a tab layout and wraps it. bind passes that one view as both
 * tabsFirst and tabsSecond, and the two-argument constructor then searches it for six more views
 * by id. The inflate overloads inflate unattached, optionally add the root to a parent, then call
 * bind; the eight-argument constructor skips the searches and stores views supplied by the caller.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Binding whose root is a tab layout. */
public final class TabsBinding implements ViewBinding {
  @NonNull public final TabLayout tabsFirst;
  @NonNull public final TabLayout tabsSecond;

    /**
     * One of six views looked up under tabsFirst by the two-argument constructor; the
     * eight-argument constructor takes it from the caller instead.
     */
    @NonNull
    public final AppCompatTextView financialYearFilter;

    @NonNull
    public final AppCompatTextView aifEmptyBt;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

  public TabsBinding(@NonNull TabLayout tabsFirst, @NonNull TabLayout tabsSecond) {
    this.tabsFirst = tabsFirst;
    this.tabsSecond = tabsSecond;
        // Searches cover only tabsFirst's descendants; through bind, tabsSecond is the same view,
        // so nothing under it is missed.
        this.financialYearFilter = ViewBindings.findChildViewById(tabsFirst, R.id.financialYearFilter);
        this.aifEmptyBt = ViewBindings.findChildViewById(tabsFirst, R.id.aifEmptyBt);
        this.toggle = ViewBindings.findChildViewById(tabsFirst, R.id.toggle);
        this.tvNote = ViewBindings.findChildViewById(tabsFirst, R.id.tvNote);
        this.tvTitle = ViewBindings.findChildViewById(tabsFirst, R.id.tvTitle);
        this.tvSubtitle = ViewBindings.findChildViewById(tabsFirst, R.id.tvSubtitle);
  }

    /**
     * Stores every view as given, with no search, so these views need not sit under either tab
     * layout.
     */
    public TabsBinding(@NonNull TabLayout tabsFirst, @NonNull TabLayout tabsSecond, @NonNull AppCompatTextView financialYearFilter, @NonNull AppCompatTextView aifEmptyBt, @NonNull SwitchCompat toggle, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle) {
    this.tabsFirst = tabsFirst;
    this.tabsSecond = tabsSecond;
        this.financialYearFilter = financialYearFilter;
        this.aifEmptyBt = aifEmptyBt;
        this.toggle = toggle;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

  @Override @NonNull public View getRoot() { return tabsFirst; }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the tab layout itself, which bind casts; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsBinding bind(@NonNull View rootView) {
        // The layout is a single tab layout: it is both tabs.
        return new TabsBinding((TabLayout) rootView, (TabLayout) rootView);
    }
}
