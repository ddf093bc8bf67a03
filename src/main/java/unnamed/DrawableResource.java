package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** A {@link Resource} that hands back the drawable it was made with. */
public final class DrawableResource implements Resource<Drawable> {
    @NonNull public final Drawable drawable;

    private DrawableResource(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    @NonNull
    public static Resource<Drawable> newInstance(@NonNull Drawable drawable) {
        return new DrawableResource(drawable);
    }

    @NonNull
    @Override
    public Drawable get() {
        return drawable;
    }
}
