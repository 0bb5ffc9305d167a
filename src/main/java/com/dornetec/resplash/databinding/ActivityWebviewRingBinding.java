/*
 * Binds the activity_webview_ring layout, whose LinearLayout root must contain a
 * ContentLoadingLayout and a WebView under the IDs content_loading_layout and web_view. Its shape
 * and lookups match the binding for activity_webview, but it inflates a different layout resource.
 * bind checks the two IDs in turn, and a fully built instance has both fields set.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.dornetec.resplash.ui.widget.ContentLoadingLayout;

/**
 * Holds the views of the activity_webview_ring layout; bind() checks each one.
 */
public final class ActivityWebviewRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingLayout contentLoadingLayout;

  @NonNull
  public final WebView webView;

  private ActivityWebviewRingBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingLayout contentLoadingLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentLoadingLayout = contentLoadingLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards only on request. This keeps
   * the view passed to bind the layout's own root, and a null parent is allowed only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityWebviewRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewRingBinding bind(@NonNull View rootView) {
    // id records the ID of the current lookup. A break at either check leaves that ID for the
    // error message below.
    int id;
    missingId: {
      id = R.id.content_loading_layout;
      ContentLoadingLayout contentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is some other type.
      return new ActivityWebviewRingBinding((LinearLayout) rootView, contentLoadingLayout, webView);
    }
    // getResourceName supplies a readable name of the form package:id/entry, so the message shows
    // which of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
