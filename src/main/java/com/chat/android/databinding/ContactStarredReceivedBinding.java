/*
 * Holds typed references to the views of the contact_starred_received layout, so callers can reach
 * each child without their own lookups. Callers get an instance from an inflate overload, which
 * inflates the layout and hands its root to bind, or they call bind on a view already inflated
 * from that layout. bind finds every required child by id in a fixed order and builds the object
 * only when all are present. If any id is not found, the search stops and a NullPointerException
 * names that id. Once built, all references are final and point into one view tree under the root
 * RelativeLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

/**
 * The private constructor sets each public field once from a view that bind has already found, so
 * no field is null after construction, and all of them share the lifetime of the inflated tree.
 */
public final class ContactStarredReceivedBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvnNextLTProRegTextView add;

    @NonNull
    public final AvnNextLTProRegTextView add1;

    @NonNull
    public final LinearLayout contactAddInvite;

    @NonNull
    public final CircleImageView contactImage;

    @NonNull
    public final AvnNextLTProRegTextView contactName;

    @NonNull
    public final TextView contactNumber;

    @NonNull
    public final AvnNextLTProDemiTextView datelbl;

    @NonNull
    public final AvnNextLTProDemiTextView fromname;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final AvnNextLTProRegTextView invite;

    @NonNull
    public final AvnNextLTProRegTextView invite1;

    @NonNull
    public final AvnNextLTProRegTextView lblMsgFrom;

    @NonNull
    public final AvnNextLTProRegTextView message1;

    @NonNull
    public final RelativeLayout r1;

    @NonNull
    public final RelativeLayout relativeLayoutMessage;

    /**
     * This is the same object as rootView. bind assigns it from the cast root, not by an id
     * lookup, so it is the root layout under a second name.
     */
    @NonNull
    public final RelativeLayout rlContactReceived;

    @NonNull
    public final RelativeLayout selectionLayout;

    @NonNull
    public final RelativeLayout stardetail;

    @NonNull
    public final ImageView starredindicatorBelow;

    @NonNull
    public final AvnNextLTProDemiTextView toname;

    @NonNull
    public final AvnNextLTProRegTextView ts;

    @NonNull
    public final CircleImageView userprofile;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    /**
     * Private so that instances come only from bind, which has already checked every argument.
     * Each argument maps one to one onto the field of the same name.
     */
    private ContactStarredReceivedBinding(@NonNull RelativeLayout rootView,
            @NonNull AvnNextLTProRegTextView add, @NonNull AvnNextLTProRegTextView add1,
            @NonNull LinearLayout contactAddInvite, @NonNull CircleImageView contactImage,
            @NonNull AvnNextLTProRegTextView contactName, @NonNull TextView contactNumber,
            @NonNull AvnNextLTProDemiTextView datelbl, @NonNull AvnNextLTProDemiTextView fromname,
            @NonNull ImageView imageView, @NonNull ImageView indicator,
            @NonNull AvnNextLTProRegTextView invite, @NonNull AvnNextLTProRegTextView invite1,
            @NonNull AvnNextLTProRegTextView lblMsgFrom, @NonNull AvnNextLTProRegTextView message1,
            @NonNull RelativeLayout r1, @NonNull RelativeLayout relativeLayoutMessage,
            @NonNull RelativeLayout rlContactReceived, @NonNull RelativeLayout selectionLayout,
            @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicatorBelow,
            @NonNull AvnNextLTProDemiTextView toname, @NonNull AvnNextLTProRegTextView ts,
            @NonNull CircleImageView userprofile, @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.add = add;
        this.add1 = add1;
        this.contactAddInvite = contactAddInvite;
        this.contactImage = contactImage;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.datelbl = datelbl;
        this.fromname = fromname;
        this.imageView = imageView;
        this.indicator = indicator;
        this.invite = invite;
        this.invite1 = invite1;
        this.lblMsgFrom = lblMsgFrom;
        this.message1 = message1;
        this.r1 = r1;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.rlContactReceived = rlContactReceived;
        this.selectionLayout = selectionLayout;
        this.stardetail = stardetail;
        this.starredindicatorBelow = starredindicatorBelow;
        this.toname = toname;
        this.ts = ts;
        this.userprofile = userprofile;
        this.v1 = v1;
        this.v2 = v2;
    }

    /**
     * Returns the top view to place in a hierarchy. The return type narrows ViewBinding's View to
     * RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so LayoutInflater does not apply the root's
     * layout_ attributes against any container. The caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static ContactStarredReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used only to resolve layout params; the inflater itself never
     * attaches. If attachToParent is true the root is added with addView afterwards, so parent
     * must then be non-null or that call throws NullPointerException.
     */
    @NonNull
    public static ContactStarredReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here and the attach is done by hand because LayoutInflater returns the
        // parent, not the new view, when it attaches. In that case bind would receive and search
        // the wrong tree.
        View root = inflater.inflate(R.layout.contact_starred_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id and returns a binding only if all are found. Otherwise it
     * throws NullPointerException naming the first missing id. rootView must be this layout's top
     * view and a RelativeLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ContactStarredReceivedBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup just made, so after a break it still names the view that was
        // not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // return.
        missingId: {
            id = R.id.add;
            // findChildViewById returns null when no view with this id exists beneath rootView.
            // The result is cast to the declared type on assignment, so a view of another class
            // with this id fails here with ClassCastException.
            AvnNextLTProRegTextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.add_1;
            AvnNextLTProRegTextView add1 = ViewBindings.findChildViewById(rootView, id);
            if (add1 == null) {
                break missingId;
            }

            id = R.id.contact_add_invite;
            LinearLayout contactAddInvite = ViewBindings.findChildViewById(rootView, id);
            if (contactAddInvite == null) {
                break missingId;
            }

            id = R.id.contactImage;
            CircleImageView contactImage = ViewBindings.findChildViewById(rootView, id);
            if (contactImage == null) {
                break missingId;
            }

            id = R.id.contactName;
            AvnNextLTProRegTextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            id = R.id.contactNumber;
            TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
            if (contactNumber == null) {
                break missingId;
            }

            id = R.id.datelbl;
            AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
            if (datelbl == null) {
                break missingId;
            }

            id = R.id.fromname;
            AvnNextLTProDemiTextView fromname = ViewBindings.findChildViewById(rootView, id);
            if (fromname == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.invite;
            AvnNextLTProRegTextView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.invite_1;
            AvnNextLTProRegTextView invite1 = ViewBindings.findChildViewById(rootView, id);
            if (invite1 == null) {
                break missingId;
            }

            id = R.id.lblMsgFrom;
            AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
            if (lblMsgFrom == null) {
                break missingId;
            }

            id = R.id.message_1;
            AvnNextLTProRegTextView message1 = ViewBindings.findChildViewById(rootView, id);
            if (message1 == null) {
                break missingId;
            }

            id = R.id.r1;
            RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
            if (r1 == null) {
                break missingId;
            }

            id = R.id.relative_layout_message;
            RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMessage == null) {
                break missingId;
            }

            // No lookup here, because findChildViewById searches only beneath the root and would
            // not find the root itself. The root is taken by cast instead, so this entry can never
            // be the missing one.
            RelativeLayout rlContactReceived = (RelativeLayout) rootView;

            id = R.id.selection_layout;
            RelativeLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayout == null) {
                break missingId;
            }

            id = R.id.stardetail;
            RelativeLayout stardetail = ViewBindings.findChildViewById(rootView, id);
            if (stardetail == null) {
                break missingId;
            }

            id = R.id.starredindicator_below;
            ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
            if (starredindicatorBelow == null) {
                break missingId;
            }

            id = R.id.toname;
            AvnNextLTProDemiTextView toname = ViewBindings.findChildViewById(rootView, id);
            if (toname == null) {
                break missingId;
            }

            id = R.id.ts;
            AvnNextLTProRegTextView ts = ViewBindings.findChildViewById(rootView, id);
            if (ts == null) {
                break missingId;
            }

            id = R.id.userprofile;
            CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
            if (userprofile == null) {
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

            // Reached only when every lookup above succeeded. rootView and rlContactReceived are
            // passed as the same object.
            return new ContactStarredReceivedBinding((RelativeLayout) rootView, add, add1,
                    contactAddInvite, contactImage, contactName, contactNumber, datelbl, fromname,
                    imageView, indicator, invite, invite1, lblMsgFrom, message1, r1,
                    relativeLayoutMessage, rlContactReceived, selectionLayout, stardetail,
                    starredindicatorBelow, toname, ts, userprofile, v1, v2);
        }
        // Example: if contactName is absent, id still holds R.id.contactName from its assignment.
        // getResourceName then returns the name in package:type/entry form, and the message ends
        // with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, not returning null, means callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
