/*
 * Exposes the views of the audio and video call screen layout as twenty-four non-null fields plus
 * the root. inflate inflates R.layout.activity_av_calls and passes the root to bind. bind resolves
 * twenty-three children by id in a fixed order and takes relative from the root itself. The first
 * id that cannot be found stops the search and is reported in a NullPointerException, so callers
 * get either a fully populated binding or none.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivityAvCallsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; relative refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout CallDisconnect;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView buttonCallDisconnect;

    @NonNull
    public final ImageView buttonCallScalingMode;

    @NonNull
    public final ImageView buttonCallSwitchCamera;

    @NonNull
    public final ImageView buttonCallToggleMic;

    @NonNull
    public final LinearLayout buttonsCallContainer;

    /**
     * The three FrameLayout containers are only found and stored here; bind adds nothing to them.
     */
    @NonNull
    public final FrameLayout callFragmentContainer;

    @NonNull
    public final RelativeLayout callHeader;

    @NonNull
    public final RelativeLayout disconnectLayout;

    @NonNull
    public final RelativeLayout dummyLayout;

    @NonNull
    public final FrameLayout hudFragmentContainer;

    @NonNull
    public final ImageView ibToggleSpeaker;

    @NonNull
    public final ImageView ivProfilePic;

    /**
     * Two separate ids, each looked up on its own and each required, even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout localVideoRelativelayout;

    @NonNull
    public final RelativeLayout localVideoViewContainer;

    /**
     * Not a separate child: bind assigns the root view here, so relative and rootView are the same
     * object, and getRoot() returns it too.
     */
    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final FrameLayout remoteVideoViewContainer;

    @NonNull
    public final RelativeLayout rlCallInfo;

    /**
     * The four text fields use the AvnNextLTProRegTextView type. findChildViewById is generic, so
     * a view with one of these ids but another class fails at the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final AvnNextLTProRegTextView tvCallLbl;

    @NonNull
    public final AvnNextLTProRegTextView tvCallStatus;

    @NonNull
    public final AvnNextLTProRegTextView tvDuration;

    @NonNull
    public final AvnNextLTProRegTextView tvName;

    /**
     * Takes the root plus one argument per field, in field declaration order. bind passes them by
     * position, so adding or removing a view means changing the parameter list, the assignments
     * and the call in bind together.
     */
    private ActivityAvCallsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout CallDisconnect, @NonNull ImageView arrow,
            @NonNull RelativeLayout bottomLayout, @NonNull ImageView buttonCallDisconnect,
            @NonNull ImageView buttonCallScalingMode, @NonNull ImageView buttonCallSwitchCamera,
            @NonNull ImageView buttonCallToggleMic, @NonNull LinearLayout buttonsCallContainer,
            @NonNull FrameLayout callFragmentContainer, @NonNull RelativeLayout callHeader,
            @NonNull RelativeLayout disconnectLayout, @NonNull RelativeLayout dummyLayout,
            @NonNull FrameLayout hudFragmentContainer, @NonNull ImageView ibToggleSpeaker,
            @NonNull ImageView ivProfilePic, @NonNull RelativeLayout localVideoRelativelayout,
            @NonNull RelativeLayout localVideoViewContainer, @NonNull RelativeLayout relative,
            @NonNull FrameLayout remoteVideoViewContainer, @NonNull RelativeLayout rlCallInfo,
            @NonNull AvnNextLTProRegTextView tvCallLbl,
            @NonNull AvnNextLTProRegTextView tvCallStatus,
            @NonNull AvnNextLTProRegTextView tvDuration, @NonNull AvnNextLTProRegTextView tvName) {
        this.rootView = rootView;
        this.CallDisconnect = CallDisconnect;
        this.arrow = arrow;
        this.bottomLayout = bottomLayout;
        this.buttonCallDisconnect = buttonCallDisconnect;
        this.buttonCallScalingMode = buttonCallScalingMode;
        this.buttonCallSwitchCamera = buttonCallSwitchCamera;
        this.buttonCallToggleMic = buttonCallToggleMic;
        this.buttonsCallContainer = buttonsCallContainer;
        this.callFragmentContainer = callFragmentContainer;
        this.callHeader = callHeader;
        this.disconnectLayout = disconnectLayout;
        this.dummyLayout = dummyLayout;
        this.hudFragmentContainer = hudFragmentContainer;
        this.ibToggleSpeaker = ibToggleSpeaker;
        this.ivProfilePic = ivProfilePic;
        this.localVideoRelativelayout = localVideoRelativelayout;
        this.localVideoViewContainer = localVideoViewContainer;
        this.relative = relative;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.rlCallInfo = rlCallInfo;
        this.tvCallLbl = tvCallLbl;
        this.tvCallStatus = tvCallStatus;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAvCallsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflater only uses parent for layout params; attachment
        // happens below.
        View root = inflater.inflate(R.layout.activity_av_calls, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvCallsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Lookups run from Call_Disconnect down to tvName. Because a break leaves the block at the
        // first null, a layout missing both ibToggleSpeaker and tvName reports only
        // ibToggleSpeaker.
        missingId: {
            // id is reassigned before every lookup so that, on a break, it names the view that was
            // just searched.
            id = R.id.Call_Disconnect;
            RelativeLayout CallDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (CallDisconnect == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.button_call_disconnect;
            ImageView buttonCallDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallDisconnect == null) {
                break missingId;
            }

            id = R.id.button_call_scaling_mode;
            ImageView buttonCallScalingMode = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallScalingMode == null) {
                break missingId;
            }

            id = R.id.button_call_switch_camera;
            ImageView buttonCallSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallSwitchCamera == null) {
                break missingId;
            }

            id = R.id.button_call_toggle_mic;
            ImageView buttonCallToggleMic = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallToggleMic == null) {
                break missingId;
            }

            id = R.id.buttons_call_container;
            LinearLayout buttonsCallContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsCallContainer == null) {
                break missingId;
            }

            id = R.id.call_fragment_container;
            FrameLayout callFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (callFragmentContainer == null) {
                break missingId;
            }

            id = R.id.call_header;
            RelativeLayout callHeader = ViewBindings.findChildViewById(rootView, id);
            if (callHeader == null) {
                break missingId;
            }

            id = R.id.disconnect_layout;
            RelativeLayout disconnectLayout = ViewBindings.findChildViewById(rootView, id);
            if (disconnectLayout == null) {
                break missingId;
            }

            id = R.id.dummy_layout;
            RelativeLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
            if (dummyLayout == null) {
                break missingId;
            }

            id = R.id.hud_fragment_container;
            FrameLayout hudFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (hudFragmentContainer == null) {
                break missingId;
            }

            id = R.id.ibToggleSpeaker;
            ImageView ibToggleSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ibToggleSpeaker == null) {
                break missingId;
            }

            id = R.id.ivProfilePic;
            ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePic == null) {
                break missingId;
            }

            id = R.id.local_video_relativelayout;
            RelativeLayout localVideoRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (localVideoRelativelayout == null) {
                break missingId;
            }

            id = R.id.local_video_view_container;
            RelativeLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (localVideoViewContainer == null) {
                break missingId;
            }

            // id still holds local_video_view_container here, but nothing can break between this
            // line and the next reassignment, so a reported id stays correct. A root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout relative = (RelativeLayout) rootView;

            id = R.id.remote_video_view_container;
            FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.rlCallInfo;
            RelativeLayout rlCallInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlCallInfo == null) {
                break missingId;
            }

            id = R.id.tvCallLbl;
            AvnNextLTProRegTextView tvCallLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvCallLbl == null) {
                break missingId;
            }

            id = R.id.tvCallStatus;
            AvnNextLTProRegTextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCallStatus == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AvnNextLTProRegTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvName;
            AvnNextLTProRegTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Every local is non-null at this point; the same rootView object is passed both as
            // the root and as relative.
            return new ActivityAvCallsBinding((RelativeLayout) rootView, CallDisconnect, arrow,
                    bottomLayout, buttonCallDisconnect, buttonCallScalingMode,
                    buttonCallSwitchCamera, buttonCallToggleMic, buttonsCallContainer,
                    callFragmentContainer, callHeader, disconnectLayout, dummyLayout,
                    hudFragmentContainer, ibToggleSpeaker, ivProfilePic, localVideoRelativelayout,
                    localVideoViewContainer, relative, remoteVideoViewContainer, rlCallInfo,
                    tvCallLbl, tvCallStatus, tvDuration, tvName);
        }
        // Resolves the saved id through the root's resources into its full name. For example, when
        // only the tvDuration lookup failed, the message ends with the id/tvDuration entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this from bind or from either inflate overload, since both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
