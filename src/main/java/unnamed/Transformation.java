package unnamed;

import androidx.annotation.NonNull;

/** Changes a decoded resource; the size is the one the request asked for (-1 when none). */
public interface Transformation<T> {
    @NonNull
    T transform(@NonNull T resource, int width, int height);
}
