/*
 * Shows a list of languages as tappable rows and, when one is tapped, hands that choice back to
 * the hosting Activity as its result and closes it. Each row shows the language's English and
 * native names. Only the model flagged as selected gets a selected row and a visible tick. The
 * Context is cast to Activity for the keyboard, result and finish calls, so the adapter must be
 * built with an Activity.
 */
package com.chat.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.activity.LanguageSelectionActivity;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.MyChatUtils;

import java.util.Collections;
import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolderItem> {

    /**
     * Starts as an empty list so the field is not null before the constructor runs. The
     * constructor then stores the caller's list itself, not a copy, so the caller's later changes
     * show up after a notify call.
     */
    List<LanguageSelectionActivity.LanguageModel> data = Collections.emptyList();
    private LayoutInflater inflater;
    private Context mContext;

    public LanguageSelectionAdapter(Context mContext, List<LanguageSelectionActivity.LanguageModel> data) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.data = data;
    }


    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_language_selection, parent, false);
        ViewHolderItem viewHolder = new ViewHolderItem(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, int pos) {
        // Both branches set the selected state and the tick visibility, because a recycled holder
        // still carries the state of the row it last showed.
        final LanguageSelectionActivity.LanguageModel model = data.get(pos);

        holder.mLanguageEnglish.setText(model.getEnglishName());
        holder.mLanguageOriginal.setText(model.getOriginalName());

        if (model.isSelected()) {
            holder.mParent.setSelected(true);
            holder.mTick.setVisibility(View.VISIBLE);
        } else {
            holder.mParent.setSelected(false);
            holder.mTick.setVisibility(View.GONE);
        }

        holder.mParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Context is cast to Activity on each tap, so a non-Activity Context throws
                // ClassCastException here.
                MyChatUtils.hideKeyboard((Activity) mContext);
                String lanName = model.getEnglishName();
                Intent returnIntent = new Intent();
                ((Activity) mContext).setResult(Activity.RESULT_OK, returnIntent);
                // The extras go onto the same Intent object already passed to setResult, so they
                // are still part of the result that finish delivers.
                returnIntent.putExtra(AppConstants.IntentKeys.EXTRA_KEY_LANGUAGE.getValue(), lanName);
                returnIntent.putExtra(AppConstants.IntentKeys.EXTRA_KEY_LANGUAGE_CODE.getValue(), model.getLanguageCode());
                ((Activity) mContext).finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which the constructor accepts.
        return data != null ? data.size() : 0;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView mLanguageOriginal, mLanguageEnglish;
        ImageView mTick;
        View mParent;

        ViewHolderItem(View itemView) {
            super(itemView);

            mParent = itemView.findViewById(R.id.parent_view);
            mLanguageOriginal = (TextView) itemView.findViewById(R.id.tv_language_orignal_name);
            mLanguageEnglish = (TextView) itemView.findViewById(R.id.tv_language_english_name);
            mTick = (ImageView) itemView.findViewById(R.id.language_selection_tick);

        }


    }
}
