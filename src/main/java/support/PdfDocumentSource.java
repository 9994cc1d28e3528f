/*
 * Opens the PDF for the viewer: kind 1 streams book.pdf from the app's assets, and any other kind
 * fails with an IOException naming the kind.
 */
package support;

import android.content.Context;

import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.IOException;
import java.io.InputStream;

public class PdfDocumentSource implements DocumentSource {
    public final int kind;

    public PdfDocumentSource(int kind) {
        this.kind = kind;
    }

    @Override
    public InputStream open(Context context) throws IOException {
        if (kind == 1) {
            return context.getAssets().open("book.pdf");
        }
        throw new IOException("no document of kind " + kind);
    }
}
