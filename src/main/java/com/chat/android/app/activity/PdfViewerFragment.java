/*
 * Turns a PDF at the path given to newInstance into a single bitmap shown in an ImageView, and
 * lets the user share that bitmap or return to a chat. newInstance stores the path under "file",
 * onCreate reads it, and onCreateView renders page 0 through openPdf before wiring the finish
 * button. openPdf attaches the share listener only after rendering succeeds, so sharing always
 * sends the rendered bitmap through shareViaIntent. That method writes the bitmap to MediaStore
 * and opens a chooser. The finish button rebuilds a FriendModel from the "send_pay" preference,
 * opens ChatPageActivity for that contact and finishes the host activity.
 */
package com.chat.android.app.activity;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.loader.content.CursorLoader;

import com.chat.android.R;
import com.chat.android.core.model.FriendModel;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders the first page of the PDF file passed as the "file" argument into an image. It offers
 * sharing of that image and a finish button that opens the chat with a stored contact.
 */
public class PdfViewerFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the PDF path from the "file" argument.
     */
    private String mParam1;
    private String mParam2;
    ImageView iv;
    private Button finishBtn;
    private static PdfViewerFragment fragment;
    private ImageView ic_share;

    /**
     * The path goes into the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static PdfViewerFragment newInstance(String param1) {
        fragment = new PdfViewerFragment();
        Bundle args = new Bundle();
        args.putString("file", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null, and new File(mParam1) in onCreateView then throws
        // a NullPointerException.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("file");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pdf_viewer, container, false);
        iv = view.findViewById(R.id.imageView);
        finishBtn =(Button) view.findViewById(R.id.finishBtn);
        ic_share = view.findViewById(R.id.ic_share);
        // The PDF path is the "file" argument written by SendPaymentFragmentStep5.
         openPdf(new File(mParam1));
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is expected to hold a FriendModel as JSON. When it is missing,
                // Gson returns null for the empty default, and the next line throws.
                String uId = StorageUtility.getDataFromPreferences(getContext(), "send_pay", "");
                FriendModel model = new Gson().fromJson(uId,FriendModel.class);
                Intent intent_1 = new Intent(getContext(), ChatPageActivity.class);
                intent_1.putExtra("receiverUid", model.getNumberInDevice());
                intent_1.putExtra("receiverName", model.getFirstName());
                intent_1.putExtra("documentId", model.get_id());
                intent_1.putExtra("Username", model.getFirstName());
                intent_1.putExtra("Image", model.getAvatarImageUrl());
                intent_1.putExtra("msisdn", model.getMsisdn());
                startActivity(intent_1);
                // Finishing the host activity removes the receipt screen, so going back from the
                // chat does not return to it.
                getActivity().finish();
            }
        });
        return view;
    }

    /**
     * Renders page 0 at one pixel per PDF point. For example, a 612 x 792 point page gives a 612 x
     * 792 RGB_565 bitmap of 612 * 792 * 2 = 969,408 bytes, since that format has no alpha channel
     * and uses 2 bytes per pixel.
     */
    void openPdf(File path) {
        // openFile returns null when the file cannot be opened, and that null is passed on to
        // newDocument.
        ParcelFileDescriptor fileDescriptor = openFile(path);

        PdfiumCore pdfiumCore = new PdfiumCore(getContext());
        try {
            final PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            // The page must be opened before its size is read or it is rendered.
            pdfiumCore.openPage(pdfDocument, 0);
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);
           final Bitmap bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.RGB_565);

            // Draws the whole page starting at the bitmap's top-left corner, at the same width and
            // height as the bitmap.
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0,
                    width,
                    height);
            // The listener keeps the rendered bitmap. If rendering throws, the share icon gets no
            // listener.
            ic_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareViaIntent(getContext(),bitmap);
                }
            });
            iv.setImageBitmap(bitmap);
            // The document is closed right after rendering. The bitmap stays valid because it is
            // already filled.
            pdfiumCore.closeDocument(pdfDocument);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException, the descriptor opened above is closed here.
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }

    }


    private void sharePalette(Bitmap bitmap)
    {
        String bitmapPath = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "Cashplus Receipt", "share receipt");
        Uri bitmapUri = Uri.parse(bitmapPath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        startActivity(Intent.createChooser(intent,"Share"));

    }

    /*
    Helper method to get the real file path
     */
    private String getRealPathFromURI(Uri contentURI) {
        String result;                                  // will hold the path
        String[] proj = {MediaStore.Images.Media.DATA};

        CursorLoader cursorLoader = new CursorLoader(
                getContext(),
                contentURI, proj, null, null,
                null);

        Cursor cursor = cursorLoader.loadInBackground();

        int column_index =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        result = cursor.getString(column_index);
        cursor.close();
        return result;
    }
    /**
     * Saves the bitmap to the shared image store, then offers it to other apps through a chooser.
     * Any exception is printed. Sharing goes ahead only if a content URI was obtained.
     */
    public void shareViaIntent(Context context, Bitmap bitmap){
        String path = null;
        Uri imageUri = null;

        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                // Using the current millis as the display name makes every share create a new
                // image entry.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream outstream = context.getContentResolver().openOutputStream(uri);
                // Writes a full-quality JPEG, which matches the image/jpeg type set on the entry
                // and on the share intent.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                outstream.close();
                imageUri = uri;
                // On this branch, imageUri is set only after the stream closes, so a failed write
                // means nothing is shared.
                path = getRealPathFromURI(uri);
            } else {
                String path2 = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Cashplus Receipt", "share receipt");
                // Here imageUri is set before the path lookup, so the image is still shared even
                // if the lookup throws.
                imageUri = Uri.parse(path2);
                path = getRealPathFromURI(imageUri);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        if (imageUri == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        Intent chooser = Intent.createChooser(shareIntent, "Share with");
        // Lets the receiving app read the content URI without holding storage permission itself.
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(chooser);
    }
    private ArrayList<Intent> getExternalShareIntents(Context context, Intent intent) throws Throwable
    {
        PackageManager packageManager = context.getPackageManager();

        List<ResolveInfo> resolved=packageManager.queryIntentActivities(intent, 0);

        ArrayList<Intent> extraIntents = new ArrayList<Intent>();


        for (ResolveInfo info : resolved) {

            String packageName = info.activityInfo.packageName;
            if (packageName.equals("com.tech.ichat")) {
                continue;
            }

            Intent targeted = new Intent(intent);
            ComponentName name=new ComponentName(packageName, info.activityInfo.name);
            targeted.setComponent(name);
            extraIntents.add(targeted);

        }

        return extraIntents;

    }
    /**
     * Builds one explicit text/plain send intent for each activity whose package name does not
     * contain a fixed substring. The first intent becomes the chooser's target, and the rest are
     * added as initial intents.
     */
    void shareOnOtherSocialMedia(Bitmap bitmap){
        String bitmapPath = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "Cashplus Receipt", "share receipt");
        String bitmapUri = getRealPathFromURI(Uri.parse(bitmapPath));

        List<Intent> target = new ArrayList<>();
        Intent intentt = null;
        Intent chooser = null;

        Intent pin = new Intent();
        pin.setAction(Intent.ACTION_SEND);
        pin.setType("text/plain");

        PackageManager packageManager = getContext().getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(pin, 0);
        if (!resInfo.isEmpty()){
            for (ResolveInfo info : resInfo){
                String packageName = info.activityInfo.packageName;
                if (!packageName.toLowerCase().contains("cartoon")){
                    intentt = new Intent();
                    intentt.setComponent(new ComponentName(packageName,info.activityInfo.name));
                    intentt.setAction(Intent.ACTION_SEND);
                    intentt.setType("text/plain");
                    // The shared text is taken from the host activity's own launch intent.
                    intentt.putExtra(Intent.EXTRA_TEXT, getActivity().getIntent().getStringExtra(Intent.EXTRA_TEXT));
                    intentt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentt.setPackage(packageName);
                    target.add(intentt);
                }
            }
            if (!target.isEmpty()){
                // The first target is removed from the list so that it does not show up twice in
                // the chooser.
                chooser = Intent.createChooser(target.remove(0), "Choose app to share");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, target.toArray(new Parcelable[]{}));
                startActivity(chooser);
            }else {
                Log.e("Error","No Apps can perform your task");
            }
        }
    }
    /**
     * Opens the file read-only and returns null, after printing the error, when the file cannot be
     * found.
     */
    public ParcelFileDescriptor openFile(File file) {
        ParcelFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileDescriptor;
    }
}
