// Stand-in of the PDF view library's scroll handle.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
    void hide();
}
