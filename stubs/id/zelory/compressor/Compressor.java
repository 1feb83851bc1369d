// Stand-in for Compressor 1.0.x (id.zelory.compressor), whose getDefault API no registry here serves: only the members this app calls.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image down to fit 612x816, keeping its aspect ratio, and saves it as JPEG at
 * quality 80 under the app's cache dir (cache/images/{same name}).
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private static volatile Compressor instance;

    private final File destinationDir;

    private Compressor(Context context) {
        destinationDir = new File(context.getCacheDir(), "images");
    }

    public static Compressor getDefault(Context context) {
        if (instance == null) {
            synchronized (Compressor.class) {
                if (instance == null) {
                    instance = new Compressor(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public File compressToFile(File file) {
        Bitmap bitmap = compressToBitmap(file);
        if (bitmap == null) {
            return null;
        }
        destinationDir.mkdirs();
        File out = new File(destinationDir, file.getName());
        try {
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= MAX_WIDTH && height / (options.inSampleSize * 2) >= MAX_HEIGHT) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Unlike the library, which reads the photo's EXIF orientation and rotates the bitmap to
        // match, this stub never looks at orientation, so a rotated photo keeps the orientation
        // its pixels are stored in.
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / decoded.getWidth(), (float) MAX_HEIGHT / decoded.getHeight()));
        if (scale >= 1f) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                Math.max(1, Math.round(decoded.getHeight() * scale)), true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }
}
