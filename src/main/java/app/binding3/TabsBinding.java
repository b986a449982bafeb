package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/** Binding whose root is a tab layout. */
public final class TabsBinding implements ViewBinding {
  @NonNull public final TabLayout tabsFirst;
  @NonNull public final TabLayout tabsSecond;

  public TabsBinding(@NonNull TabLayout tabsFirst, @NonNull TabLayout tabsSecond) {
    this.tabsFirst = tabsFirst;
    this.tabsSecond = tabsSecond;
  }

  /**
   * The first tab layout is itself the root. tabsSecond is held but never returned here.
   */
  @Override @NonNull public View getRoot() { return tabsFirst; }
}
