// Stand-in for AndroidPdfViewer's OnErrorListener (not served): told when a PDFView load fails.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
