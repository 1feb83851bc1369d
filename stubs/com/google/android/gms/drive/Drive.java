// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Drive {

    public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");
    public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Drive.API",
            new Api.AbstractClientBuilder<LocalDrive, Api.ApiOptions.NoOptions>() {
                @Override
                public LocalDrive buildClient(Context context, Looper looper, ClientSettings settings,
                                              Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks,
                                              OnConnectionFailedListener listener) {
                    // Builds a client that keeps each account's files in a local folder, unlike
                    // Play services' Drive client, which syncs them with Google Drive.
                    return new LocalDrive(context, looper, settings.getAccountName(), callbacks);
                }
            }, LocalDrive.KEY);

    public static final DriveApi DriveApi = new DriveApi();

    private Drive() {
    }
}
