/*
 * Gives one process-wide ImageLoader, created on first use. Its retriever looks up or adds a
 * tagged fragment in an activity's fragment manager.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import androidx.annotation.NonNull;

/** The image loader of the app; its retriever finds the root {@link RequestManagerFragment} of an activity. */
public final class ImageLoader {
    private static ImageLoader instance;

    private final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /**
     * Synchronized so two threads calling first at once can't create two instances; the context is
     * never read.
     */
    @NonNull
    public static synchronized ImageLoader get(@NonNull Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    @NonNull
    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }

    public static final class RequestManagerRetriever {
        static final String TAG = RequestManagerFragment.class.getName();

        /** Finds the activity's root fragment, or adds it now. */
        @NonNull
        public RequestManagerFragment getRequestManagerFragment(@NonNull Activity activity) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            RequestManagerFragment fragment = (RequestManagerFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestManagerFragment();
                // commitNow adds the fragment before returning, so a call right after finds it by
                // tag instead of adding another. It must run on the main thread and throws
                // IllegalStateException once the activity's state is saved.
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            return fragment;
        }
    }
}
