/*
 * Holds direct references to the child views of one inflated list row whose layout ids cover a
 * received image, its caption, download progress, star and tick icons and sender details. The
 * constructor looks each view up once by resource id from the row it is given, and nothing else in
 * the class touches the fields. The fields are public and mutable, so the adapter's binding code
 * sets text, images and visibility on them directly.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.chat.android.R;
import com.chat.android.app.widget.TopCropImageView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class VHStarredImageReceived extends RecyclerView.ViewHolder {

    /**
     * Every field is filled only in the constructor. Any id absent from the inflated layout leaves
     * its field null, because findViewById returns null when no match is found.
     */
    public TextView senderName,datelbl,encryptionlabel,tvSecretLbl,tvReadReceipt;
    public ImageView userprofile;
    public ImageView received_image_tick_icon,receive_image_caption_tick_icon;
    public ImageView receiver_forward_image, receiver_image_normal_star_icon,receiver_image_caption_star_icon;
    public TextView delete_senter_side_date_time_text;
    public TextView receiver_image_group_sender_name, receive_image_caption_text;
    public TextView image_download_text, received_image_date_time,receive_image_caption_date_time;
    public RelativeLayout receiver_image_pause_resume_layout, receiver_image_dowload_progress_Layout, image_received_layout,
            receiver_image_inside_date_layout, image_download_layout, receive_image_caption_layout;
    /**
     * Two separate image views can hold the picture, one masked to a shape and one cropped from
     * the top; both are resolved here whatever the binding code later shows.
     */
    public PorterShapeImageView receiver_side_imageview;
    public TopCropImageView receiver_top_crop_imageview;
    public CircularProgressBar progress_bar;
    public ProgressBar receiver_image_before_download_progress;

    /**
     * The argument must be the inflated row view, which super keeps as itemView. RecyclerView
     * reuses holders across positions, so binding code has to reset any state it sets on these
     * views.
     */
    public VHStarredImageReceived(View view) {
        super(view);
        {
            senderName = view.findViewById(R.id.fromname);
            datelbl = view.findViewById(R.id.datelbl);
            userprofile = view.findViewById(R.id.userprofile);
            receiver_forward_image = view.findViewById(R.id.receiver_forward_image);
            delete_senter_side_date_time_text = view.findViewById(R.id.delete_senter_side_date_time_text);
            receiver_image_group_sender_name = view.findViewById(R.id.receiver_image_group_sender_name);
            receiver_image_pause_resume_layout = view.findViewById(R.id.receiver_image_pause_resume_layout);
            receiver_image_dowload_progress_Layout = view.findViewById(R.id.receiver_image_dowload_progress_Layout);
            receiver_image_before_download_progress = view.findViewById(R.id.receiver_image_before_download_progress);
            progress_bar = view.findViewById(R.id.progress_bar);
            image_download_layout = view.findViewById(R.id.image_download_layout);
            image_download_text = view.findViewById(R.id.image_download_text);
            receiver_image_inside_date_layout = view.findViewById(R.id.receiver_image_inside_date_layout);
            received_image_tick_icon = view.findViewById(R.id.received_image_tick_icon);
            received_image_date_time = view.findViewById(R.id.received_image_date_time);
            receiver_image_normal_star_icon = view.findViewById(R.id.receiver_image_normal_star_icon);

            // The caption group has its own tick, date-time and star views, distinct from the ones
            // resolved just above, so each set is updated on its own.
            receive_image_caption_layout = view.findViewById(R.id.receive_image_caption_layout);
            receive_image_caption_text = view.findViewById(R.id.receive_image_caption_text);
            receive_image_caption_tick_icon = view.findViewById(R.id.receive_image_caption_tick_icon);
            receive_image_caption_date_time = view.findViewById(R.id.receive_image_caption_date_time);
            receiver_image_caption_star_icon = view.findViewById(R.id.receiver_image_caption_star_icon);

            image_received_layout = view.findViewById(R.id.image_received_layout);
            receiver_side_imageview = view.findViewById(R.id.receiver_side_imageview);
            receiver_top_crop_imageview = view.findViewById(R.id.receiver_top_crop_imageview);
            encryptionlabel = view.findViewById(R.id.encryptionlabel);
            tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
            // The field name differs from its layout id, text_read_receipt.
            tvReadReceipt = view.findViewById(R.id.text_read_receipt);

        }
    }
}
