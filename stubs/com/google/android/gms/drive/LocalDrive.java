// Stand-in for Google Drive API (play-services-drive), which no registry here serves: only the members this app calls.
package com.google.android.gms.drive;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ChangeListener;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * The Drive client behind Drive.API. Each account's files live in a local folder: the
 * "gms.drive.dir" system property, or files/drive in the app's files dir, then one folder per
 * account. A file is stored as {id} (content) and {id}.properties (title, MIME type, parent).
 */
final class LocalDrive implements Api.Client {

    static final Api.ClientKey<LocalDrive> KEY = new Api.ClientKey<>();
    static final String ROOT = "root";
    static final String APP_FOLDER = "appfolder";
    // DriveStatusCodes.DRIVE_RESOURCE_NOT_AVAILABLE
    static final Status NOT_AVAILABLE = new Status(1502, "Drive item not found, or you are not authorized to access it.");

    // A created file counts as uploading until a change listener is added to it; that listener
    // then gets the one change event for the finished upload.
    private static final Set<String> uploading = Collections.synchronizedSet(new HashSet<String>());
    private static final Map<String, List<ChangeListener>> listeners = new HashMap<>();

    private final Context context;
    private final Handler handler;
    private final String accountName;
    private final ConnectionCallbacks callbacks;
    private volatile boolean connected;

    LocalDrive(Context context, Looper looper, String accountName, ConnectionCallbacks callbacks) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(looper);
        this.accountName = accountName;
        this.callbacks = callbacks;
    }

    static LocalDrive of(GoogleApiClient apiClient) {
        LocalDrive drive = apiClient.getClient(KEY);
        if (!drive.connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return drive;
    }

    /**
     * Storage is a local folder per account rather than Google Drive, so files stay on this device
     * and are not seen from other devices.
     */
    File folder() {
        String base = System.getProperty("gms.drive.dir");
        File dir = new File(base != null ? new File(base) : new File(context.getFilesDir(), "drive"),
                accountName != null ? accountName : "default");
        dir.mkdirs();
        return dir;
    }

    File newContentsFile() {
        File dir = new File(folder(), ".contents");
        dir.mkdirs();
        return new File(dir, UUID.randomUUID().toString());
    }

    boolean exists(String id) {
        return ROOT.equals(id) || APP_FOLDER.equals(id) || new File(folder(), id + ".properties").isFile();
    }

    Properties read(String id) throws IOException {
        Properties p = new Properties();
        if (ROOT.equals(id)) {
            p.setProperty("title", "My Drive");
            p.setProperty("mimeType", DriveFolder.MIME_TYPE);
            return p;
        }
        if (APP_FOLDER.equals(id)) {
            p.setProperty("title", "App Folder");
            p.setProperty("mimeType", DriveFolder.MIME_TYPE);
            p.setProperty("parent", ROOT);
            return p;
        }
        InputStream in = new FileInputStream(new File(folder(), id + ".properties"));
        try {
            p.load(in);
        } finally {
            in.close();
        }
        return p;
    }

    String create(String parent, MetadataChangeSet changeSet, File contents) throws IOException {
        String id = UUID.randomUUID().toString();
        File target = new File(folder(), id);
        if (!contents.renameTo(target)) {
            throw new IOException("Could not store " + target);
        }
        Properties p = new Properties();
        if (changeSet.title != null) p.setProperty("title", changeSet.title);
        if (changeSet.mimeType != null) p.setProperty("mimeType", changeSet.mimeType);
        p.setProperty("parent", parent);
        OutputStream out = new FileOutputStream(new File(folder(), id + ".properties"));
        try {
            p.store(out, null);
        } finally {
            out.close();
        }
        uploading.add(id);
        return id;
    }

    static void addListener(GoogleApiClient apiClient, final DriveId driveId, ChangeListener listener) {
        synchronized (listeners) {
            List<ChangeListener> list = listeners.get(driveId.id);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(driveId.id, list);
            }
            list.add(listener);
        }
        if (uploading.remove(driveId.id)) {
            new Handler(apiClient.getLooper()).post(new Runnable() {
                @Override
                public void run() {
                    List<ChangeListener> copy;
                    synchronized (listeners) {
                        List<ChangeListener> list = listeners.get(driveId.id);
                        copy = list != null ? new ArrayList<>(list) : new ArrayList<ChangeListener>();
                    }
                    for (ChangeListener l : copy) {
                        l.onChange(new ChangeEvent(driveId));
                    }
                }
            });
        }
    }

    static void removeListener(DriveId driveId, ChangeListener listener) {
        synchronized (listeners) {
            List<ChangeListener> list = listeners.get(driveId.id);
            if (list != null) list.remove(listener);
        }
    }

    @Override
    public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        // The client reports on the GoogleApiClient's own looper, as a bound service would.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // No service is bound here: the client counts as connected once this posted task
                // runs, where Play services first binds to its Drive service.
                connected = true;
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            }
        });
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void disconnect(String reason) {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * Between connect and the posted task this client reports neither connecting nor connected,
     * unlike a Play services client, which reports connecting while it binds.
     */
    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    /**
     * Returns the app's own package, where a Play services client names the Play services package.
     */
    @Override
    public String getEndpointPackageName() {
        return context.getPackageName();
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("LocalDrive ").append(String.valueOf(folder())).println();
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        // The service is ready at once: report it the way a bound Play services client does.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    /**
     * False here, so connecting works without the Play services app, which a Play services client
     * needs.
     */
    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }
}
