/*
 * Inflates investment_widgets_nudge_view and binds its two Lottie logos and its title text.
 * inflate finds logo1, logo2 and title1 in that order and builds the binding, or throws an
 * exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.raltanex.R;

public final class InvestmentNudgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView logoOne;

  @NonNull
  public final LottieAnimationView logoTwo;

  @NonNull
  public final AppCompatTextView titleView;

  public InvestmentNudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView logoOne, @NonNull LottieAnimationView logoTwo,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.logoOne = logoOne;
    this.logoTwo = logoTwo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params. The root is inflated with attachToRoot false and never
   * added, so the caller must attach getRoot() itself. parent may be null.
   */
  @NonNull
  public static InvestmentNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    View root = inflater.inflate(R.layout.investment_widgets_nudge_view, parent, false);
    int id;
    // id is set before each lookup so that a break leaves it on the view that was missing, which
    // is the name the exception reports.
    missingId: {
      id = R.id.logo1;
      LottieAnimationView logoOne = ViewBindings.findChildViewById(root, id);
      if (logoOne == null) {
        break missingId;
      }

      id = R.id.logo2;
      LottieAnimationView logoTwo = ViewBindings.findChildViewById(root, id);
      if (logoTwo == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout or this cast throws ClassCastException.
      return new InvestmentNudgeBinding((ConstraintLayout) root, logoOne, logoTwo, titleView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
