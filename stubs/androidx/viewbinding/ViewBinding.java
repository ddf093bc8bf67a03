/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is not served from
 * Maven Central): the one member that a generated binding implements.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
