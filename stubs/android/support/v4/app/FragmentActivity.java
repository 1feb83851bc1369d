// Stand-in for the old Android support library (com.android.support), which the app does not use: only the type Glide 3 names.
package android.support.v4.app;

import android.app.Activity;

/**
 * Stands in for the support library's FragmentActivity, whose bases (support-compat, arch
 * lifecycle) are not on the class path: Glide 3 tests every context against this type.
 */
public class FragmentActivity extends Activity {
}
