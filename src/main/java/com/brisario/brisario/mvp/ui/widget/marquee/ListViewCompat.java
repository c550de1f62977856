package com.brisario.brisario.mvp.ui.widget.marquee;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

/**
 * Helper for accessing features in {@link ListView} in a backwards compatible fashion.
 */
public final class ListViewCompat {

  /**
   * Static helpers only; never instantiated.
   */
  private ListViewCompat() {
  }

  /**
   * Scrolls the list items within the view by a specified number of pixels.
   * <p>If you want to know whether an attempt to scroll on a particular
   * list can succeed, call {@link #canScrollList(android.widget.ListView, int)} first to verify
   * that the list will be able to scroll in the desired direction.
   *
   * @param l The ListView instance.
   * @param y The amount of pixels to scroll the list. This amount can be
   *          positive to scroll down the list, or negative to scroll up the list.
   */
  public static void scrollListBy(ListView l, int y) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      l.scrollListBy(y);
    } else {
      int firstPosition = l.getFirstVisiblePosition();
      if (firstPosition == ListView.INVALID_POSITION) {
        // Cannot scroll with no visible views
        return;
      }
      View firstView = l.getChildAt(0);
      if (firstView == null) {
        // Cannot scroll with no views
        return;
      }
      // Scrolling down by y moves the first child's top up by y. For example, top -10 with y 30
      // gives newTop -40.
      int newTop = firstView.getTop() - y;
      l.setSelectionFromTop(firstPosition, newTop);
    }
  }

  /**
   * Check if the given ListView can be scrolled in the specified direction.
   *
   * @param l The ListView to check whether it can be scrolled.
   * @param direction Negative to check scrolling up, positive to check scrolling down.
   * @return true if the view can be scrolled in the specified direction, false otherwise.
   */
  public static boolean canScrollList(ListView l, int direction) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return l.canScrollList(direction);
    } else {
      final int childCount = l.getChildCount();
      // With no children there is nothing to scroll, and getChildAt(childCount - 1) would
      // otherwise read index -1.
      if (childCount == 0) {
        return false;
      }

      final int firstPosition = l.getFirstVisiblePosition();
      if (direction > 0) {
        final int lastBottom = l.getChildAt(childCount - 1).getBottom();
        // One past the last visible adapter index. For example, first 5 with 4 children gives 9,
        // so a 10-item list still has an item below.
        final int lastPosition = firstPosition + childCount;
        return lastPosition < l.getCount() || lastBottom > l.getHeight() - l.getListPaddingBottom();
      } else {
        final int firstTop = l.getChildAt(0).getTop();
        // Upward scrolling is possible when items sit above the first visible one, or the first
        // child starts above the top padding.
        return firstPosition > 0 || firstTop < l.getListPaddingTop();
      }
    }
  }
}
