/*
 * Collects PDF view options in public fields and hands them, with the document source, to one
 * PDFView load call, so the fields must be set before load runs.
 */
package pdf;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import support.PdfDocumentSource;

public class PdfConfigurator {
    public final PDFView pdfView;
    public final PdfDocumentSource source;
    public int[] pages;
    public int spacing;
    public boolean antialiasing;
    public ScrollHandle scrollHandle;

    public PdfConfigurator(PDFView pdfView, PdfDocumentSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        pdfView.load(source, pages, spacing, antialiasing, scrollHandle);
    }
}
