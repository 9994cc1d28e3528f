/*
 * Adapts one object to many callback interfaces by forwarding each event to, or acting on,
 * whatever target holds. Menu events reach the listener of an ActionMenuView or ActionPresenter,
 * cascading-popup events schedule and cancel delayed tasks on the popup's handler, and a swipe
 * dismissal slides and fades a view. Profile-install results are logged and stored on the
 * receiver, and inset changes are recorded on an app bar or coordinator layout. kind is fixed at
 * construction, while target can be filled in afterwards, as AboutActivity does with an int array.
 * d and k work as a pair through the handler token that d posts with.
 */
package com.facebook.ads;

import accessibility.ViewCommand;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.A_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import appcompat.ToolbarMenuCallback;

import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.InsetsHolder;
import compat.InsetsImpl;
import compat.InsetsListener;
import compat.ViewHelper;

import coordinator.ChildLayoutParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuGroup;
import menu.PopupInfo;
import menu.PresenterCallback;
import menu.SubMenuGroup;

import pager.PageListener;

import profile.DiagnosticsCallback;

import support.HandlerCallback;

import task.DeferredMenuTask;

import widget.ActionPresenter;
import widget.MenuHoverListener;
import widget.MenuItemClickHandler;
import widget.ToolbarItemClickListener;
import widget.ToolbarMenuListener;
import widget.ViewEventListener;

/**
 * One class serving many callback interfaces. target holds the wrapped object and each method casts it
 * to the type it expects, so calling a method on an instance wrapping another type throws
 * ClassCastException. Only m switches on kind.
 */
public class MultiCallback implements AdViewParentApi, InsetsListener, ViewCommand, DiagnosticsCallback, PageListener, MenuHoverListener, PresenterCallback, MenuCallback, ViewEventListener {
   public static MultiCallback h;

   // selects which wrapped object and behaviour this instance stands for
   public final int kind;

   /**
    * Public and non-final, so any caller may replace it; the cast in each method decides what it
    * must be when that method runs.
    */
   public Object target;

   public MultiCallback(int kind) {
      this.kind = kind;
   }

   public MultiCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 18 with a fresh Object in target; the main-looper Handler created here is not kept.
    */
   public MultiCallback() {

      this(18);
      this.target = new Object();
      new Handler(Looper.getMainLooper(), new HandlerCallback(1, this));
   }

   @Override
   public void a(MenuGroup menu) {
      // Forwards menu to the callback in the view's field A only when one is set; a null A drops
      // the event.
      ActionMenuView actionMenuView = (ActionMenuView) this.target;
      MenuCallback callback = actionMenuView.A;
      if (callback != null) {
         callback.a(menu);
      }
   }

   @Override
   public void b(MenuGroup menu, boolean allMenusAreClosing) {
      // A closing submenu first closes the whole tree from its parent's root with close(false),
      // and only then is the presenter's callback told.
      if (menu instanceof SubMenuGroup) {
         ((SubMenuGroup) menu).parentMenu.getRootMenu().close(false);
      }
      ActionPresenter presenter = (ActionPresenter) this.target;
      PresenterCallback callback = presenter.callback;
      if (callback != null) {
         callback.b(menu, allMenusAreClosing);
      }
   }

   @Override
   public boolean c(MenuGroup subMenu) {
      ActionPresenter presenter = (ActionPresenter) this.target;
      // Returns false for the presenter's own menu; any other menu must be a SubMenuGroup or the
      // cast below throws. The submenu's item id is stored in openSubMenuId before the callback
      // runs, even when the callback is null or returns false.
      if (subMenu == presenter.menu) {
         return false;
      }
      presenter.openSubMenuId = ((SubMenuGroup) subMenu).item.id;
      PresenterCallback callback = presenter.callback;
      return callback != null ? callback.c(subMenu) : false;
   }

   @Override
   public void d(MenuGroup menu, MenuEntry item) {
      final CascadingPopup popup = (CascadingPopup) this.target;
      // Clears every pending callback and message on the handler, whatever menu posted it, before
      // the lookup, so even an unknown menu cancels work already scheduled.
      popup.handler.removeCallbacksAndMessages(null);
      ArrayList<PopupInfo> preClosePopups = popup.showingMenus;
      int itemIndex = -1;
      for (int i = 0; i < preClosePopups.size(); i++) {
         if (menu == preClosePopups.get(i).menu) {
            itemIndex = i;
            break;
         }
      }

      // A menu not among showingMenus schedules nothing.
      if (itemIndex == -1) {
         return;
      }

      int nextIndex = itemIndex + 1;
      // nextInfo is the popup after this one, or null when the menu is last. Example: with three
      // popups and menu at index 1, nextIndex 2 gives the third popup; at index 2, nextIndex 3
      // equals the size and gives null.
      final PopupInfo nextInfo = nextIndex < preClosePopups.size() ? preClosePopups.get(nextIndex) : null;

      // run the follow-up work for this menu 200 ms later
      DeferredMenuTask action = new DeferredMenuTask(this, nextInfo, item, menu, 8);
      long time = SystemClock.uptimeMillis() + 200L;
      // menu serves as the token, which lets k cancel exactly this task with
      // removeCallbacksAndMessages(menu) if it arrives within the delay.
      popup.handler.postAtTime(action, menu, time);
   }

