package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a {@link Request} loads into: it hears the load and the lifecycle of its request manager. */
public interface Target<Z> {
    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();

    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull Z resource);

    void onLoadCleared(@Nullable Drawable placeholder);
}
