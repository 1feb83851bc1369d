/*
 * Binds the activity_about layout, a LinearLayout root with one image view and nine text views of
 * two custom widget types. inflate turns the layout into a view tree and calls bind, which finds
 * the ten children in order and builds the holder only if none is missing. On the first absent
 * child, bind takes the id it was looking for and throws a NullPointerException with that resource
 * name.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final AvnNextLTProDemiTextView textView1;

  @NonNull
  public final AvnNextLTProRegTextView textView3;

  @NonNull
  public final AvnNextLTProDemiTextView textView4;

  @NonNull
  public final AvnNextLTProDemiTextView textView5;

  @NonNull
  public final AvnNextLTProRegTextView textView6;

  @NonNull
  public final AvnNextLTProRegTextView textView7;

  @NonNull
  public final AvnNextLTProRegTextView textView8;

  @NonNull
  public final AvnNextLTProRegTextView tvVersion;

  /**
   * Private, so every instance comes from bind and every public field is non-null as its
   * annotation states.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull AvnNextLTProDemiTextView textView1, @NonNull AvnNextLTProRegTextView textView3,
      @NonNull AvnNextLTProDemiTextView textView4, @NonNull AvnNextLTProDemiTextView textView5,
      @NonNull AvnNextLTProRegTextView textView6, @NonNull AvnNextLTProRegTextView textView7,
      @NonNull AvnNextLTProRegTextView textView8, @NonNull AvnNextLTProRegTextView tvVersion) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not resolved against
    // any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Attaching here rather than inside inflate keeps the return value the new root; if
    // attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // pointing at that view; for example a layout missing textView6 exits with id set to
    // R.id.textView6, after the five earlier views were found.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      AvnNextLTProDemiTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AvnNextLTProRegTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AvnNextLTProDemiTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AvnNextLTProDemiTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AvnNextLTProRegTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AvnNextLTProRegTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AvnNextLTProRegTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AvnNextLTProRegTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of rootView fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, imageView1, textView1, textView3,
          textView4, textView5, textView6, textView7, textView8, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
