/*
 * Holds a LinearLayout root with a FragmentContainerView for hosting fragments, a NavWidgetView
 * and a FrameLayout. The three-view constructor finds the FrameLayout itself by id beneath the
 * root. The four-view constructor takes it as an argument instead. Neither inflates anything, so
 * the root passed in must already contain its children.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class NavFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavWidgetView navWidget;

  @NonNull
  public final FrameLayout frameLayoutPayments;

  public NavFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull NavWidgetView navWidget) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.navWidget = navWidget;
    // Searches the root's descendants only, so the FrameLayout must sit inside rootLayout; the
    // root view itself is not matched against this id.
    this.frameLayoutPayments = ViewBindings.findChildViewById(rootLayout, R.id.frameLayoutPayments);
  }

  public NavFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull NavWidgetView navWidget, @NonNull FrameLayout frameLayoutPayments) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.navWidget = navWidget;
    this.frameLayoutPayments = frameLayoutPayments;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
