/*
 * Shows the current user's pin code and lets the user share it as plain text. On creation,
 * initViews binds the back button to finish and the share button to build a message from a string
 * resource, the pin and a fixed link, then hands it to shareViaIntent. shareViaIntent builds an
 * ACTION_SEND intent and asks getExternalShareIntents for a component-targeted copy of it for each
 * resolving activity outside one excluded package. Those copies become the chooser's initial
 * intents. share offers a separate dialog-based picker backed by ShareIntentListAdapter.
 */
package com.chat.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.chat.android.R;
import com.chat.android.app.adapter.ShareIntentListAdapter;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class SharePinActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pin);
        initViews();
    }

    private void initViews() {
        View iv_back = findViewById(R.id.iv_back);
        TextView tv_pin_code = findViewById(R.id.tv_pin_code);
        Button btn_share_pin = findViewById(R.id.btn_share_pin);

        // The activity's theme must supply a support action bar, because the returned bar is used
        // directly.
        getSupportActionBar().hide();
        tv_pin_code.setText(SessionManager.getInstance(this).getPinCodeOfCurrentUser());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_share_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pin is read from the session again at click time, not from the TextView.
                String pinCode = SessionManager.getInstance(SharePinActivity.this).getPinCodeOfCurrentUser();
                // The message is the resource text, a space, the pin, a period, a line break, a
                // line holding one space, then the link. For pin 1234 it reads "<text> 1234.",
                // then " ", then the link.
                String data = getResources().getString(R.string.deep_link_text) + " " +  pinCode + ".\n" +
                        " \n" +
                        "https://www.share-host.example/?_branch_match_id=973897825708490612&utm_medium=marketing";

                shareViaIntent(SharePinActivity.this, data);
            }
        });
    }

    public void showDialog(Activity activity, String msg){
        Dialog dialog = new Dialog(activity);
        // The window feature has to be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.basiclistview);
        dialog.setTitle("Share with");
        dialog.show();
    }

    public void share(Context context, String shareBody){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(sendIntent, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Share with...");
        // Each resolving activity becomes one row in the basiclistview layout, passed to the
        // adapter as an Object array.
        final ShareIntentListAdapter adapter = new ShareIntentListAdapter(this, R.layout.basiclistview, resInfo.toArray());
        builder.setAdapter(
                adapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ResolveInfo info = (ResolveInfo) adapter.getItem(i);
                        // Packages whose name contains the fixed string only get a toast of that
                        // name. Any other pick opens a system chooser for the same send intent
                        // rather than launching the picked app.
                        if (info.activityInfo.packageName.contains("com.tech.ichat")) {
                            Toast.makeText(SharePinActivity.this,info.activityInfo.packageName,Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(Intent.createChooser(sendIntent, "Share Text"));
                        }
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void shareViaIntent(Context context, CharSequence title) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.putExtra(Intent.EXTRA_TEXT, title);

            ArrayList<Intent> targetedShareIntents = getExternalShareIntents(context, i);
            // The chooser's title is the shared message itself, since the title parameter carries
            // the body.
            Intent chooserIntent = Intent.createChooser(i, title);
            // An empty list yields an empty array, so the chooser shows only what it resolves for
            // the base intent.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
            context.startActivity(chooserIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private ArrayList<Intent> getExternalShareIntents(Context context, Intent baseIntent) throws Throwable {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(baseIntent, 0);
        ArrayList<Intent> targetedShareIntents = new ArrayList<>();
        for (ResolveInfo resInfo : resolveInfoList) {
            String packageName = resInfo.activityInfo.packageName;
            // Only an exact package-name match is skipped, unlike the substring test in share.
            if (packageName.equals("com.tech.ichat")) {
                continue;
            }
            // The copy keeps the action, type, flags and text extra. Setting the component then
            // turns it into an explicit intent for that single activity.
            Intent targetedIntent = new Intent(baseIntent);
            targetedIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
            targetedShareIntents.add(targetedIntent);
        }
        return targetedShareIntents;
    }


}
