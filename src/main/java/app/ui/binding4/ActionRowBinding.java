/*
 * Holds direct references to the five views of one row layout: title, subtitle and footer texts
 * and an action button under a LinearLayout root. Callers reach them without repeated lookups.
 * Nothing here searches for views, so whoever constructs it must pass views already found in the
 * inflated layout.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public ActionRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
      @NonNull Button actionButton, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
