/*
 * Shows one chapter of a book as a page range of a PDF and lets the user step to neighbouring
 * chapters. The Book passed in the intent under "data" gives a chapter name, indexOfName turns it
 * into an index into ChapterData, and showPage redraws the name, start page and PDF range for that
 * index. selectedIndex is the state shared by both arrow buttons and showPage; the buttons keep it
 * within 0 to 10 by hiding at each end, and both are hidden three seconds after creation.
 */
package com.velrelix.grade5thamharic.activity;

import action.HideRunnable;

import ads.AdEventListener;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appcompat.CompatActivity;

import com.velrelix.grade5thamharic.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.github.barteksc.pdfviewer.PDFView;

import data.ChapterData;

import java.util.ArrayList;

import model.Book;

import pdf.PdfConfigurator;

import scroll.PageScrollHandle;

import support.PdfDocumentSource;

public class BookDetailActivity extends  CompatActivity {
    public TextView nameView;
    public TextView pageView;
    public PDFView pdfView;
    public Book book;
    public final String tag = BookDetailActivity.class.getSimpleName();
    /**
     * Index into ChapterData.names and pages, changed only by the arrow buttons.
     */
    public int selectedIndex;
    public InterstitialAd interstitialAd;

    /**
     * Linear search over the chapter names; returns -1 when the name is not among them.
     */
    public static int indexOfName(String name) {
        // equals is case-sensitive, and with duplicate names the first match wins.
        for (int i = 0; i < ChapterData.names.length; i++) {
            if (ChapterData.names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);

        /* banner ad */

        AudienceNetworkAds.initialize(this);

        AdView adView = new AdView(this, getString(R.string.facebook_book_detail_top_unit), AdSize.BANNER_HEIGHT_50);
        // The banner is added to its container before loadAd; the container must exist in the
        // layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
            /*interstitial ad */
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_unit_2));
        // Load an ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AdEventListener(this,2)).build());


        findViewById(R.id.back_button).setOnClickListener(view-> onBackPressed());
        // get the book data for this item
        book = (Book) getIntent().getSerializableExtra("data");
        // set the actionbar view
        pageView = findViewById(R.id.page);
        nameView = findViewById(R.id.bookName);
        pdfView = findViewById(R.id.pdfView);
        // for marquee effect ;
        nameView.setSelected(true);pageView.setSelected(true);
        // chapterName must be one of ChapterData.names, because showPage indexes its arrays with
        // the result and -1 is out of range.
        selectedIndex = indexOfName(book.chapterName);
        showPage(selectedIndex);
        final ImageButton next_button = findViewById(R.id.next_button);
        // Each button shows while a step that way is possible.
        next_button.setVisibility(selectedIndex == 10 ? View.INVISIBLE : View.VISIBLE);
        final ImageButton previous_button = findViewById(R.id.previous_button);
        previous_button.setVisibility(selectedIndex == 0 ? View.INVISIBLE : View.VISIBLE);

        next_button.setOnClickListener(buttonView -> {
            // The index moves before visibility is decided. Example: from 9 it becomes 10, so next
            // hides itself, previous shows, and showPage(10) loads the last chapter.
            selectedIndex++;
            if (selectedIndex == 10) {
                buttonView.setVisibility(View.INVISIBLE);
            }
            else {
                buttonView.setVisibility(View.VISIBLE);
            }
            previous_button.setVisibility(View.VISIBLE);
            showPage(selectedIndex);
        });

        previous_button.setOnClickListener(buttonView -> {
            // Mirror of next: from 1 the index becomes 0, previous hides and next shows.
            selectedIndex--;
            if (selectedIndex == 0) {
                buttonView.setVisibility(View.INVISIBLE);
            }
            else {
                buttonView.setVisibility(View.VISIBLE);
            }
            next_button.setVisibility(View.VISIBLE);
            showPage(selectedIndex);
        });


        // making buttons not be visible after three seconds
        new Handler().postDelayed(() -> {
            // Runs once, 3000 ms after onCreate, on the Handler of the thread that ran onCreate.
            next_button.setVisibility(View.INVISIBLE);
            previous_button.setVisibility(View.INVISIBLE);
        }, 3000);

    }


    /**
     * Name, page text and the PDF range follow the index: the range runs from the chapter's first
     * page to its last. Example: first page 5, last page 8 gives the list [5, 6, 7, 8] and n = 4.
     */
    public final void showPage(int index) {
        nameView.setText(ChapterData.names[index]);
        pageView.setText(String.valueOf(ChapterData.pages[index]));
        // getting the pdf page numbers
        ArrayList<Integer> pdfPages = new ArrayList<>();
        // Both ends are inclusive; when lastPageOf(index) is below the first page, the list stays
        // empty and n is 0.
        for (int i = ChapterData.pages[index] ; i <= ChapterData.lastPageOf(index); i++) {
            pdfPages.add(i);
        }
        final int n = pdfPages.size();
        final int[] pages_ = new int[n];
        for(int i = 0; i < n; i++){
            pages_[i] = pdfPages.get(i);
        }
        // A new configurator and scroll handle are built on every call, so each chapter change
        // configures the view anew.
        final PdfConfigurator pdf_center =  new PdfConfigurator(pdfView, new PdfDocumentSource(1));
        pdf_center.pages = pages_; // pages to load
        pdf_center.spacing = 10;
        pdf_center.antialiasing = true;
        final PageScrollHandle defaultScroll =  new PageScrollHandle(this);
        defaultScroll.handleOffset = 0f;
        // The handle gets its own Handler, hide runnable, context and TextView through fields, and
        // starts invisible with black text of size 16.
        defaultScroll.handler = new Handler();
        defaultScroll.hideRunnable = new HideRunnable(1,defaultScroll);
        defaultScroll.context = this;
        defaultScroll.textView = new TextView(this);
        defaultScroll.setVisibility(View.INVISIBLE);
        defaultScroll.setTextColor(Color.BLACK);
        defaultScroll.setTextSize(16);
        pdf_center.scrollHandle = defaultScroll;
        // load runs last, after every field of the configurator has been set.
        pdf_center.load();
    }
}
