/*
 * Holds typed references to the fragment_meetup_profile layout, whose root is a ScrollView,
 * including a MeetupAppBarBinding for its app_bar_meetup child. inflate builds the tree and calls
 * bind, which makes eleven lookups in declaration order and passes the results to the private
 * constructor. The app bar is found as a plain View and wrapped before the other ten views are
 * searched. A single absent view ends the sequence with a NullPointerException naming its id, so
 * no partly filled binding is ever returned.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeetupProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MeetupAppBarBinding appBarMeetup;

  /**
   * An androidx AppCompatButton, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final LinearLayout etFNameContainer;

  @NonNull
  public final ImageView icSearch;

  /**
   * This CircleImageView comes from the de.hdodenhof library, not the app's own widget package
   * used by the nearby binding.
   */
  @NonNull
  public final CircleImageView imageUploadBtn;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rediusImageLayout;

  @NonNull
  public final TextView tvDob;

  private FragmentMeetupProfileBinding(@NonNull ScrollView rootView,
      @NonNull MeetupAppBarBinding appBarMeetup, @NonNull AppCompatButton btnContinue,
      @NonNull EditText etBio, @NonNull EditText etFName, @NonNull LinearLayout etFNameContainer,
      @NonNull ImageView icSearch, @NonNull CircleImageView imageUploadBtn,
      @NonNull ImageView ivClearName, @NonNull LinearLayout llProfile,
      @NonNull RelativeLayout rediusImageLayout, @NonNull TextView tvDob) {
    this.rootView = rootView;
    this.appBarMeetup = appBarMeetup;
    this.btnContinue = btnContinue;
    this.etBio = etBio;
    this.etFName = etFName;
    this.etFNameContainer = etFNameContainer;
    this.icSearch = icSearch;
    this.imageUploadBtn = imageUploadBtn;
    this.ivClearName = ivClearName;
    this.llProfile = llProfile;
    this.rediusImageLayout = rediusImageLayout;
    this.tvDob = tvDob;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. The root is added below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meetup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Example: if every view but tv_dob is present, all ten earlier lookups and the app bar wrap
    // succeed. The break then skips the return, and the message names tv_dob.
    missingId: {
      id = R.id.app_bar_meetup;
      // Fetched untyped because only the binding wrapped around it is kept.
      View appBarMeetup = ViewBindings.findChildViewById(rootView, id);
      if (appBarMeetup == null) {
        break missingId;
      }
      MeetupAppBarBinding binding_appBarMeetup = MeetupAppBarBinding.bind(appBarMeetup);

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_bio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.et_f_name;
      EditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      // The container is looked up separately from etFName; nothing here checks that one holds the
      // other.
      id = R.id.et_f_name_container;
      LinearLayout etFNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (etFNameContainer == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.image_upload_btn;
      CircleImageView imageUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.redius_image_layout;
      RelativeLayout rediusImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rediusImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, else ClassCastException.
      return new FragmentMeetupProfileBinding((ScrollView) rootView, binding_appBarMeetup,
          btnContinue, etBio, etFName, etFNameContainer, icSearch, imageUploadBtn, ivClearName,
          llProfile, rediusImageLayout, tvDob);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
