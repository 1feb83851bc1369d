/*
 * Binds simple_list_item_emoji, a layout whose root is itself the single text view. bind performs
 * no id lookup; it checks for null and casts the root, so text1 and getRoot() are one object.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class SimpleListItemEmojiBinding implements ViewBinding {
  @NonNull
  private final AvnNextLTProRegTextView rootView;

  @NonNull
  public final AvnNextLTProRegTextView text1;

  private SimpleListItemEmojiBinding(@NonNull AvnNextLTProRegTextView rootView,
      @NonNull AvnNextLTProRegTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AvnNextLTProRegTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemEmojiBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what stops a null root from
    // being stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type. No ids are involved,
    // so there is no missing-id message.
    AvnNextLTProRegTextView text1 = (AvnNextLTProRegTextView) rootView;

    return new SimpleListItemEmojiBinding((AvnNextLTProRegTextView) rootView, text1);
  }
}
