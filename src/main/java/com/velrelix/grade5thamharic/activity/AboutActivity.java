/*
 * Builds an about screen: after loading two banner ads and an interstitial, it shows a bundled
 * HTML page in a WebView and a RecyclerView of links. The constructor fills three parallel arrays
 * of icons, titles and URLs, and onCreate zips them by index into LinkItem rows that LinkAdapter
 * receives together with this activity as its context. The arrays must keep the same length and
 * order, because each row takes element i from all three.
 */
package com.velrelix.grade5thamharic.activity;

import adapter.LinkAdapter;

import ads.AdEventListener;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appcompat.CompatActivity;

import com.velrelix.grade5thamharic.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MultiCallback;

import data.StringArrayHolder;

import java.util.ArrayList;
import java.util.Locale;

import model.LinkItem;

public class AboutActivity extends CompatActivity {
    /**
     * Raw list of LinkItem rows, filled in onCreate and handed to the adapter by reference.
     */
    public ArrayList items;
    public final String tag = AboutActivity.class.getSimpleName();
    // this is for ads
    public InterstitialAd interstitialAd;
    
    /**
     * Only target is read, as an int array of drawable ids; kind 14 plays no part here, since
     * MultiCallback reads kind only in m.
     */
    public final MultiCallback iconConfig;
    public final StringArrayHolder titles;
    public final StringArrayHolder urls;

    public AboutActivity() {
        // create the icon, title and url arrays of the list
        this.iconConfig = new MultiCallback(14);
        iconConfig.target = new int[]{
                R.drawable.ic_link, R.drawable.ic_youtube,
                R.drawable.ic_website,
                R.drawable.ic_link,
                R.drawable.ic_telegram,
                R.drawable.ic_call
        };
        this.titles = new StringArrayHolder();
        titles.array = new String[]
                {"Facebook", "Subscribe Youtube",
                        "site.example" , "Follow us on Facebook",
                        "Join Telegram", "Call us"};
        this.urls= new StringArrayHolder();
        // Index i of icons, titles and urls forms one row; index 5, for example, pairs ic_call
        // with "Call us" and a tel: URI.
        urls.array = new String[]{
                "https://www.facebook.com/example.page",
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL",
                "https://site.example/",
                "https://www.facebook.com/example.profile/",
                "https://t.me/example_channel",
                "tel:+10000000000"
        };
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadAds and the lookups below, since they find their views
        // in it.
        setContentView(R.layout.activity_about);
        // load the ads
        this.loadAds();
        // set the title
        final TextView titleView = findViewById(R.id.actionBarTitle);
        ((TextView) findViewById(R.id.appVersion)).setText(
                String.format(Locale.ENGLISH," %s", "2.0.0"));

        // initialize the backbutton and set on click listener

        final ImageButton backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(view -> onBackPressed());

        // set the title text
        titleView.setText("About us");
        // the about webpage
        final WebView aboutWebView = findViewById(R.id.webView);
        // load this file to the webview
        aboutWebView.loadUrl("file:///android_asset/about.html");

        //set recycler view
        final RecyclerView popularRecycler = findViewById(R.id.recyclerView);
        // about recycler view data
        items = new ArrayList();
        // The loop runs over the length of titles, so a shorter icon or URL array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.array.length; i++) {
            items.add(new LinkItem(titles.array[i],
                    ((int[])iconConfig.target)[i], urls.array[i]));
        }
        // end of creating recycler view data

        // set and initialize the recycler view adapter
        final LinkAdapter popularAdapter = new LinkAdapter();
        // Both fields are assigned before setAdapter attaches the adapter.
        popularAdapter.items = items;
        popularAdapter.context = this;
        popularRecycler.setAdapter(popularAdapter);


    }

    public final void loadAds() {
        // The SDK is initialized before any ad object is created. Each banner is added to its
        // container before loadAd, and both containers must exist in the layout or addView throws
        // NullPointerException.
        AudienceNetworkAds.initialize(this);

        AdView adView = new AdView(this, getString(R.string.facebook_about_top_unit), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
// Add the ad view to your activity layout
        adContainer.addView(adView);
// Request an ad
        adView.loadAd();
        // load rectangle
        AdView adView2 = new AdView(this,getString(R.string.facebook_about_right_unit), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer2 = findViewById(R.id.banner_container_right);
        adContainer2.addView(adView2);
        adView2.loadAd();
        // The interstitial is only loaded here, with an AdEventListener built from this activity
        // and 1, and kept in a field.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_unit));
        // Load an ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AdEventListener(this,1)).build());

    }

}
