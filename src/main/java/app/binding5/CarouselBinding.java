package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.homecarouselwidget.HomeCarouselWidgetView;

/**
 * LinearLayout root with a list, a carousel, a progress bar and a nested TopCtasBinding instead of
 * a plain view. Nothing checks the arguments for null.
 */
public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final HomeCarouselWidgetView carouselView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TopCtasBinding innerBinding;

  @NonNull
  public final TextView titleText;

  public CarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull HomeCarouselWidgetView carouselView, @NonNull ProgressBar progressBar,
      @NonNull TopCtasBinding innerBinding, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.carouselView = carouselView;
    this.progressBar = progressBar;
    this.innerBinding = innerBinding;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
