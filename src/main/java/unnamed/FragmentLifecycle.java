/*
 * Forwards start, stop and destroy to every registered RequestManager, in the order they were
 * added.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners of the start, stop and destroy of a {@link RequestManagerFragment}. */
public class FragmentLifecycle {
    /**
     * A plain list, so the same manager added twice is told twice. Adding a listener from inside a
     * callback throws ConcurrentModificationException during the loop.
     */
    public final List<RequestManager> listeners = new ArrayList<>();

    public void addListener(@NonNull RequestManager listener) {
        listeners.add(listener);
    }

    public void onStart() {
        for (RequestManager listener : listeners) {
            listener.onStart();
        }
    }

    public void onStop() {
        for (RequestManager listener : listeners) {
            listener.onStop();
        }
    }

    public void onDestroy() {
        for (RequestManager listener : listeners) {
            listener.onDestroy();
        }
    }
}
