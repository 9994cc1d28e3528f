// Stand-in of the PDF view, whose native renderer does not run here: it opens the document,
// keeps the pages and settings it gets, and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    public byte[] document;
    public int[] pages;
    public int spacing;
    public boolean antialiasing;
    public ScrollHandle scrollHandle;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(DocumentSource source, int[] pages, int spacing, boolean antialiasing, ScrollHandle scrollHandle) {
        this.pages = pages;
        this.spacing = spacing;
        this.antialiasing = antialiasing;
        this.scrollHandle = scrollHandle;
        try (InputStream in = source.open(getContext())) {
            document = in.readAllBytes();
        } catch (IOException e) {
            document = null;
            Log.e("PDFView", "load pdf error", e);
        }
    }
}
