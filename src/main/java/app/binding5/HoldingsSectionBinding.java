/*
 * Binds a section whose ConstraintLayout root holds a radio group, an animation view, two lists,
 * and title, see-all and share views. bind fills ten fields from six distinct ids, because four
 * ids are looked up twice. As a result, optionGroup and holdingsRadioGroup, seeAllText and seeAll,
 * and titleText and title each name one view, and animationView and ivShareIcon are one view under
 * two types. A failed lookup throws naming the id.
 */
package app.binding5;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatImageView;

public final class HoldingsSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView seeAllText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RadioGroup holdingsRadioGroup;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final AppCompatImageView ivShareIcon;

  /**
   * Stores all ten views as given; when called from bind, several pairs of arguments are the same
   * object.
   */
  public HoldingsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup optionGroup, @NonNull LottieAnimationView animationView,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView seeAllText,
      @NonNull AppCompatTextView titleText, @NonNull RadioGroup holdingsRadioGroup, @NonNull AppCompatTextView title, @NonNull RecyclerView list, @NonNull AppCompatTextView seeAll, @NonNull AppCompatImageView ivShareIcon) {
    this.rootView = rootView;
    this.optionGroup = optionGroup;
    this.animationView = animationView;
    this.itemList = itemList;
    this.seeAllText = seeAllText;
    this.titleText = titleText;
    this.holdingsRadioGroup = holdingsRadioGroup;
    this.title = title;
    this.list = list;
    this.seeAll = seeAll;
    this.ivShareIcon = ivShareIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldingsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id is read again later for holdingsRadioGroup, so that second lookup cannot fail
      // once this one passes.
      id = R.id.holdingsRadioGroup;
      RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      // The cast requires the view with this id to be a LottieAnimationView; ivShareIcon later
      // reads the same view as an AppCompatImageView.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout before the remaining lookups run, so a root of
      // another type throws ClassCastException even if later children are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // itemList comes from rvInfoList and list from a separate list id, so unlike the other pairs
      // these two are different views.
      id = R.id.rvInfoList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.seeAll;
      AppCompatTextView seeAllText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // From here on, each lookup except list repeats an id resolved above, so only a missing list
      // can break out in this second half.
      id = R.id.holdingsRadioGroup;
      RadioGroup holdingsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (holdingsRadioGroup == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.seeAll;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }
      id = R.id.ivShareIcon;
      AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }
      return new HoldingsSectionBinding(root, optionGroup, animationView,
          itemList, seeAllText, titleText, holdingsRadioGroup, title, list, seeAll, ivShareIcon);
    }
    // id holds the last lookup attempted, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
