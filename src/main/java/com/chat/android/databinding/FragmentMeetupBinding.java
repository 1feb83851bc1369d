/*
 * Gives typed access to the four required children of the fragment_meetup layout, whose root is a
 * RelativeLayout. inflate builds the tree and defers to bind. bind finds each child by id and
 * either returns a complete binding or throws a NullPointerException naming the first absent view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentMeetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout rather than a Button, so only layout and plain View methods apply to
   * it.
   */
  @NonNull
  public final RelativeLayout continueBtn;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final TextView privacyConcern;

  @NonNull
  public final TextView privacyConcernDesc;

  private FragmentMeetupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout continueBtn, @NonNull TextView howItWorks,
      @NonNull TextView privacyConcern, @NonNull TextView privacyConcernDesc) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.howItWorks = howItWorks;
    this.privacyConcern = privacyConcern;
    this.privacyConcernDesc = privacyConcernDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_meetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order continue_btn, how_it_works, privacy_concern, privacy_concern_desc.
    // If only privacy_concern is absent, the first two succeed and the message names
    // privacy_concern.
    missingId: {
      id = R.id.continue_btn;
      RelativeLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.how_it_works;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.privacy_concern;
      TextView privacyConcern = ViewBindings.findChildViewById(rootView, id);
      if (privacyConcern == null) {
        break missingId;
      }

      id = R.id.privacy_concern_desc;
      TextView privacyConcernDesc = ViewBindings.findChildViewById(rootView, id);
      if (privacyConcernDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, else ClassCastException.
      return new FragmentMeetupBinding((RelativeLayout) rootView, continueBtn, howItWorks,
          privacyConcern, privacyConcernDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