   @Override
   public boolean e(MenuGroup subMenu, MenuItem item) {
      final ActionMenuView actionMenuView = (ActionMenuView) this.target;
      boolean result = false;
      // Returns false when the view has no F handler; otherwise F must be a
      // ToolbarItemClickListener or the cast throws.
      MenuItemClickHandler cb = actionMenuView.F;
      if (cb != null) {
         Toolbar toolbar = ((ToolbarItemClickListener) cb).toolbar;

         boolean isActionMenuPopupShowing = false;
         // If any menu provider's popup reports o() as true, the click counts as handled and goes
         // no further.
         for (A_2 popup : toolbar.L_3.menuProviders) {
            if (popup.a.o()) {
               isActionMenuPopupShowing = true;
               break;
            }
         }

         if (isActionMenuPopupShowing) {
            result = true;
         } else {
            ToolbarMenuListener listener = toolbar.N;
            // Otherwise the item goes to the wrapped window callback with feature id 0 and its
            // answer is returned; a null N gives false.
            result = listener != null ? ((ToolbarMenuCallback) listener).actionBar.windowCallback.wrapped.onMenuItemSelected(0, item) : false;
         }
      }
      return result;
   }

   @Override
   public boolean f(View child) {
      SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
      // Only a child accepted by w is moved; otherwise nothing changes and false is returned.
      boolean canSwipeDismissView = swipeDismissBehavior.w(child);

      int offset = 0;
      if (canSwipeDismissView) {
         boolean rtl = false;
         if (child.getLayoutDirection() == android.util.LayoutDirection.RTL) {
            rtl = true;
         }
         int direction = swipeDismissBehavior.i;
         // The child moves its full width: leftward when i is 0 in right-to-left or 1 in
         // left-to-right, rightward in every other case. Example: a 300 px wide child with i 1 in
         // left-to-right gets -300; the same child in right-to-left gets +300.
         offset = (direction == 0 && rtl) || (direction == 1 && !rtl)
                 ? -child.getWidth()
                 : child.getWidth();
         ViewHelper.offsetHorizontally(child, offset);
         // Alpha 0 leaves the moved child fully transparent.
         child.setAlpha(0.0F);
         return true;
      }
      return false;
   }

   @Override
   public void g(int responseCode, Serializable extraArgs) {
      String resultName;
      // Codes without a case, such as 9, fall to default and get no name.
      switch (responseCode) {
         case 1:
            resultName = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            resultName = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            resultName = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            resultName = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            resultName = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            resultName = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            resultName = "";
            break;
      }
      // Only codes 6, 7 and 8 log as errors, and for them extraArgs is cast to Throwable, so a
      // non-Throwable value throws ClassCastException before the result code is stored; null
      // passes the cast. Every other code logs at debug level, and all codes then reach
      // setResultCode.
      if ((responseCode == 6 || responseCode == 7 || responseCode == 8)) {
         Log.e("ProfileInstaller", resultName, (Throwable) extraArgs);
      } else {
         Log.d("ProfileInstaller", resultName);
      }
      ((ProfileInstallReceiver) this.target).setResultCode(responseCode);
   }

   @Override
   public void h() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * i, j and l ignore their arguments for every kind.
    */
   @Override
   public void i(int state) { }

   @Override
   public void j(int state) { }

   @Override
   public void k(MenuGroup menu, MenuEntry item) {
      final CascadingPopup popup = (CascadingPopup) this.target;
      // Removes only messages whose token is this menu, such as the task d posted, leaving other
      // menus' pending tasks in place.
      popup.handler.removeCallbacksAndMessages(menu);
   }


   @Override
   public void l(int position, float positionOffset) { }

   @Override
   public InsetsHolder m(View v, InsetsHolder insets) {
      // Kind 2 treats target as an AppBarLayout; every other kind treats it as a CoordinatorLayout.
      switch (kind) {
         case 2:
            AppBarLayout appBarLayout = (AppBarLayout) this.target;
            // Insets are kept only when the app bar fits system windows; otherwise null is stored,
            // so turning fitting off clears them on the next dispatch.
            InsetsHolder newInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
            // Objects.equals copes with null on either side; nothing is redrawn or laid out when
            // the insets are unchanged.
            if (!Objects.equals(appBarLayout.l, newInsets)) {
               appBarLayout.l = newInsets;
               // Drawing stays enabled only when z is non-null and the top inset is positive.
               appBarLayout.setWillNotDraw(!(appBarLayout.z != null && appBarLayout.getTopInset() > 0));
               appBarLayout.requestLayout();
            }
            // Both branches return the incoming insets unchanged.
            return insets;
         default:
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
            if (!Objects.equals(coordinatorLayout.s, insets)) {
               coordinatorLayout.s = insets;
               boolean hadTopInset = insets.systemWindowInsetTop() > 0;
               // t records whether the new insets carry a positive top inset; the layout then
               // skips drawing only when it has neither such an inset nor a background.
               coordinatorLayout.t = hadTopInset;
               coordinatorLayout.setWillNotDraw(
                       !hadTopInset && coordinatorLayout.getBackground() == null
               );
               InsetsImpl windowInsetsCompat = insets.impl;
               if (!windowInsetsCompat.isConsumed()) {
                  for (int i = 0; i < coordinatorLayout.getChildCount(); i++) {
                     View child = coordinatorLayout.getChildAt(i);
                     if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && windowInsetsCompat.isConsumed()) {
                        break;
                     }
                  }
               }
               // requestLayout runs on every change, whether or not the insets were consumed.
               coordinatorLayout.requestLayout();
            }
            return insets;
      }
   }

    /**
     * Only acquires and releases target's monitor; target must not be null.
     */
    public void n() {
        synchronized(this.target) {}
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // forwards to the AdView's own configuration handling
        AdView.access$001((AdView) this.target, configuration);
    }
}
