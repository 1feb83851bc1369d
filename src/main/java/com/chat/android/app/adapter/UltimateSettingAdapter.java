/*
 * Fills a settings ListView from ScimboSettingsModel items, each row showing a title and a
 * white-tinted icon. The row whose title matches the sound string gets a checkbox layout bound to
 * the SOUNDS preference. Tapping that checkbox asks for confirmation in a Snackbar before the
 * preference is changed and saved.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chat.android.R;
import com.chat.android.core.model.ScimboSettingsModel;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class UltimateSettingAdapter extends BaseAdapter{

    private TextView textView_settings;
    private ImageView imageView_settings;
    private Context context;
    private ArrayList<ScimboSettingsModel> dataList;
    /**
     * Holds the checkbox of the most recently built sound row; its click listener is attached
     * right after inflation.
     */
    private CheckBox cbSounds;

    public UltimateSettingAdapter(Context context, ArrayList<ScimboSettingsModel> ScimboSettingsModel ) {
        this.context = context;
        this.dataList = ScimboSettingsModel;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ScimboSettingsModel scimboSettingsModel = dataList.get(position);

        // A null entry in the list yields no row view.
        if (scimboSettingsModel == null) return null;

        View rowView = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A case-insensitive match against the localized sound title picks the checkbox layout.
        // The preference reads as true when it is unset, and a new row is inflated on every call.
        if (scimboSettingsModel.getTitle().equalsIgnoreCase(context.getString(R.string.sound))) {
            rowView = inflater.inflate(R.layout.settings_list_view_cb, parent,false);
            cbSounds = (CheckBox) rowView.findViewById(R.id.cb_settings_sounds);
            cbSounds.setChecked(StorageUtility.getDataFromPreferences(context, AppConstants.SPKeys.SOUNDS.getValue(), true));
            setCheckBoxClickListener(parent);
        } else
            rowView = inflater.inflate(R.layout.settings_list_view, parent, false);

        textView_settings = (TextView) rowView.findViewById(R.id.textView_settings);
        imageView_settings = (ImageView) rowView.findViewById(R.id.imageView_settings);

        textView_settings.setText(dataList.get(position).getTitle());
        imageView_settings.setImageResource(dataList.get(position).getResourceId());

        // Every icon is tinted white, whatever its source colours.
        imageView_settings.setColorFilter(ContextCompat.getColor(context, R.color.white));

        return rowView;
    }

    private void setCheckBoxClickListener(final View rootView) {

        cbSounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CheckBox checkBox = (CheckBox) v;
                // The CheckBox has already toggled itself on the tap, so this reverts it, and the
                // new value applies only if Yes is pressed. Trace: checked before the tap, the tap
                // unchecks it, this line rechecks it, the message offers turning sounds off, and
                // Yes unchecks and saves false. Ignoring the Snackbar leaves both the box and the
                // preference unchanged.
                checkBox.setChecked(!checkBox.isChecked()); // Temporarily change state --- might be changed later on ok click

                String message = checkBox.isChecked() ? context.getResources().getString(R.string.sounds_off) : context.getResources().getString(R.string.sounds_on);
                // Anchored to the parent view passed into getView.
                final Snackbar snackBar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.RED);

                snackBar.setAction(context.getResources().getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox.setChecked(!checkBox.isChecked());
                        snackBar.dismiss();
                        StorageUtility.saveDataInPreferences(context, AppConstants.SPKeys.SOUNDS.getValue(), checkBox.isChecked());
                    }
                });

                snackBar.show();

            }
        });
    }
}
