/*
 * Lists the user's own posted statuses, each with a thumbnail or text-color tile, its view count,
 * an upload state or time, and a forward button. A tap normally opens the list of viewers, but
 * after a long press the adapter switches into a selection mode, held in isLongPressed, in which
 * taps toggle rows and each change is reported to OnListClickListener. The forward button passes a
 * text status to ForwardContact through CommonData and shares a media status's file through
 * StatusUtil. Selection mode stays on until the caller calls resetLongPress.
 */
package com.chat.android.status.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.activity.ForwardContact;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.CommonData;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.message.TextMessage;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.controller.interfaces.OnListClickListener;
import com.chat.android.status.model.StatusModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyStatusListAdapter extends RecyclerView.Adapter<MyStatusListAdapter.MyViewHolder> {


    private Activity mContext;
    private OnListClickListener onListClickListener;
    private List<StatusModel> mData =new ArrayList<>();
    /**
     * Time of the last share that succeeded; 0 means nothing has been shared yet.
     */
    private long lastClickTime=0;
    /**
     * Selection mode flag, shared by every row: it decides whether a row tap opens the viewers
     * list or toggles selection.
     */
    private boolean isLongPressed = false;
    private static final String TAG = "MyStatusListAdapter";

    public MyStatusListAdapter(Activity context, List<StatusModel> data, OnListClickListener onListClickListener) {
        this.mContext = context;
        this.mData = data;
        this.onListClickListener = onListClickListener;
    }

    public List<StatusModel> getData() {
        return mData;
    }

    /**
     * Leaves the models' selected flags as they are; onBindViewHolder only shows a selection while
     * this flag is on, so stale flags stay hidden until the next long press clears them.
     */
    public void resetLongPress(){
        isLongPressed = false;
    }

    public boolean isLongPressed() {
        return isLongPressed;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView ivStatusImage,ivEye,ivFoward, ivSelectionIcon;
        TextView tvTime, tvStatusCount;
        TextView text_status_caption;

        public MyViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            ivStatusImage =  view.findViewById(R.id.iv_status_image);
            ivFoward = view.findViewById(R.id.iv_my_status_forward);
            ivEye =  view.findViewById(R.id.iv_my_status_eye);
            tvTime =  view.findViewById(R.id.tv_my_status_time);
            tvStatusCount =  view.findViewById(R.id.iv_my_status_count);
            ivSelectionIcon = view.findViewById(R.id.iv_selection_icon);
            text_status_caption = view.findViewById(R.id.text_status_caption);

        }
    }

    /**
     * Clears the flag on every model; onLongClick calls it before marking the pressed row, so a
     * new selection always starts with exactly one item.
     */
    public void resetSelection(){
        if (mData != null){
            for (int i = 0; i< mData.size(); i++){
                mData.get(i).setSelected(false);
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(mContext).inflate(R.layout.status_list_row_my_status, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mData!= null && mData.get(position)!=null) {
            final int mPos = position;
            StatusModel statusModel = mData.get(position);
            if (statusModel != null){
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode the tap flips this row's flag, redraws only this row
                        // and tells the listener the position, an empty string and the current
                        // mode.
                        if (!isLongPressed) {
                            openViewedPersonsList(statusModel,false);
                        } else {
                            mData.get(mPos).setSelected(!mData.get(mPos).isSelected());
                            MyStatusListAdapter.this.notifyItemChanged(mPos);
                            if (onListClickListener != null) {
                                onListClickListener.onItemClick(mPos, "", isLongPressed);
                            }
                        }
                    }
                });
                holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press only enters selection mode; once the mode is on, further
                        // long presses do nothing. Returning true consumes the event, so a normal
                        // click is not fired as well.
                        if (!isLongPressed) {
                            isLongPressed = true;
                            resetSelection();
                            mData.get(mPos).setSelected(true);
                            MyStatusListAdapter.this.notifyItemChanged(mPos);
                            if (onListClickListener != null) {
                                onListClickListener.onItemClick(mPos, "", isLongPressed);
                            }
                        }
                        return true;
                    }
                });
                // The number of views is the size of the status's view history.
                holder.tvStatusCount.setText("" + statusModel.getStatusViewHistory().size());
                holder.ivEye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openViewedPersonsList(statusModel,true);
                    }
                });

                holder.tvStatusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openViewedPersonsList(statusModel,true);
                    }
                });

                holder.ivFoward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A text status has no file to share, so it is turned into a chat message
                        // and forwarded: the single-item list goes through CommonData, and
                        // ForwardContact is started with the FromScimbo extra. The early return
                        // skips the file-sharing path.
                        if(statusModel.isTextstatus()) {

                            Log.e("statusModel","statusModel"+statusModel.toString());

                            IncomingMessage incomingMessage =new IncomingMessage(mContext);
                            MessageItemChat messageItemChat1=  incomingMessage.loadSingleStatusMessage(statusModel);
                            ArrayList<MessageItemChat> selectedItems = new ArrayList<>();
                            selectedItems.add(messageItemChat1);

                            Bundle bundle =new Bundle();
                            bundle.putBoolean("FromScimbo",true);
                            CommonData.setForwardedItems(selectedItems);

                            Intent intent =new Intent(mContext, ForwardContact.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);

                            return;

                        }

                        try {
                            long currentTime =System.currentTimeMillis();
                            // Shares happen at most once every 2000 ms; for example, a share at
                            // 1000 ms followed by a tap at 2500 ms (1500 ms apart) is ignored.
                            // lastClickTime is updated only after shareImageOrVideo returns, so a
                            // failed share does not start the wait.
                            if(lastClickTime==0 || (currentTime-lastClickTime)>2000) {
                                Uri uri;
                                    File file = new File(statusModel.getLocalPath());
                                    uri = Uri.fromFile(file);

                                String caption=statusModel.getCaption();
                                StatusUtil.shareImageOrVideo(caption==null ? "" : caption,uri, statusModel.isImage(), mContext);

                                lastClickTime= System.currentTimeMillis();
                            }
                        } catch (Exception e) {
                            MyLog.e(TAG, "onClick: ",e );
                        }
                    }
                });
                // Cleared first because holders are reused, so a media row would otherwise keep a
                // caption from an earlier text row.
                holder.text_status_caption.setText("");
                if(statusModel.isTextstatus()){

                    // Color.parseColor throws IllegalArgumentException for codes it cannot read,
                    // such as a string without the leading '#'.
                    int color = Color.parseColor(statusModel.getTextstatus_color_code());
                    holder.ivStatusImage.setImageDrawable(new ColorDrawable(color));
                    if(statusModel!=null && statusModel.getTextstatus_caption()!=null){
                        holder.text_status_caption.setText(statusModel.getTextstatus_caption());
                    }

                }else{
                    StatusUtil.setImage(mContext, holder.ivStatusImage, statusModel);
                }
                // The status database gives the upload state by document id: 0 shows waiting, 1
                // shows sending and 2 shows the upload time. Any other value leaves whatever text
                // the reused holder already had.
                int uploadProgress = CoreController.getStatusDB(mContext).uploadStatus(statusModel.getDocId());
                switch (uploadProgress) {
                    case 0:
                        // status is waiting
                        holder.tvTime.setText(mContext.getString(R.string.waiting));
                        break;
                    case 1:
                        // status is uploading
                        holder.tvTime.setText(mContext.getString(R.string.sending));
                        break;
                    case 2:
                        // status is uploaded
                        holder.tvTime.setText(AppUtils.getStatusTime(mContext, statusModel.getTimeUploaded(), true));
                        break;
                }

                // Both conditions are needed: outside selection mode every row is drawn white with
                // no icon, even if its model is still flagged as selected.
                if (isLongPressed && statusModel.isSelected()) {

                    holder.ivSelectionIcon.setVisibility(View.VISIBLE);
                    holder.rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_list_selection));

                } else {

                    holder.ivSelectionIcon.setVisibility(View.INVISIBLE);
                    holder.rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }

                MyLog.d(TAG, "onBindViewHolder: docId"+statusModel.getDocId());

            }
        }
    }

    private void sendTextMessage() {
        ArrayList<MessageItemChat> messagelist = new ArrayList<>();
        ArrayList<Object> forWardList = new ArrayList<>();
        TextMessage textMessage = (TextMessage)
                MessageFactory.getMessage(0, mContext);
    }

    /**
     * isFromViews is true when the call comes from the eye icon or the count and false when it
     * comes from a row tap; the other two flags passed to StatusUtil are always true here.
     */
    private void openViewedPersonsList(StatusModel statusModel,boolean isFromViews) {
        if (statusModel != null) {
            StatusUtil.startStatusViewActivity(mContext,statusModel,true,true,isFromViews);
        }
    }

    @Override
    public int getItemCount() {
        return (mData == null) ? 0 : mData.size();
    }

}
