/*
 * Binds the search-terms text entry layout: a ScrollView holding an input field, its
 * TextInputLayout and a message TextView. inflate builds the view tree and passes its root to
 * bind. bind finds the three children by id in order and throws naming the first one absent. Two
 * of the ids come from the platform's android.R.id set rather than the app's R, so the layout must
 * declare them under those platform ids.
 */
package com.dornetec.resplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornetec.resplash.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchTermsEditTextPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under the platform id edit, not an app id.
   */
  @NonNull
  public final TextInputEditText edit;

  @NonNull
  public final TextInputLayout instagramTextInputLayout;

  /**
   * Found under the platform id message.
   */
  @NonNull
  public final TextView message;

  private SearchTermsEditTextPreferenceLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText edit,
      @NonNull TextInputLayout instagramTextInputLayout, @NonNull TextView message) {
    this.rootView = rootView;
    this.edit = edit;
    this.instagramTextInputLayout = instagramTextInputLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTermsEditTextPreferenceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTermsEditTextPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's ScrollView root, which
    // bind later casts. Attaching to parent happens below instead.
    View root = inflater.inflate(R.layout.search_terms_edit_text_preference_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTermsEditTextPreferenceLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming the missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so the error below names this exact view. The order is
      // edit, then the text input layout, then message.
      id = android.R.id.edit;
      TextInputEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.instagram_text_input_layout;
      TextInputLayout instagramTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramTextInputLayout == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new SearchTermsEditTextPreferenceLayoutBinding((ScrollView) rootView, edit,
          instagramTextInputLayout, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a platform id the name carries the android package, for example "android:id/edit", which
    // tells a missing platform-id view apart from a missing app-id view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
