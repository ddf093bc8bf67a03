package unnamed;

import androidx.annotation.NonNull;

/** A decoded resource. */
public interface Resource<Z> {
    @NonNull
    Z get();
}
