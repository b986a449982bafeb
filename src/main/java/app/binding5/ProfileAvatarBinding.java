/*
 * Holds a profile header's views under a ConstraintLayout root: an avatar view, name, email and
 * phone text views, and an action button. It is built only through the constructor, and getRoot
 * returns the layout.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView;

public final class ProfileAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final IndProfileAvatarView avatarView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Name, email and phone are all TextView, passed in the order name, avatar, email, phone. A swap
   * among the three text views compiles and shows the text in the wrong place.
   */
  public ProfileAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView nameText,
      @NonNull IndProfileAvatarView avatarView, @NonNull TextView emailText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarView = avatarView;
    this.emailText = emailText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
