// Stand-in for AndroidPdfViewer's OnLoadCompleteListener (not served): told the page count when a PDFView load succeeds.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
