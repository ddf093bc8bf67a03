/*
 * Passes a Drawable through as a Resource, accepting every source.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Decodes {@link Drawable Drawables} from arbitrary {@link Drawable Drawables}. */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull DecodeOptions options) {
        return true;
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull DecodeOptions options) {
        // Width, height and options play no part; the result is whatever
        // DrawableResource.newInstance(source) returns.
        return DrawableResource.newInstance(source);
    }
}
