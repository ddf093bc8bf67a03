/*
 * Runs one load on the caller's thread: begin gives the target its placeholder, decodes the model
 * at the builder's size times sizeMultiplier, then reports either the resource or an error
 * drawable. RequestManager calls begin when not paused, calls it again on start for incomplete
 * requests, and calls clear when the request is replaced or destroyed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * One load of a builder's model into a target, on the calling thread: the target gets the
 * placeholder, then the decoded resource, or the error drawable (the fallback for a null model).
 */
public final class Request {
    /** A copy of the builder, taken when the load was started. */
    @NonNull public final BaseRequestBuilder<?> builder;
    @SuppressWarnings("rawtypes")
    @NonNull public final Target target;
    /**
     * Set before the target hears the outcome, so a failed load also counts as complete and
     * RequestManager.onStart does not begin it again.
     */
    public boolean complete;

    public Request(@NonNull BaseRequestBuilder<?> builder, @NonNull Target<?> target) {
        this.builder = builder;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public void begin() {
        target.onLoadStarted(drawable(builder.placeholder, builder.placeholderId));
        Object resource = null;
        try {
            // A null model is never decoded; an IOException leaves resource null, so it takes the
            // same failure branch.
            resource = builder.model == null ? null : decode(builder.model);
        } catch (IOException e) {
            // reported below as a failed load
        }
        complete = true;
        if (resource != null) {
            target.onResourceReady(resource);
        } else {
            // The fallback drawable applies only to a null model; otherwise errorId is resolved,
            // which yields null when it is 0.
            target.onLoadFailed(builder.model == null && builder.fallback != null ? builder.fallback : drawable(null, builder.errorId));
        }
    }

    public void clear() {
        target.onLoadCleared(drawable(builder.placeholder, builder.placeholderId));
    }

    @Nullable
    private Drawable drawable(@Nullable Drawable drawable, int resourceId) {
        // A given drawable wins over the id, and an id of 0 means none.
        return drawable != null || resourceId == 0 ? drawable : builder.context.getDrawable(resourceId);
    }

    // Bitmaps are used as they are, drawables go through DrawableDecoder, all else is read as encoded bytes.
    @Nullable
    private Object decode(@NonNull Object model) throws IOException {
        // Example: width 200 with multiplier 0.5 gives 100; a width of -1 gives Math.round(-0.5) =
        // 0, which the checks below treat as no size.
        int width = Math.round(builder.width * builder.sizeMultiplier);
        int height = Math.round(builder.height * builder.sizeMultiplier);
        DecodeOptions options = new DecodeOptions(builder.optionValues, builder.downsampleStrategy);
        Object resource;
        if (model instanceof Bitmap) {
            resource = width > 0 && height > 0 ? Bitmap.createScaledBitmap((Bitmap) model, width, height, true) : model;
        } else if (model instanceof Drawable) {
            resource = new DrawableDecoder().decode((Drawable) model, width, height, options).get();
        } else {
            resource = new ByteBufferBitmapDecoder().decode(read(model), width, height, options).get();
        }
        if (resource instanceof Bitmap && builder.transformation != null) {
            resource = builder.transformation.transform((Bitmap) resource, width, height);
        }
        // Lets a Drawable-typed request accept a Bitmap result by wrapping it; a transformed
        // Bitmap is wrapped after the transform.
        if (resource instanceof Bitmap && Drawable.class.isAssignableFrom(builder.transcodeClass)) {
            resource = new BitmapDrawable(builder.context.getResources(), (Bitmap) resource);
        }
        // A result of any other class becomes null, and begin then reports a failed load.
        return builder.transcodeClass.isInstance(resource) ? resource : null;
    }

    @NonNull
    private ByteBuffer read(@NonNull Object model) throws IOException {
        // Models other than File, Integer or Uri go through their string form: a leading slash
        // marks a file path, and anything else is parsed as a URI.
        String path = model.toString();
        try (InputStream in = model instanceof File ? new FileInputStream((File) model)
                : model instanceof Integer ? builder.context.getResources().openRawResource((Integer) model)
                : builder.glideContext.getContentResolver().openInputStream(model instanceof Uri ? (Uri) model
                : path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return ByteBuffer.wrap(out.toByteArray());
        }
    }
}
