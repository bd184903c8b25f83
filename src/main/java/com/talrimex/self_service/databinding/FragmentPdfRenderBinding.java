/*
 * Holds the views of the PDF render screen: a FrameLayout root containing a PDFView, a Lottie
 * animation view named as a progress bar, and a WebView. Both inflate overloads inflate
 * fragment_pdf_render and end in bind, which finds all three children by id before the private
 * constructor runs. The binding therefore exists only when every view is present; otherwise a
 * NullPointerException names the first missing id.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.talrimex.self_service.R;

public final class FragmentPdfRenderBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as the layout's top-level FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final WebView webView;

  private FragmentPdfRenderBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView,
      @NonNull LottieAnimationView progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfRenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false at inflation; any parent given only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_pdf_render, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfRenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id set to the missing view, skipping construction. Lookups
    // go pdf_view, progress_bar, web_view, so the first absent one is reported.
    missingId: {
      id = R.id.pdf_view;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = (LottieAnimationView) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; another root type throws a ClassCastException
      // here.
      return new FragmentPdfRenderBinding((FrameLayout) rootView, pdfView, progressBar, webView);
    }
    // Reached only through a break; the message carries the full resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
