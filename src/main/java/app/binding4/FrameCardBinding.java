/*
 * Inflates or wraps a FrameLayout-rooted card layout and gathers fifteen child views into final
 * fields. inflate creates the view tree from R.layout.frame_card and passes it to bind. bind looks
 * every child up by id in a fixed order and either builds the binding or throws, naming the first
 * missing id. The constructor only stores its arguments, so a binding built by hand skips all
 * checks, and getRoot returns the FrameLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FrameCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView brokerNameTv;

  @NonNull
  public final AppCompatTextView subtextTv;

  @NonNull
  public final AppCompatImageView brokerIconIv;

  @NonNull
  public final AppCompatImageView selectionIv;

  /**
   * Typed as a plain View, so bind accepts any view class under this id, and callers who need
   * widget methods must cast.
   */
  @NonNull
  public final View textBtnCta;

  @NonNull
  public final ConstraintLayout clickableItemIcon;

  /**
   * Also a plain View; bind checks only that the id exists, not the widget type.
   */
  @NonNull
  public final View connectionStatus;

  /**
   * Sixteen positional parameters, many sharing a type: three ImageViews, three MaterialTextViews,
   * and two each of AppCompatTextView, AppCompatImageView, View and ConstraintLayout. Swapping two
   * of the same type compiles and silently binds the wrong view.
   */
  public FrameCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title, @NonNull ConstraintLayout content, @NonNull ImageView end,
      @NonNull MaterialTextView subtitle, @NonNull ImageView status,
      @NonNull MaterialTextView price, @NonNull MaterialButton button, @NonNull AppCompatTextView brokerNameTv, @NonNull AppCompatTextView subtextTv, @NonNull AppCompatImageView brokerIconIv, @NonNull AppCompatImageView selectionIv, @NonNull View textBtnCta, @NonNull ConstraintLayout clickableItemIcon, @NonNull View connectionStatus) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.titleText = title;
    this.contentLayout = content;
    this.endIcon = end;
    this.subtitleText = subtitle;
    this.statusIcon = status;
    this.priceText = price;
    this.actionButton = button;
    this.brokerNameTv = brokerNameTv;
    this.subtextTv = subtextTv;
    this.brokerIconIv = brokerIconIv;
    this.selectionIv = selectionIv;
    this.textBtnCta = textBtnCta;
    this.clickableItemIcon = clickableItemIcon;
    this.connectionStatus = connectionStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }


  /**
   * Shorthand for inflating with no parent. With a null parent the inflater has nothing to build
   * layout params from, so the root's layout_ attributes are not applied, and the root is left
   * detached.
   */
  @NonNull
  public static FrameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, yet parent is still used to build the root's layout params; the
    // explicit addView then attaches it only on request. The whole tree is built before bind
    // checks anything, so a missing id is found only after inflation.
    View root = inflater.inflate(R.layout.frame_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id, so whichever check breaks out leaves the id of the
   * missing view there for the exception message.
   */
  @NonNull
  public static FrameCardBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.brokerNameTv;
      AppCompatTextView brokerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brokerNameTv == null) {
        break missingId;
      }
      id = R.id.subtextTv;
      AppCompatTextView subtextTv = ViewBindings.findChildViewById(rootView, id);
      if (subtextTv == null) {
        break missingId;
      }
      id = R.id.brokerIconIv;
      AppCompatImageView brokerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (brokerIconIv == null) {
        break missingId;
      }
      id = R.id.selectionIv;
      AppCompatImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectionIv == null) {
        break missingId;
      }
      id = R.id.textBtnCta;
      View textBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCta == null) {
        break missingId;
      }
      id = R.id.clickableItemIcon;
      ConstraintLayout clickableItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickableItemIcon == null) {
        break missingId;
      }
      id = R.id.connectionStatus;
      View connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }
      // Reached only after all fifteen lookups succeed. The cast requires rootView to be a
      // FrameLayout, otherwise it throws ClassCastException.
      return new FrameCardBinding((FrameLayout) rootView, iconImage, titleText, contentLayout, endIcon, subtitleText, statusIcon, priceText, actionButton, brokerNameTv, subtextTv, brokerIconIv, selectionIv, textBtnCta, clickableItemIcon, connectionStatus);
    }
    // For example, if brokerNameTv is absent, the first eight lookups pass, the ninth breaks out,
    // and the exception message ends in id/brokerNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
