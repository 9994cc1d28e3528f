/*
 * Runs the app's screens and its menu, inset, swipe, profile-install and ad callbacks under
 * Robolectric on a local JVM. Screen tests set activities up, move the main looper's clock with
 * idle so delayed posts fire, and read each started intent with next. Callback tests build small
 * object graphs, wrap the target in a MultiCallback built from an int and that target, and check
 * what reaches recording proxies. Every proxy and the ad view override append to the shared calls
 * list, so each expected list is the combined call order of all recorders in that test.
 */
package com.velrelix.grade5thamharic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.A_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import appcompat.ToolbarMenuCallback;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MultiCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.velrelix.grade5thamharic.activity.AboutActivity;
import com.velrelix.grade5thamharic.activity.BookDetailActivity;
import com.velrelix.grade5thamharic.activity.MainActivity;
import com.velrelix.grade5thamharic.activity.PrivacyActivity;
import com.velrelix.grade5thamharic.activity.SplashActivity;

import compat.InsetsHolder;

import data.ChapterData;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuGroup;
import menu.PopupInfo;
import menu.PresenterCallback;
import menu.SubMenuGroup;

import model.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import widget.ActionPresenter;
import widget.ToolbarItemClickListener;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a fresh AppTest for each test method, so this list starts empty in every test.
     */
    final List<Object> calls = new ArrayList<>();

    // a callback of the given type that keeps the first argument of each call
    <T> T recorder(Class<T> type) {
        // Each call returns the Boolean from add, which is true, so boolean methods of a recorder
        // answer true; methods with no arguments get null args and fail on args[0].
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> calls.add(args[0])));
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if it names none.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes the intent it returns here, so successive calls give the started intents
     * in order and null once none are left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Advances the main looper's clock by the duration and runs every task that falls due in that
     * time.
     */
    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Only the chapter name is real here; both pages are 0, so the page checks in the tests below
     * see what the reader works out for itself.
     */
    static BookDetailActivity reader(int chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("data", new Book(ChapterData.names[chapter], 0, 0));
        return Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
    }

    @Test
    public void splashOpensMainWhichOpensEachScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // 1500 ms of looper time is expected to be enough for the splash to finish and to have
        // started the screen read back by next(splash).
        idle(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(splash)).setup().get();
        ListView chapters = main.findViewById(R.id.chapterList);
        assertEquals(11, chapters.getAdapter().getCount());

        // Row 2 traced through ChapterData: name names[2], first page pages[2] = 3, last page
        // lastPageOf(2) = pages[3] - 1 = 3.
        chapters.performItemClick(null, 2, 2);
        Intent intent = next(main);
        Book book = (Book) intent.getSerializableExtra("data");
        assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ምዕራፍ 3 3 3", book.chapterName + " " + book.firstPage + " " + book.lastPage);
        // the last chapter runs to the book's last page
        chapters.performItemClick(null, 10, 10);
        // For index 10, 10 + 1 is not below pages.length 11, so lastPageOf falls back to lastPage,
        // 12.
        assertEquals(12, ((Book) next(main).getSerializableExtra("data")).lastPage);

        // Each click is read back at once with next, which also clears it before the following
        // check.
        main.findViewById(R.id.aboutButton).performClick();
        assertEquals(AboutActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.privacyButton).performClick();
        assertEquals(PrivacyActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void readerShowsTheChapterAndStepsThroughChapters() {
        // Index 10 is the last chapter, so the expected page list runs from pages[10] = 11 to
        // lastPage 12, one entry per page.
        BookDetailActivity reader = reader(10);
        assertEquals("ምዕራፍ 11 11", text(reader, R.id.bookName) + " " + text(reader, R.id.page));
        assertArrayEquals(new int[]{11, 12}, reader.pdfView.pages);
        assertEquals(1067, reader.pdfView.document.length);

        View next = reader.findViewById(R.id.next_button);
        View previous = reader.findViewById(R.id.previous_button);
        // On the last chapter next is expected hidden and previous shown; on the first chapter it
        // is the other way round.
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());
        // Ten previous clicks step from index 10 to 0, whose list is just {1} because
        // lastPageOf(0) = pages[1] - 1 = 1.
        for (int i = 0; i < 10; i++) {
            previous.performClick();
        }
        assertEquals("ምዕራፍ 1 1", text(reader, R.id.bookName) + " " + text(reader, R.id.page));
        assertArrayEquals(new int[]{1}, reader.pdfView.pages);
        assertEquals(View.INVISIBLE, previous.getVisibility());
        for (int i = 0; i < 10; i++) {
            // Checked before every click, so no chapter before the last may hide next.
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
        }
        assertEquals("ምዕራፍ 11", text(reader, R.id.bookName));
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());

        // Three seconds of looper time are expected to hide previous as well, so a delayed task on
        // the main looper hides it.
        idle(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, previous.getVisibility());
    }

    @Test
    public void aboutShowsThePageAndTheLinks() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // The title and version labels are joined with no space between them.
        assertEquals("About us 2.0.0", text(about, R.id.actionBarTitle) + text(about, R.id.appVersion));
        // The about page is expected to load from the app's bundled assets, not from the network.
        assertEquals("file:///android_asset/about.html", shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());

        ViewGroup links = about.findViewById(R.id.recyclerView);
        // Six rows are expected to be laid out as children right after setup.
        assertEquals(6, links.getChildCount());
        for (int i = 0; i < 6; i++) {
            View row = links.getChildAt(i);
            assertEquals(about.titles.array[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            // Robolectric's shadow drawable reports the resource id the icon was created from,
            // which must match the same index of the int array held as iconConfig's target.
            assertEquals(((int[]) about.iconConfig.target)[i], shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        }
        // The sixth row is expected to send ACTION_VIEW with a tel: address, checked as action and
        // data joined by a space.
        links.getChildAt(5).performClick();
        Intent call = next(about);
        assertEquals(Intent.ACTION_VIEW + " tel:+10000000000", call.getAction() + " " + call.getDataString());

        about.findViewById(R.id.backButton).performClick();
        // The back button is expected to finish the screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyLoadsThePolicyWithALoadingBar() {
        PrivacyActivity privacy = Robolectric.setupActivity(PrivacyActivity.class);
        assertEquals("Privacy policy", text(privacy, R.id.actionBarTitle));
        WebView web = privacy.findViewById(R.id.privacyWebView);
        assertEquals("https://site.example/privacy-policy/", shadowOf(web).getLastLoadedUrl());
        // JavaScript is expected to be enabled in the policy view's settings.
        assertTrue(web.getSettings().getJavaScriptEnabled());

        View bar = privacy.findViewById(R.id.loadingProgressBar);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client's callbacks are invoked directly here, with a null favicon, to check the bar
        // turns visible on start and GONE on finish.
        client.onPageStarted(web, "https://site.example/", null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        client.onPageFinished(web, "https://site.example/");
        assertEquals(View.GONE, bar.getVisibility());
    }

    static void assertBanner(Activity activity, int container, int placement, AdSize size) {
        // The banner is the container's first child; placement id and size are compared in one
        // joined string, the size through its enum name.
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(container)).getChildAt(0);
        assertEquals(activity.getString(placement) + size, banner.placementId + banner.adSize);
        // loaded turns true only in the ad view's loadAd, so this checks the banner was asked to
        // load.
        assertTrue(banner.loaded);
    }

    @Test
    public void aboutAndReaderLoadTheirBannersAndShowTheirInterstitials() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // The about screen carries two banners, a 50-high strip at the top and a 250-high
        // rectangle on the right, each with its own placement string.
        assertBanner(about, R.id.banner_container, R.string.facebook_about_top_unit, AdSize.BANNER_HEIGHT_50);
        assertBanner(about, R.id.banner_container_right, R.string.facebook_about_right_unit, AdSize.RECTANGLE_HEIGHT_250);
        // The interstitial is expected already shown after setup, before any looper time passes.
        assertTrue(about.interstitialAd.shown);

        BookDetailActivity reader = reader(0);
        assertBanner(reader, R.id.banner_container, R.string.facebook_book_detail_top_unit, AdSize.BANNER_HEIGHT_50);
        assertTrue(reader.interstitialAd.shown);
    }

    @Test
    public void menuCallsReachTheCallbacks() {
        // Every recorder adds to the same list, so the expected list mixes menu and presenter
        // callback records in call order.
        PresenterCallback recorder = recorder(PresenterCallback.class);
        MenuGroup root = new MenuGroup();
        root.presenterCallbacks.add(recorder);
        SubMenuGroup parent = new SubMenuGroup();
        parent.parentMenu = root;
        SubMenuGroup sub = new SubMenuGroup();
        // With sub pointing to parent and parent to root, sub.getRootMenu() reaches root in two
        // parent steps.
        sub.parentMenu = parent;
        sub.item = new MenuEntry();
        sub.item.id = 7;
        ActionMenuView menuView = new ActionMenuView();
        menuView.A = recorder(MenuCallback.class);
        new MultiCallback(0, menuView).a(parent);
        ActionPresenter presenter = new ActionPresenter();
        presenter.menu = root;
        presenter.callback = recorder;
        new MultiCallback(0, presenter).b(sub, true);
        assertFalse(new MultiCallback(0, presenter).c(root));
        // c is expected false for the presenter's own menu and true for sub, after which the
        // presenter holds sub's entry id 7.
        assertTrue(new MultiCallback(0, presenter).c(sub));
        assertEquals(7, presenter.openSubMenuId);
        // Four records in all: parent first, then root, then sub twice.
        assertEquals(List.of(parent, root, sub, sub), calls);
    }

    @Test
    public void hoverClosesTheNextMenuLaterUnlessCancelled() {
        MenuGroup first = new MenuGroup();
        MenuGroup second = new MenuGroup();
        // Only the second menu has a recorder, so any record in this test names second.
        second.presenterCallbacks.add(recorder(PresenterCallback.class));
        CascadingPopup popup = new CascadingPopup();
        for (MenuGroup menu : new MenuGroup[]{first, second}) {
            PopupInfo info = new PopupInfo();
            info.menu = menu;
            // The popup lists first and then second, so second is the menu shown after first.
            popup.showingMenus.add(info);
        }
        MultiCallback hover = new MultiCallback(0, popup);
        hover.d(first, null);
        idle(Duration.ofMillis(199));
        assertEquals(0, calls.size());
        // Nothing by 199 ms and second's record at 200 ms pins the delay to exactly 200 ms of
        // looper time.
        idle(Duration.ofMillis(1));
        assertEquals(List.of(second), calls);

        hover.d(first, null);
        hover.k(first, null);
        idle(Duration.ofSeconds(1));
        // With k called straight after d, a full second passes with no new record, so only the
        // first one remains.
        assertEquals(1, calls.size());
    }

    @Test
    public void itemClickGoesToTheWindowUnlessAProviderPopupShows() {
        ToolbarMenuCallback listener = new ToolbarMenuCallback();
        listener.actionBar = new ToolbarMenuCallback.ActionBar();
        listener.actionBar.windowCallback = new ToolbarMenuCallback.WindowCallback();
        listener.actionBar.windowCallback.wrapped = recorder(Window.Callback.class);
        Toolbar toolbar = new Toolbar();
        // The toolbar's N field holds the listener whose chain ends at the recording window
        // callback.
        toolbar.N = listener;
        A_2 provider = new A_2();
        toolbar.L_3.menuProviders.add(provider);
        ToolbarItemClickListener clicks = new ToolbarItemClickListener();
        clicks.toolbar = toolbar;
        ActionMenuView menuView = new ActionMenuView();
        menuView.F = clicks;

        // Both calls are expected to return true, though only the first is expected to reach the
        // window callback.
        assertTrue(new MultiCallback(0, menuView).e(null, null));
        // showing is set on the provider's a before the second call, which must then leave the
        // calls list unchanged.
        provider.a.showing = true;
        assertTrue(new MultiCallback(0, menuView).e(null, null));
        // the feature id
        assertEquals(List.of(0), calls);
    }

    @Test
    public void swipeMovesTheViewAFullWidthAndHidesIt() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        for (int direction = 0; direction < 2; direction++) {
            View view = new View(RuntimeEnvironment.getApplication());
            // The view starts with left 0 and width 300, so the expected left after the call is
            // 300 for direction 0 and -300 for direction 1, one full width either way.
            view.layout(0, 0, 300, 10);
            // The same behavior is reused, with i set to each direction before its call.
            behavior.i = direction;
            assertTrue(new MultiCallback(0, behavior).f(view));
            assertEquals(direction == 0 ? 300 : -300, view.getLeft());
            // A delta of 0 demands alpha exactly 0.
            assertEquals(0f, view.getAlpha(), 0f);
        }
    }

    @Test
    public void profileResultIsLoggedAndSet() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        new MultiCallback(0, receiver).g(1, null);
        Exception cause = new Exception();
        new MultiCallback(0, receiver).g(7, cause);
        // Robolectric's ShadowLog keeps log calls per tag in order, so index 0 is the code 1 call
        // and index 1 the code 7 call.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SUCCESS RESULT_IO_EXCEPTION", logs.get(0).msg + " " + logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(cause, logs.get(1).throwable);
        // The receiver keeps the last code it was given, 7, through setResultCode.
        assertEquals(7, receiver.resultCode);
    }

    @Test
    public void insetsAreKeptOnTheAppBarAndTheCoordinator() {
        // The insets carry only a 24-pixel top system inset.
        InsetsHolder insets = new InsetsHolder(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        AppBarLayout appBar = new AppBarLayout(RuntimeEnvironment.getApplication());
        appBar.z = new ColorDrawable();
        appBar.setFitsSystemWindows(true);
        // The bar is expected to return the same holder it was given, keep it in l, and no longer
        // skip drawing, with z given a drawable first.
        assertSame(insets, new MultiCallback(2, appBar).m(appBar, insets));
        assertSame(insets, appBar.l);
        assertFalse(appBar.willNotDraw());

        CoordinatorLayout coordinator = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        // addView without params takes the coordinator's default, a ChildLayoutParams of
        // MATCH_PARENT both ways with a null behavior.
        coordinator.addView(new View(RuntimeEnvironment.getApplication()));
        assertSame(insets, new MultiCallback(0, coordinator).m(coordinator, insets));
        assertSame(insets, coordinator.s);
        // The coordinator is expected to return and keep the same holder in s and to set its flag
        // t.
        assertTrue(coordinator.t);
    }

    @Test
    public void configurationChangeReachesTheAdView() {
        // This subclass replaces the view's own configuration handling with a record, so the list
        // shows whether the change reached onConfigurationChanged.
        AdView adView = new AdView(RuntimeEnvironment.getApplication(), "placement", null) {
            @Override
            protected void onConfigurationChanged(Configuration configuration) {
                calls.add(configuration);
            }
        };
        Configuration configuration = new Configuration();
        new MultiCallback(0, adView).onConfigurationChanged(configuration);
        // Exactly one record, the same Configuration object, is expected.
        assertEquals(List.of(configuration), calls);
    }
}
