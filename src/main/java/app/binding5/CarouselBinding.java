/*
 * Keeps typed references to the views of a carousel section whose root is a LinearLayout,
 * including a nested TopCtasBinding for an included block. The six-argument constructor takes the
 * main views and finds mastheadProgressBar and tvAnalysis itself under the root. The
 * eight-argument one takes all of them from the caller, and getRoot returns the LinearLayout for
 * attaching to a parent.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.homecarouselwidget.HomeCarouselWidgetView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final HomeCarouselWidgetView carouselView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding of an included layout rather than a view; its own fields give access to the included
   * views.
   */
  @NonNull
  public final TopCtasBinding innerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar mastheadProgressBar;

  @NonNull
  public final AppCompatTextView tvAnalysis;

  /**
   * The two trailing fields come from a search of rootView's descendants and are null when the
   * layout has no view with those ids.
   */
  public CarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull HomeCarouselWidgetView carouselView, @NonNull ProgressBar progressBar,
      @NonNull TopCtasBinding innerBinding, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.carouselView = carouselView;
    this.progressBar = progressBar;
    this.innerBinding = innerBinding;
    this.titleText = titleText;
    this.mastheadProgressBar = ViewBindings.findChildViewById(rootView, R.id.mastheadProgressBar);
    this.tvAnalysis = ViewBindings.findChildViewById(rootView, R.id.tvAnalysis);
  }

  public CarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull HomeCarouselWidgetView carouselView, @NonNull ProgressBar progressBar,
      @NonNull TopCtasBinding innerBinding, @NonNull TextView titleText, @NonNull ProgressBar mastheadProgressBar, @NonNull AppCompatTextView tvAnalysis) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.carouselView = carouselView;
    this.progressBar = progressBar;
    this.innerBinding = innerBinding;
    this.titleText = titleText;
    this.mastheadProgressBar = mastheadProgressBar;
    this.tvAnalysis = tvAnalysis;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
