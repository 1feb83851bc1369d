/*
 * Binds the fragment_contacts layout, whose root is a SwipeRefreshLayout, to typed fields:
 * thirty-one children found by ID plus the root, which is also exposed as swipeRefreshLayout. The
 * children include, among others, an appcompat Toolbar, a search field of a custom EditText class,
 * two RecyclerViews with their header layouts, and a floating action button. inflate produces the
 * view tree and calls bind. bind looks up each child in a fixed order, takes the root as the
 * swipeRefreshLayout field, and constructs the binding only after every lookup has succeeded. A
 * missing ID ends binding with an exception that names it, so no partly filled binding is
 * returned.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.CircleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * The same object is stored again in swipeRefreshLayout, so both fields and getRoot refer to one
   * view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final ImageView backarrowContactsetting;

  /**
   * The view under contact1_RelativeLayout must be a LinearLayout, since bind assigns the lookup
   * result to this type; a view of another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout contact1RelativeLayout;

  @NonNull
  public final TextView contactEmpty;

  @NonNull
  public final AvnNextLTProRegEditText etSearch;

  @NonNull
  public final LinearLayout ivCopyToClipboard;

  @NonNull
  public final ImageView ivDownArrowContacts;

  @NonNull
  public final ImageView ivDownArrowRequests;

  @NonNull
  public final CircleImageView ivMainProfilePic;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final LinearLayout llUserStatus;

  @NonNull
  public final FloatingActionButton newGroup;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final RelativeLayout overflowLayout;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout r1contact;

  @NonNull
  public final RelativeLayout rlContactsHeader;

  @NonNull
  public final RelativeLayout rlFriendRequestHeader;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView selectcontact;

  @NonNull
  public final TextView selectcontactmember;

  /**
   * Typed as plain View, so any view class under status_circle satisfies bind, and callers needing
   * more than View methods must cast it themselves.
   */
  @NonNull
  public final View statusCircle;

  /**
   * Not looked up by ID: bind fills it from the root, since child lookups never match the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFriendRequests;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPinCode;

  /**
   * Unlike the other text fields, this one is an AppCompatTextView, so the view under
   * tv_requests_count must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvRequestsCount;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes a non-null view
   * for every parameter in field order.
   */
  private FragmentContactsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backarrow, @NonNull ImageView backarrowContactsetting,
      @NonNull LinearLayout contact1RelativeLayout, @NonNull TextView contactEmpty,
      @NonNull AvnNextLTProRegEditText etSearch, @NonNull LinearLayout ivCopyToClipboard,
      @NonNull ImageView ivDownArrowContacts, @NonNull ImageView ivDownArrowRequests,
      @NonNull CircleImageView ivMainProfilePic, @NonNull RecyclerView listContacts,
      @NonNull LinearLayout llUserStatus, @NonNull FloatingActionButton newGroup,
      @NonNull ImageView overflow, @NonNull RelativeLayout overflowLayout,
      @NonNull ProgressBar pbLoader, @NonNull RelativeLayout r1contact,
      @NonNull RelativeLayout rlContactsHeader, @NonNull RelativeLayout rlFriendRequestHeader,
      @NonNull RecyclerView rvRequests, @NonNull ImageView search,
      @NonNull TextView selectcontact, @NonNull TextView selectcontactmember,
      @NonNull View statusCircle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topBar, @NonNull TextView tvContact,
      @NonNull TextView tvFriendRequests, @NonNull TextView tvMainTitle,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvPinCode,
      @NonNull AppCompatTextView tvRequestsCount) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.backarrowContactsetting = backarrowContactsetting;
    this.contact1RelativeLayout = contact1RelativeLayout;
    this.contactEmpty = contactEmpty;
    this.etSearch = etSearch;
    this.ivCopyToClipboard = ivCopyToClipboard;
    this.ivDownArrowContacts = ivDownArrowContacts;
    this.ivDownArrowRequests = ivDownArrowRequests;
    this.ivMainProfilePic = ivMainProfilePic;
    this.listContacts = listContacts;
    this.llUserStatus = llUserStatus;
    this.newGroup = newGroup;
    this.overflow = overflow;
    this.overflowLayout = overflowLayout;
    this.pbLoader = pbLoader;
    this.r1contact = r1contact;
    this.rlContactsHeader = rlContactsHeader;
    this.rlFriendRequestHeader = rlFriendRequestHeader;
    this.rvRequests = rvRequests;
    this.search = search;
    this.selectcontact = selectcontact;
    this.selectcontactmember = selectcontactmember;
    this.statusCircle = statusCircle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvContact = tvContact;
    this.tvFriendRequests = tvFriendRequests;
    this.tvMainTitle = tvMainTitle;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPinCode = tvPinCode;
    this.tvRequestsCount = tvRequestsCount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout parameters and addView below does the attaching; passing true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id and breaks out of this block on null, so the code
    // after the block reports the ID whose lookup failed and never constructs a binding.
    missingId: {
      id = R.id.backarrow;
      // The result type is inferred from the variable, so a view at this ID of an unrelated class
      // fails with ClassCastException here rather than being reported as missing; if the root is
      // not a ViewGroup, every lookup returns null and backarrow is the ID reported.
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.backarrow_contactsetting;
      ImageView backarrowContactsetting = ViewBindings.findChildViewById(rootView, id);
      if (backarrowContactsetting == null) {
        break missingId;
      }

      id = R.id.contact1_RelativeLayout;
      LinearLayout contact1RelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contact1RelativeLayout == null) {
        break missingId;
      }

      id = R.id.contact_empty;
      TextView contactEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contactEmpty == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AvnNextLTProRegEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_copy_to_clipboard;
      LinearLayout ivCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_contacts;
      ImageView ivDownArrowContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowContacts == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_requests;
      ImageView ivDownArrowRequests = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowRequests == null) {
        break missingId;
      }

      id = R.id.iv_main_profile_pic;
      CircleImageView ivMainProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainProfilePic == null) {
        break missingId;
      }

      id = R.id.listContacts;
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.ll_user_status;
      LinearLayout llUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatus == null) {
        break missingId;
      }

      id = R.id.newGroup;
      // FloatingActionButton comes from the Material components library, so the layout must use
      // that class, or a subclass, under newGroup.
      FloatingActionButton newGroup = ViewBindings.findChildViewById(rootView, id);
      if (newGroup == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.overflowLayout;
      RelativeLayout overflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (overflowLayout == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.r1contact;
      RelativeLayout r1contact = ViewBindings.findChildViewById(rootView, id);
      if (r1contact == null) {
        break missingId;
      }

      id = R.id.rl_contacts_header;
      RelativeLayout rlContactsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlContactsHeader == null) {
        break missingId;
      }

      id = R.id.rl_friend_request_header;
      RelativeLayout rlFriendRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendRequestHeader == null) {
        break missingId;
      }

      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectcontact;
      TextView selectcontact = ViewBindings.findChildViewById(rootView, id);
      if (selectcontact == null) {
        break missingId;
      }

      id = R.id.selectcontactmember;
      TextView selectcontactmember = ViewBindings.findChildViewById(rootView, id);
      if (selectcontactmember == null) {
        break missingId;
      }

      id = R.id.status_circle;
      // Assigning to View can never fail a cast, so this check only tests that status_circle
      // exists somewhere below the root.
      View statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      // The root is used directly, with no null check and no change to id; a root of another class
      // would throw ClassCastException here, after the twenty-three earlier lookups have
      // succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      // Toolbar here is the AndroidX appcompat class, so a platform toolbar under this ID would
      // not match the field type.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_friend_requests;
      TextView tvFriendRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRequests == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_pin_code;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tv_requests_count;
      // This is the last lookup; when several views are missing, the error names the earliest in
      // this order, for example backarrow if both backarrow and tv_requests_count are absent.
      AppCompatTextView tvRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestsCount == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as swipeRefreshLayout, to fill
      // the thirty-three constructor parameters.
      return new FragmentContactsBinding((SwipeRefreshLayout) rootView, backarrow,
          backarrowContactsetting, contact1RelativeLayout, contactEmpty, etSearch, ivCopyToClipboard,
          ivDownArrowContacts, ivDownArrowRequests, ivMainProfilePic, listContacts, llUserStatus,
          newGroup, overflow, overflowLayout, pbLoader, r1contact, rlContactsHeader,
          rlFriendRequestHeader, rvRequests, search, selectcontact, selectcontactmember, statusCircle,
          swipeRefreshLayout, toolbar, topBar, tvContact, tvFriendRequests, tvMainTitle,
          tvOnlineStatus, tvPinCode, tvRequestsCount);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message; the
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
