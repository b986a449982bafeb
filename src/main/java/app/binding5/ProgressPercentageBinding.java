/*
 * Binds a LinearLayout-rooted progress row, made of a ProgressBar and two TextViews for a
 * percentage and a title. It is built either through the constructor or through bind, which finds
 * the three children beneath the root and throws NullPointerException naming the first id it
 * misses.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProgressPercentageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final TextView titleText;

  public ProgressPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView percentageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.percentageText = percentageText;
    this.titleText = titleText;
  }

  @NonNull
  public static ProgressPercentageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: progressBar comes from progressPercentage, percentageText
      // from tvProgressPercentage and titleText from tvProgressTitle. Renaming an id in the layout
      // means editing these lines, not the fields.
      id = R.id.progressPercentage;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressPercentage;
      TextView percentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ProgressPercentageBinding((LinearLayout) rootView, progressBar, percentageText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
