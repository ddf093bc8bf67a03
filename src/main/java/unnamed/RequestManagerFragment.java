/*
 * Attaches request-manager bookkeeping to a platform Fragment. Lifecycle callbacks are forwarded
 * to a FragmentLifecycle. Each instance registers with the root fragment that ImageLoader's
 * retriever returns for its activity, and the root keeps its registered children in a set. A
 * non-root instance finds its descendants by asking the root and filtering by fragment ancestry,
 * and FragmentTreeNode maps those fragments to their RequestManagers. Registration happens on
 * attach, or when a parent hint with an activity is set, and is undone on detach and destroy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A view-less fragment that forwards its lifecycle events and tracks the request managers of the
 * fragments registered below the same root fragment.
 *
 * @see RequestTracker
 * @see FragmentLifecycle
 */
@Deprecated
public class RequestManagerFragment extends Fragment {
    /**
     * Receives onStart, onStop and onDestroy after the platform callback for each has run.
     */
    public final FragmentLifecycle glideLifecycle;
    public final RequestTracker fragmentRequestManagerTreeNode = new FragmentTreeNode();
    /**
     * In this class only registerWithRoot adds here, and it always adds to the root, so on other
     * instances the set stays empty.
     */
    public final Set<RequestManagerFragment> childRequestManagerFragments = new HashSet<>();

    @Nullable
    public RequestManager requestManager;
    @Nullable
    public RequestManagerFragment parentRequestManagerFragment;
    @Nullable
    public Fragment parentFragmentHint;

    public RequestManagerFragment() {
        this(new FragmentLifecycle());
    }

    @SuppressLint("ValidFragment")
    @VisibleForTesting
    public RequestManagerFragment(@NonNull FragmentLifecycle lifecycle) {
        this.glideLifecycle = lifecycle;
    }

    /**
     * A hint that has no activity is only stored, and registration then waits for onAttach.
     */
    public void setParentFragmentHint(@Nullable Fragment parentFragmentHint) {
        this.parentFragmentHint = parentFragmentHint;
        if (parentFragmentHint != null && parentFragmentHint.getActivity() != null) {
            registerWithRoot(parentFragmentHint.getActivity());
        }
    }

    @NonNull
    public FragmentLifecycle getGlideLifecycle() {
        return glideLifecycle;
    }

    public final void registerWithRoot(@NonNull Activity activity) {
        // Unregistering first keeps this fragment in at most one root's child set when
        // registration runs again.
        unregisterFromParent();
        RequestManagerFragment root = ImageLoader.get(activity).getRequestManagerRetriever().getRequestManagerFragment(activity);
        parentRequestManagerFragment = root;
        // The root resolves to itself; it keeps its own parent pointer but is not added to its own
        // children.
        if (!equals(root)) {
            root.addChildFragment(this);
        }
    }

    @Nullable
    public RequestManager getRequestManager() {
        return requestManager;
    }

    @NonNull
    public RequestTracker getRequestManagerTreeNode() {
        return fragmentRequestManagerTreeNode;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            registerWithRoot(activity);
        } catch (IllegalStateException ignored) {
            // A failed registration is swallowed so attach still completes, and the fragment stays
            // without a root.
            Log.isLoggable("RMFragment", Log.WARN);
        }
    }

    public final void addChildFragment(RequestManagerFragment child) {
        childRequestManagerFragments.add(child);
    }

    public final void removeChildFragment(RequestManagerFragment child) {
        childRequestManagerFragments.remove(child);
    }

    public void setRequestManager(@Nullable RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    // Walks up from the given fragment and checks whether one of its ancestors is this fragment's parent.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean isDescendantOf(@NonNull Fragment fragment) {
        // Compares ancestors of the argument, never the argument itself, with this fragment's
        // parent. Example: with chain C→B→A and this fragment's parent A, passing C checks B and
        // then A, and returns true. A missing parent here makes the walk run to the top and return
        // false.
        Fragment root = getParentFragment();
        while (true) {
            Fragment parent = fragment.getParentFragment();
            if (parent == null) {
                return false;
            } else if (parent.equals(root)) {
                return true;
            }

            fragment = fragment.getParentFragment();
        }
    }

    // Falls back to the hint when no parent fragment is available.
    @Nullable
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final Fragment getParentFragmentUsingHint() {
        Fragment fragment;
        // Below API 17 the parent lookup is skipped, so the hint is always returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fragment = getParentFragment();
        } else {
            fragment = null;
        }
        return fragment == null ? parentFragmentHint : fragment;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @NonNull
    public Set<RequestManagerFragment> getDescendantRequestManagerFragments() {
        // Only the root reaches this branch, and it returns a read-only view of its live child
        // set.
        if (equals(parentRequestManagerFragment)) {
            return Collections.unmodifiableSet(childRequestManagerFragments);
        }

        // Without the API 17 parent lookup, or without a root, no descendants can be found.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                || parentRequestManagerFragment == null) {
            return Collections.emptySet();
        }

        Set<RequestManagerFragment> descendants = new HashSet<>();
        // The root answers with its child set directly, so this recursion is one level deep. A
        // child is kept when isDescendantOf finds this fragment's parent among the ancestors of
        // that child's parent fragment.
        for (RequestManagerFragment fragment :
                parentRequestManagerFragment.getDescendantRequestManagerFragments()) {
            if (isDescendantOf(fragment.getParentFragment())) {
                descendants.add(fragment);
            }
        }
        return Collections.unmodifiableSet(descendants);
    }

    /**
     * Also used on the root, where removing itself from its own set does nothing and the parent
     * pointer is cleared.
     */
    public final void unregisterFromParent() {
        if (parentRequestManagerFragment != null) {
            parentRequestManagerFragment.removeChildFragment(this);
            parentRequestManagerFragment = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detach and destroy both unregister; the second call finds parent null and does nothing.
        unregisterFromParent();
    }

    @Override
    public void onStart() {
        super.onStart();
        glideLifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        glideLifecycle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        glideLifecycle.onDestroy();
        unregisterFromParent();
    }

    @Override
    public String toString() {
        return super.toString() + "{parent=" + getParentFragmentUsingHint() + "}";
    }

    public class FragmentTreeNode implements RequestTracker {
        @NonNull
        @Override
        public Set<RequestManager> getDescendantRequestManagers() {
            // Fragments without a manager are skipped, and a manager shared by several fragments
            // appears once because the result is a set.
            Set<RequestManagerFragment>
                    descendantFragments = getDescendantRequestManagerFragments();
            Set<RequestManager> descendants = new HashSet<>(descendantFragments.size());
            for (RequestManagerFragment descendantFragment : descendantFragments) {
                if (descendantFragment.getRequestManager() != null) {
                    descendants.add(descendantFragment.getRequestManager());
                }
            }
            return descendants;
        }

        @Override
        public String toString() {
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }
}
