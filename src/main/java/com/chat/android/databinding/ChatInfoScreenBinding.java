/*
 * Binds the chat_info_screen layout to typed references. bind looks up each required child view by
 * its R.id in a fixed order and hands the results to a private constructor, which stores them in
 * public final fields. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and then go through bind, so every path to an instance passes the same checks. During the
 * lookups one local id always holds the id being sought. When a view is absent, control leaves the
 * labeled block and that id's resource name goes into a NullPointerException. An instance's fields
 * never change after construction, and getRoot exposes the layout's ScrollView root.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.views.RoundedCornerLayout;

public final class ChatInfoScreenBinding implements ViewBinding {
    /**
     * The top-level view that bind received, narrowed to ScrollView. It is what getRoot returns,
     * so bind only succeeds when its argument really is a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field below is final and is set once by the constructor from a bind lookup that
     * was checked for null. Callers can dereference any of them for the binding's whole life
     * without a null check.
     */
    @NonNull
    public final TextView add;

    @NonNull
    public final RelativeLayout audioLayout;

    @NonNull
    public final RelativeLayout audiotrackLayout;

    @NonNull
    public final ImageView backnavigator;

    @NonNull
    public final CardView cardviewReadby;

    /**
     * The field type comes from the assignment of findChildViewById's generic result. If the view
     * under this id in the layout is not a CircleImageView, bind fails with a ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final CircleImageView contactImage;

    @NonNull
    public final RelativeLayout contactLayout;

    @NonNull
    public final AvnNextLTProRegTextView contactName;

    @NonNull
    public final AvnNextLTProRegTextView deliveredtoData;

    @NonNull
    public final AvnNextLTProRegTextView deliveredtolbl;

    @NonNull
    public final CardView deliveryInfoContainer;

    /**
     * Declared as plain View, so only View members are reachable on it without a cast. The same
     * holds for dividerLine, v1 and v2.
     */
    @NonNull
    public final View dividerDelivery;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final AvnNextLTProRegTextView docname;

    @NonNull
    public final RelativeLayout documentLayout;

    @NonNull
    public final AvnNextLTProRegTextView duration;

    @NonNull
    public final RelativeLayout group;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final ImageView headset;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView26;

    @NonNull
    public final AvnNextLTProRegTextView imagecaption;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final ImageView imgshow;

    @NonNull
    public final RoundedCornerLayout imgshowContainer;

    @NonNull
    public final TextView invite;

    @NonNull
    public final ImageView ivDoc;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RelativeLayout mapLayout;

    /**
     * Unlike the neighbouring text fields, this one is the Demi text widget type. Changing the
     * layout's widget class for this id without changing this type breaks bind at the assignment.
     */
    @NonNull
    public final AvnNextLTProDemiTextView messageinfo;

    @NonNull
    public final FrameLayout playPauseContainer;

    @NonNull
    public final AvnNextLTProRegTextView readbyData;

    @NonNull
    public final AvnNextLTProRegTextView readbylbl;

    @NonNull
    public final TextView readbylblGroup;

    @NonNull
    public final RelativeLayout relativeLayoutMessage;

    /**
     * The binding only holds these two RecyclerViews. Nothing here sets an adapter or layout
     * manager on them.
     */
    @NonNull
    public final RecyclerView rvDelivered;

    @NonNull
    public final RecyclerView rvMessageseen;

    /**
     * A seek bar held as AppCompatSeekBar, so AppCompat-specific members are available without a
     * cast.
     */
    @NonNull
    public final AppCompatSeekBar sbDuration;

    @NonNull
    public final RelativeLayout single;

    @NonNull
    public final AvnNextLTProRegTextView ts;

    @NonNull
    public final TextView tvDeliverLbl;

    @NonNull
    public final AvnNextLTProRegTextView tvDeliverPending;

    @NonNull
    public final AvnNextLTProRegTextView tvReadPending;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final RoundedCornerLayout videoLayout;

    @NonNull
    public final AvnNextLTProRegTextView videocaption;

    @NonNull
    public final ImageView vidshow;

    /**
     * Private, so bind is the only way to build an instance, and every argument reaching here has
     * already passed its null check. The parameter order must match the argument order in bind's
     * return statement exactly. Many parameters share a type, so a swap would still compile and
     * silently bind the wrong views.
     */
    private ChatInfoScreenBinding(@NonNull ScrollView rootView, @NonNull TextView add,
                                  @NonNull RelativeLayout audioLayout, @NonNull RelativeLayout audiotrackLayout,
                                  @NonNull ImageView backnavigator, @NonNull CardView cardviewReadby,
                                  @NonNull CircleImageView contactImage, @NonNull RelativeLayout contactLayout,
                                  @NonNull AvnNextLTProRegTextView contactName, @NonNull AvnNextLTProRegTextView deliveredtoData,
                                  @NonNull AvnNextLTProRegTextView deliveredtolbl, @NonNull CardView deliveryInfoContainer,
                                  @NonNull View dividerDelivery, @NonNull View dividerLine,
                                  @NonNull AvnNextLTProRegTextView docname, @NonNull RelativeLayout documentLayout,
                                  @NonNull AvnNextLTProRegTextView duration, @NonNull RelativeLayout group,
                                  @NonNull RelativeLayout head, @NonNull ImageView headset, @NonNull ImageView imageView,
                                  @NonNull ImageView imageView26, @NonNull AvnNextLTProRegTextView imagecaption,
                                  @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgMap,
                                  @NonNull ImageView imgshow, @NonNull RoundedCornerLayout imgshowContainer,
                                  @NonNull TextView invite, @NonNull ImageView ivDoc, @NonNull ImageView ivPlay,
                                  @NonNull RelativeLayout mapLayout, @NonNull AvnNextLTProDemiTextView messageinfo,
                                  @NonNull FrameLayout playPauseContainer, @NonNull AvnNextLTProRegTextView readbyData,
                                  @NonNull AvnNextLTProRegTextView readbylbl, @NonNull TextView readbylblGroup,
                                  @NonNull RelativeLayout relativeLayoutMessage, @NonNull RecyclerView rvDelivered,
                                  @NonNull RecyclerView rvMessageseen, @NonNull AppCompatSeekBar sbDuration,
                                  @NonNull RelativeLayout single, @NonNull AvnNextLTProRegTextView ts,
                                  @NonNull TextView tvDeliverLbl, @NonNull AvnNextLTProRegTextView tvDeliverPending,
                                  @NonNull AvnNextLTProRegTextView tvReadPending, @NonNull TextView txtMsg,
                                  @NonNull View v1, @NonNull View v2, @NonNull RoundedCornerLayout videoLayout,
                                  @NonNull AvnNextLTProRegTextView videocaption, @NonNull ImageView vidshow) {
        // Plain reference copies with no further checks. The constructor trusts bind to have
        // supplied non-null views of the declared types.
        this.rootView = rootView;
        this.add = add;
        this.audioLayout = audioLayout;
        this.audiotrackLayout = audiotrackLayout;
        this.backnavigator = backnavigator;
        this.cardviewReadby = cardviewReadby;
        this.contactImage = contactImage;
        this.contactLayout = contactLayout;
        this.contactName = contactName;
        this.deliveredtoData = deliveredtoData;
        this.deliveredtolbl = deliveredtolbl;
        this.deliveryInfoContainer = deliveryInfoContainer;
        this.dividerDelivery = dividerDelivery;
        this.dividerLine = dividerLine;
        this.docname = docname;
        this.documentLayout = documentLayout;
        this.duration = duration;
        this.group = group;
        this.head = head;
        this.headset = headset;
        this.imageView = imageView;
        this.imageView26 = imageView26;
        this.imagecaption = imagecaption;
        this.img1 = img1;
        this.img2 = img2;
        this.imgMap = imgMap;
        this.imgshow = imgshow;
        this.imgshowContainer = imgshowContainer;
        this.invite = invite;
        this.ivDoc = ivDoc;
        this.ivPlay = ivPlay;
        this.mapLayout = mapLayout;
        this.messageinfo = messageinfo;
        this.playPauseContainer = playPauseContainer;
        this.readbyData = readbyData;
        this.readbylbl = readbylbl;
        this.readbylblGroup = readbylblGroup;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.rvDelivered = rvDelivered;
        this.rvMessageseen = rvMessageseen;
        this.sbDuration = sbDuration;
        this.single = single;
        this.ts = ts;
        this.tvDeliverLbl = tvDeliverLbl;
        this.tvDeliverPending = tvDeliverPending;
        this.tvReadPending = tvReadPending;
        this.txtMsg = txtMsg;
        this.v1 = v1;
        this.v2 = v2;
        this.videoLayout = videoLayout;
        this.videocaption = videocaption;
        this.vidshow = vidshow;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower ScrollView return type, so callers can use
     * ScrollView methods on the root without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach. The inflated root is returned detached, and its
     * layout_ attributes have no parent to build layout params from.
     */
    @NonNull
    public static ChatInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because the attach step calls
     * addView on it.
     */
    @NonNull
    public static ChatInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the layout's own
        // root instead of the parent. The parent is still used to build layout params. bind
        // therefore always receives the ScrollView rather than the container it was put into.
        View root = inflater.inflate(R.layout.chat_info_screen, parent, false);
        // Attaching is done here, after inflation and before bind. If the layout is missing a
        // view, the root has already been added to parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // All id lookups and the root type check happen in bind, so both inflate paths fail the
        // same way on a layout that lacks a view.
        return bind(root);
    }

    /**
     * Also usable on its own for a view tree inflated elsewhere from this layout. The search runs
     * under rootView, which must be the layout's ScrollView root, not a child of it.
     */
    @NonNull
    public static ChatInfoScreenBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block and skips the return, landing on the throw
        // below. A full set of lookups returns from inside the block, so the code after it runs
        // only when a view is missing.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null. If both add and vidshow
            // were absent, only add would be named in the exception, because vidshow's lookup is
            // never reached.
            id = R.id.add;
            // findChildViewById searches the descendants of rootView, not rootView itself. It
            // returns null when no view with the id is found, which is the only case that leaves
            // the block here.
            TextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.audio_layout;
            RelativeLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioLayout == null) {
                break missingId;
            }

            id = R.id.audiotrack_layout;
            RelativeLayout audiotrackLayout = ViewBindings.findChildViewById(rootView, id);
            if (audiotrackLayout == null) {
                break missingId;
            }

            id = R.id.backnavigator;
            ImageView backnavigator = ViewBindings.findChildViewById(rootView, id);
            if (backnavigator == null) {
                break missingId;
            }

            id = R.id.cardview_readby;
            CardView cardviewReadby = ViewBindings.findChildViewById(rootView, id);
            if (cardviewReadby == null) {
                break missingId;
            }

            // The id is assigned before each lookup, so after any break it still names the view
            // that was not found.
            id = R.id.contactImage;
            CircleImageView contactImage = ViewBindings.findChildViewById(rootView, id);
            if (contactImage == null) {
                break missingId;
            }

            id = R.id.contact_layout;
            RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.contactName;
            AvnNextLTProRegTextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            id = R.id.deliveredto_data;
            AvnNextLTProRegTextView deliveredtoData = ViewBindings.findChildViewById(rootView, id);
            if (deliveredtoData == null) {
                break missingId;
            }

            id = R.id.deliveredtolbl;
            AvnNextLTProRegTextView deliveredtolbl = ViewBindings.findChildViewById(rootView, id);
            if (deliveredtolbl == null) {
                break missingId;
            }

            id = R.id.delivery_info_container;
            CardView deliveryInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoContainer == null) {
                break missingId;
            }

            id = R.id.divider_delivery;
            View dividerDelivery = ViewBindings.findChildViewById(rootView, id);
            if (dividerDelivery == null) {
                break missingId;
            }

            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.docname;
            AvnNextLTProRegTextView docname = ViewBindings.findChildViewById(rootView, id);
            if (docname == null) {
                break missingId;
            }

            id = R.id.document_layout;
            RelativeLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentLayout == null) {
                break missingId;
            }

            id = R.id.duration;
            AvnNextLTProRegTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.group;
            RelativeLayout group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.head;
            RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.headset;
            ImageView headset = ViewBindings.findChildViewById(rootView, id);
            if (headset == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView26;
            ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
            if (imageView26 == null) {
                break missingId;
            }

            id = R.id.imagecaption;
            AvnNextLTProRegTextView imagecaption = ViewBindings.findChildViewById(rootView, id);
            if (imagecaption == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_map;
            ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.imgshow;
            ImageView imgshow = ViewBindings.findChildViewById(rootView, id);
            if (imgshow == null) {
                break missingId;
            }

            id = R.id.imgshowContainer;
            RoundedCornerLayout imgshowContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgshowContainer == null) {
                break missingId;
            }

            id = R.id.invite;
            TextView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.ivDoc;
            ImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
            if (ivDoc == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.map_layout;
            RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            // A view can exist under this id yet be of another class. Then the assignment throws
            // ClassCastException, which escapes bind instead of being reported as a missing view.
            id = R.id.messageinfo;
            AvnNextLTProDemiTextView messageinfo = ViewBindings.findChildViewById(rootView, id);
            if (messageinfo == null) {
                break missingId;
            }

            id = R.id.play_pause_container;
            FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
            if (playPauseContainer == null) {
                break missingId;
            }

            id = R.id.readby_data;
            AvnNextLTProRegTextView readbyData = ViewBindings.findChildViewById(rootView, id);
            if (readbyData == null) {
                break missingId;
            }

            id = R.id.readbylbl;
            AvnNextLTProRegTextView readbylbl = ViewBindings.findChildViewById(rootView, id);
            if (readbylbl == null) {
                break missingId;
            }

            id = R.id.readbylbl_group;
            TextView readbylblGroup = ViewBindings.findChildViewById(rootView, id);
            if (readbylblGroup == null) {
                break missingId;
            }

            id = R.id.relative_layout_message;
            RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMessage == null) {
                break missingId;
            }

            // The two RecyclerView lookups are independent. Each needs its own id in the layout,
            // and neither is resolved through the other.
            id = R.id.rvDelivered;
            RecyclerView rvDelivered = ViewBindings.findChildViewById(rootView, id);
            if (rvDelivered == null) {
                break missingId;
            }

            id = R.id.rvMessageseen;
            RecyclerView rvMessageseen = ViewBindings.findChildViewById(rootView, id);
            if (rvMessageseen == null) {
                break missingId;
            }

            id = R.id.sbDuration;
            AppCompatSeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
            if (sbDuration == null) {
                break missingId;
            }

            id = R.id.single;
            RelativeLayout single = ViewBindings.findChildViewById(rootView, id);
            if (single == null) {
                break missingId;
            }

            id = R.id.ts;
            AvnNextLTProRegTextView ts = ViewBindings.findChildViewById(rootView, id);
            if (ts == null) {
                break missingId;
            }

            id = R.id.tvDeliverLbl;
            TextView tvDeliverLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverLbl == null) {
                break missingId;
            }

            id = R.id.tvDeliverPending;
            AvnNextLTProRegTextView tvDeliverPending = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverPending == null) {
                break missingId;
            }

            id = R.id.tvReadPending;
            AvnNextLTProRegTextView tvReadPending = ViewBindings.findChildViewById(rootView, id);
            if (tvReadPending == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.video_layout;
            RoundedCornerLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.videocaption;
            AvnNextLTProRegTextView videocaption = ViewBindings.findChildViewById(rootView, id);
            if (videocaption == null) {
                break missingId;
            }

            // The last lookup. Reaching its success path means all fifty-one child views were
            // found.
            id = R.id.vidshow;
            ImageView vidshow = ViewBindings.findChildViewById(rootView, id);
            if (vidshow == null) {
                break missingId;
            }

            // The cast happens only after every lookup has succeeded. A root of any other class
            // that still holds all fifty-one ids throws ClassCastException here rather than the
            // missing-view exception.
            return new ChatInfoScreenBinding((ScrollView) rootView, add, audioLayout, audiotrackLayout,
                    backnavigator, cardviewReadby, contactImage, contactLayout, contactName,
                    deliveredtoData, deliveredtolbl, deliveryInfoContainer, dividerDelivery,
                    dividerLine, docname, documentLayout, duration, group, head, headset, imageView,
                    imageView26, imagecaption, img1, img2, imgMap, imgshow, imgshowContainer, invite,
                    ivDoc, ivPlay, mapLayout, messageinfo, playPauseContainer, readbyData, readbylbl,
                    readbylblGroup, relativeLayoutMessage, rvDelivered, rvMessageseen, sbDuration,
                    single, ts, tvDeliverLbl, tvDeliverPending, tvReadPending, txtMsg, v1, v2,
                    videoLayout, videocaption, vidshow);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:type/entry, for example one ending in id/add when the first lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resolved name, not as a
        // null return, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
