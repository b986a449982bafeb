/*
 * Holds the month SIP calendar sheet's views: the calendar, its close, previous and next controls,
 * and the month label. There is no inflate or bind here, so whoever builds it must find the views
 * first and pass them to the constructor.
 */
package app.ui.binding4;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kizitonwose.calendarview.CalendarView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the month SIP calendar sheet (bottomsheet_month_sip_calendar); the sheet looks them up itself.
 */
public final class SipCalendarBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatImageView nextBtn;

  @NonNull
  public final AppCompatImageView previousBtn;

  /**
   * Stores each argument as given, with no null or type checks; the two arrow images share a type,
   * so swapped arguments still compile.
   */
  public SipCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView,
      @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView month,
      @NonNull AppCompatImageView nextBtn,
      @NonNull AppCompatImageView previousBtn) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeButton = closeButton;
    this.month = month;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
