/*
 * Finds the views of a received web-link row in a chat once at construction, so binding code can
 * fill each reused row directly. These include the link preview image, title and address.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHWebLinkReceived extends RecyclerView.ViewHolder {

    public ImageView imageViewindicatior, ivWebLink, starred;
    public TextView message, time, tvDateLbl, tvInfoMsg, tvSecretLbl, tvWebLink, tvWebTitle;
    /**
     * Unlike the starred holder's field of the same name, this one is a ConstraintLayout. The row
     * layout must use that class for this id, or the assignment fails with a ClassCastException.
     */
    public ConstraintLayout relative_layout_message;
    public View selection_layout;

    public VHWebLinkReceived(View view) {
        super(view);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivWebLink = view.findViewById(R.id.ivWebLink);
        message = view.findViewById(R.id.txtMsg);
        relative_layout_message = view.findViewById(R.id.relative_layout_message);
        selection_layout = view.findViewById(R.id.selection_layout);
        starred = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvInfoMsg = view.findViewById(R.id.tvInfoMsg);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
        tvWebLink = view.findViewById(R.id.tvWebLink);
        tvWebTitle = view.findViewById(R.id.tvWebTitle);
    }
}
