/*
 * Inflates item_tabs_container_tab_content and binds its Lottie tag, a label text and a title
 * text. inflate checks three ids in order and throws an exception naming the first missing one.
 * The three-view constructor it calls then finds the title by one more id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.raltanex.R;

public final class TabContentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView tvItemTabsContainerTabTitle;

  /**
   * tvItemTabsContainerTabTitle is found under rootView by R.id.tvItemTabsContainerTabTitle, an id
   * separate from the tv_item_tabs_container_tab_title that inflate uses for labelView. The field
   * is null when the layout has no such child.
   */
  public TabContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView labelView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.labelView = labelView;
    this.tvItemTabsContainerTabTitle = ViewBindings.findChildViewById(rootView, R.id.tvItemTabsContainerTabTitle);
  }

  /**
   * Stores all four views as given, with no lookup.
   */
  public TabContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView tvItemTabsContainerTabTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.labelView = labelView;
    this.tvItemTabsContainerTabTitle = tvItemTabsContainerTabTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static TabContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_tabs_container_tab_content, null, false);
    int id;
    // A failed lookup breaks out with id still naming that view. For example, a missing label
    // leaves id at tv_item_tabs_container_tab_title for the message below.
    missingId: {
      id = R.id.iv_item_tabs_container_tab_tag;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_item_tabs_container_tab_tag;
      AppCompatTextView tvItemTabsContainerTabTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabsContainerTabTag == null) {
        break missingId;
      }

      id = R.id.tv_item_tabs_container_tab_title;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TabContentItemBinding((LinearLayout) rootView, animationView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
