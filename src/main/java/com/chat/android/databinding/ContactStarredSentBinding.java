/*
 * Binds the views of the contact_starred_sent layout to typed final fields, in the same way as the
 * received binding but with more required children. clock, doubleTickBlue, doubleTickGreen,
 * singleTickGreen and v3 exist only here, message takes the place of message1, and lblMsgFrom is a
 * plain TextView. The inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called on an existing view. bind resolves each id in a fixed order and constructs
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
 * The private constructor assigns the fields once, and none is null after it because bind refuses
 * to construct if any lookup fails. All fields refer into the single tree under rootView.
 */
public final class ContactStarredSentBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind requires it to be a RelativeLayout, and it is also
     * exposed as rlContactSent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvnNextLTProRegTextView add;

    @NonNull
    public final AvnNextLTProRegTextView add1;

    @NonNull
    public final ImageView clock;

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
    public final ImageView doubleTickBlue;

    @NonNull
    public final ImageView doubleTickGreen;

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

    /**
     * Typed as a plain TextView here, whereas the received binding types its view with this id as
     * AvnNextLTProRegTextView. Code shared between the two bindings can rely only on TextView for
     * it.
     */
    @NonNull
    public final TextView lblMsgFrom;

    /**
     * Bound from R.id.message, while the received layout uses message_1. The matching text view
     * therefore has different field names in the two bindings.
     */
    @NonNull
    public final TextView message;

    @NonNull
    public final RelativeLayout r1;

    @NonNull
    public final RelativeLayout relativeLayoutMessage;

    /**
     * Alias of rootView, not found by id, so reading either field yields the same object.
     */
    @NonNull
    public final RelativeLayout rlContactSent;

    @NonNull
    public final ImageView singleTickGreen;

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

    @NonNull
    public final View v3;

    /**
     * Private so that only bind creates instances. The parameter order must match the call in
     * bind: many parameters share a type, so a swap would still compile but would put views in the
     * wrong fields.
     */
    private ContactStarredSentBinding(@NonNull RelativeLayout rootView,
            @NonNull AvnNextLTProRegTextView add, @NonNull AvnNextLTProRegTextView add1,
            @NonNull ImageView clock, @NonNull LinearLayout contactAddInvite,
            @NonNull CircleImageView contactImage, @NonNull AvnNextLTProRegTextView contactName,
            @NonNull TextView contactNumber, @NonNull AvnNextLTProDemiTextView datelbl,
            @NonNull ImageView doubleTickBlue, @NonNull ImageView doubleTickGreen,
            @NonNull AvnNextLTProDemiTextView fromname, @NonNull ImageView imageView,
            @NonNull ImageView indicator, @NonNull AvnNextLTProRegTextView invite,
            @NonNull AvnNextLTProRegTextView invite1, @NonNull TextView lblMsgFrom,
            @NonNull TextView message, @NonNull RelativeLayout r1,
            @NonNull RelativeLayout relativeLayoutMessage, @NonNull RelativeLayout rlContactSent,
            @NonNull ImageView singleTickGreen, @NonNull RelativeLayout stardetail,
            @NonNull ImageView starredindicatorBelow, @NonNull AvnNextLTProDemiTextView toname,
            @NonNull AvnNextLTProRegTextView ts, @NonNull CircleImageView userprofile,
            @NonNull View v1, @NonNull View v2, @NonNull View v3) {
        this.rootView = rootView;
        this.add = add;
        this.add1 = add1;
        this.clock = clock;
        this.contactAddInvite = contactAddInvite;
        this.contactImage = contactImage;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.datelbl = datelbl;
        this.doubleTickBlue = doubleTickBlue;
        this.doubleTickGreen = doubleTickGreen;
        this.fromname = fromname;
        this.imageView = imageView;
        this.indicator = indicator;
        this.invite = invite;
        this.invite1 = invite1;
        this.lblMsgFrom = lblMsgFrom;
        this.message = message;
        this.r1 = r1;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.rlContactSent = rlContactSent;
        this.singleTickGreen = singleTickGreen;
        this.stardetail = stardetail;
        this.starredindicatorBelow = starredindicatorBelow;
        this.toname = toname;
        this.ts = ts;
        this.userprofile = userprofile;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Returns the root for the caller to attach or use as a list item view. Its type is
     * RelativeLayout, narrowed from ViewBinding's View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent, so the root's layout_ attributes are not resolved against
     * a container until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ContactStarredSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added with parent.addView after inflation, so parent
     * must be non-null in that case or a NullPointerException follows. When false, parent only
     * supplies layout params.
     */
    @NonNull
    public static ContactStarredSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching through it would make it
        // return parent rather than the new view. bind would then search from the wrong root.
        View root = inflater.inflate(R.layout.contact_starred_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when every required id below is found beneath rootView. Otherwise it
     * throws NullPointerException with the first missing id. The root must be a RelativeLayout or
     * the casts throw ClassCastException.
     */
    @NonNull
    public static ContactStarredSentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it holds exactly the id that could
        // not be found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path after it, so the
        // constructor is never reached with a null view.
        missingId: {
            id = R.id.add;
            // findChildViewById yields null for an id not present beneath rootView. The declared
            // type is applied by a cast on assignment, so a different view class under this id
            // throws ClassCastException here.
            AvnNextLTProRegTextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.add_1;
            AvnNextLTProRegTextView add1 = ViewBindings.findChildViewById(rootView, id);
            if (add1 == null) {
                break missingId;
            }

            id = R.id.clock;
            ImageView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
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

            // doubleTickBlue, doubleTickGreen, clock and singleTickGreen are all required. A
            // layout lacking any one of them makes bind throw rather than leave that field null.
            id = R.id.double_tick_blue;
            ImageView doubleTickBlue = ViewBindings.findChildViewById(rootView, id);
            if (doubleTickBlue == null) {
                break missingId;
            }

            id = R.id.double_tick_green;
            ImageView doubleTickGreen = ViewBindings.findChildViewById(rootView, id);
            if (doubleTickGreen == null) {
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
            TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
            if (lblMsgFrom == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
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

            // Taken by cast instead of by lookup, because findChildViewById searches only beneath
            // the root. This entry therefore cannot fail, and it equals rootView.
            RelativeLayout rlContactSent = (RelativeLayout) rootView;

            id = R.id.single_tick_green;
            ImageView singleTickGreen = ViewBindings.findChildViewById(rootView, id);
            if (singleTickGreen == null) {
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

            // Last lookup in the chain. v3 has no counterpart in the received binding, so a sent
            // layout without it fails here.
            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // Reached only after all lookups in the chain succeed. The cast root is passed both as
            // rootView and as rlContactSent.
            return new ContactStarredSentBinding((RelativeLayout) rootView, add, add1, clock,
                    contactAddInvite, contactImage, contactName, contactNumber, datelbl,
                    doubleTickBlue, doubleTickGreen, fromname, imageView, indicator, invite,
                    invite1, lblMsgFrom, message, r1, relativeLayoutMessage, rlContactSent,
                    singleTickGreen, stardetail, starredindicatorBelow, toname, ts, userprofile,
                    v1, v2, v3);
        }
        // Example: if double_tick_green is absent, the break happens right after id was set to
        // R.id.double_tick_green. getResourceName returns that id's full package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means a layout missing a required view is caught at bind time, not
        // later when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
