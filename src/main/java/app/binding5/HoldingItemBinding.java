/*
 * Binds the holding_item layout: a ConstraintLayout root with 18 child views, including radio and
 * check controls, progress bars, two lists and text fields. Both inflate methods build the layout
 * and pass its root to bind. bind looks each child up by id in constructor-parameter order, throws
 * on the first one absent, and otherwise hands all of them to the constructor. The constructor
 * stores references only.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class HoldingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RadioButton selectRadio;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView logoImage;

  /**
   * progressBar and progressbar differ only in case and come from two separate ids, so they are
   * two distinct views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * A ConstraintLayout Group, which sets visibility and elevation for the views it references
   * rather than holding children of its own.
   */
  @NonNull
  public final Group groupLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * itemList and recyclerView are separate RecyclerViews, looked up under different ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView additionalInfoText;

  @NonNull
  public final LinearLayout additionalInfoParent;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView disclaimerText;

  @NonNull
  public final LinearLayout visibilityGroup;

  /**
   * The arrow is a check box, so its checked state can be read or toggled like any CompoundButton.
   */
  @NonNull
  public final AppCompatCheckBox arrow;

  /**
   * Assigns every argument to the matching field; no lookups or checks happen here, so bind is the
   * usual way in.
   */
  public HoldingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull RadioButton selectRadio, @NonNull AppCompatTextView subtitleText,
      @NonNull ImageView logoImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView actionText,
      @NonNull Group groupLayout, @NonNull AppCompatTextView title, @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView additionalInfoText, @NonNull LinearLayout additionalInfoParent, @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView disclaimerText, @NonNull LinearLayout visibilityGroup, @NonNull AppCompatCheckBox arrow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.selectRadio = selectRadio;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.actionText = actionText;
    this.groupLayout = groupLayout;
    this.title = title;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.additionalInfoText = additionalInfoText;
    this.additionalInfoParent = additionalInfoParent;
    this.ivLogo = ivLogo;
    this.disclaimerText = disclaimerText;
    this.visibilityGroup = visibilityGroup;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no params, since the inflater has no
    // container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it returns the holding_item root,
    // which bind casts to ConstraintLayout; attaching then happens by hand.
    View root = inflater.inflate(R.layout.holding_item, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldingItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails and the block breaks, it still
    // holds the missing view's id.
    int id;
    // The labelled block gives every failure a single exit: each null result jumps past the return
    // to the error path.
    missingId:
    {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.selectRadio;
      RadioButton selectRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectRadio == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      // Group is a ConstraintHelper and so itself a View, which lets it be found like any other
      // child.
      id = R.id.groupLayout;
      Group groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.additionalInfoText;
      AppCompatTextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }
      id = R.id.additionalInfoParent;
      LinearLayout additionalInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoParent == null) {
        break missingId;
      }
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.disclaimerText;
      AppCompatTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }
      id = R.id.visibilityGroup;
      LinearLayout visibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibilityGroup == null) {
        break missingId;
      }
      id = R.id.arrow;
      AppCompatCheckBox arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      // Reached only after all 18 lookups return non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new HoldingItemBinding((ConstraintLayout) rootView, contentLayout, titleText, selectRadio, subtitleText, logoImage, progressBar, itemList, actionText, groupLayout, title, progressbar, recyclerView, additionalInfoText, additionalInfoParent, ivLogo, disclaimerText, visibilityGroup, arrow);
    }
    // For a layout lacking only arrow, every earlier lookup passes, id ends on R.id.arrow, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no partly built binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
