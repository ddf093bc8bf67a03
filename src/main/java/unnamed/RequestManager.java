package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the requests of one fragment and follows its {@link FragmentLifecycle}: requests wait
 * while it is stopped, start with it and are cleared when it is destroyed; their targets hear the same.
 */
public class RequestManager {
    public final List<Request> requests = new ArrayList<>();
    public boolean paused;

    public RequestManager(@NonNull FragmentLifecycle lifecycle) {
        lifecycle.addListener(this);
    }

    /** Clears the target's previous request, then begins this one unless the requests are paused. */
    public void track(@NonNull Request request) {
        Request previous = request.target.getRequest();
        if (previous != null) {
            requests.remove(previous);
            previous.clear();
        }
        request.target.setRequest(request);
        requests.add(request);
        if (!paused) {
            request.begin();
        }
    }

    public void onStart() {
        paused = false;
        for (Request request : new ArrayList<>(requests)) {
            request.target.onStart();
            if (!request.complete) {
                request.begin();
            }
        }
    }

    public void onStop() {
        paused = true;
        for (Request request : requests) {
            request.target.onStop();
        }
    }

    public void onDestroy() {
        for (Request request : requests) {
            request.clear();
            request.target.onDestroy();
        }
        requests.clear();
    }
}
