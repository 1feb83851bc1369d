// Stand-in for the old Android support library (com.android.support), which the app does not use: only the type Glide 3 names.
package android.support.v4.app;

/**
 * Stands in for the support library's Fragment, whose LifecycleOwner base is not on the class
 * path: Glide 3's RequestManagerRetriever names this type.
 */
public class Fragment {
}
