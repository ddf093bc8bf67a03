package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

/** Answers the request managers below a {@link RequestManagerFragment}. */
public interface RequestTracker {
    @NonNull
    Set<RequestManager> getDescendantRequestManagers();
}
