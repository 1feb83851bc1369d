/*
 * Gives typed access to the views of the change-number layout, whose root is a ScrollView. The
 * inflate overloads build the layout and pass its root to bind. bind finds ten children by id,
 * stopping at the first one absent, and hands them to the private constructor together with the
 * root. No field aliases the root, so getRoot is the only way to reach it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * Instances come only from bind, and every field is final and set once in the constructor.
 */
public final class ActivityChangeNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backarrowChangenumber;

  @NonNull
  public final AvnNextLTProRegTextView changenumber1sttext;

  @NonNull
  public final AvnNextLTProRegTextView changenumber2ndtext;

  @NonNull
  public final AvnNextLTProRegTextView changenumber3rdtext;

  @NonNull
  public final AvnNextLTProDemiTextView changenumberActionbar1;

  @NonNull
  public final RelativeLayout changenumberR1;

  @NonNull
  public final AvnNextLTProDemiTextView nextChangenumber;

  @NonNull
  public final ImageView phoneimgChangenumber;

  @NonNull
  public final ImageView rightChangenumber;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup; callers needing
   * a subtype must cast it themselves.
   */
  @NonNull
  public final View v1;

  private ActivityChangeNumberBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backarrowChangenumber,
      @NonNull AvnNextLTProRegTextView changenumber1sttext,
      @NonNull AvnNextLTProRegTextView changenumber2ndtext,
      @NonNull AvnNextLTProRegTextView changenumber3rdtext,
      @NonNull AvnNextLTProDemiTextView changenumberActionbar1,
      @NonNull RelativeLayout changenumberR1, @NonNull AvnNextLTProDemiTextView nextChangenumber,
      @NonNull ImageView phoneimgChangenumber, @NonNull ImageView rightChangenumber,
      @NonNull View v1) {
    this.rootView = rootView;
    this.backarrowChangenumber = backarrowChangenumber;
    this.changenumber1sttext = changenumber1sttext;
    this.changenumber2ndtext = changenumber2ndtext;
    this.changenumber3rdtext = changenumber3rdtext;
    this.changenumberActionbar1 = changenumberActionbar1;
    this.changenumberR1 = changenumberR1;
    this.nextChangenumber = nextChangenumber;
    this.phoneimgChangenumber = phoneimgChangenumber;
    this.rightChangenumber = rightChangenumber;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the ScrollView itself, which bind
    // casts. A given parent only lends its layout params until addView attaches the root, and
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.backarrow_changenumber;
      // The lookup searches below rootView and casts on assignment, so a child of another class
      // throws ClassCastException rather than reaching the break.
      ImageView backarrowChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (backarrowChangenumber == null) {
        break missingId;
      }

      id = R.id.changenumber_1sttext;
      AvnNextLTProRegTextView changenumber1sttext = ViewBindings.findChildViewById(rootView, id);
      if (changenumber1sttext == null) {
        break missingId;
      }

      id = R.id.changenumber_2ndtext;
      AvnNextLTProRegTextView changenumber2ndtext = ViewBindings.findChildViewById(rootView, id);
      if (changenumber2ndtext == null) {
        break missingId;
      }

      id = R.id.changenumber_3rdtext;
      AvnNextLTProRegTextView changenumber3rdtext = ViewBindings.findChildViewById(rootView, id);
      if (changenumber3rdtext == null) {
        break missingId;
      }

      id = R.id.changenumber_actionbar_1;
      AvnNextLTProDemiTextView changenumberActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (changenumberActionbar1 == null) {
        break missingId;
      }

      id = R.id.changenumber_r1;
      RelativeLayout changenumberR1 = ViewBindings.findChildViewById(rootView, id);
      if (changenumberR1 == null) {
        break missingId;
      }

      id = R.id.next_changenumber;
      AvnNextLTProDemiTextView nextChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (nextChangenumber == null) {
        break missingId;
      }

      id = R.id.phoneimg_changenumber;
      ImageView phoneimgChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneimgChangenumber == null) {
        break missingId;
      }

      id = R.id.right_changenumber;
      ImageView rightChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (rightChangenumber == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a ScrollView.
      return new ActivityChangeNumberBinding((ScrollView) rootView, backarrowChangenumber,
          changenumber1sttext, changenumber2ndtext, changenumber3rdtext, changenumberActionbar1,
          changenumberR1, nextChangenumber, phoneimgChangenumber, rightChangenumber, v1);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into its full resource
    // name for the message, and throws Resources.NotFoundException itself if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding always has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
