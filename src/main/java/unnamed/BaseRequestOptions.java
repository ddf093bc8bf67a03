/*
 * Holds the values that shape one image load, from placeholders and size to priority, decode
 * options and a thumbnail request. Setters change this object in place and return it. The clone
 * methods give an independent copy to change further. applyDefault merges another options object
 * into this one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * The options of a load. Each setter stores its value and returns this. Subclasses override these
 * methods and come back through {@code super}, so no method here calls an overridable one on this;
 * the copies come from {@link Object#clone()}.
 *
 * @param <T> the options type that extends this one.
 */
public class BaseRequestOptions<T> implements Cloneable {
    @Nullable Drawable placeholder;
    @DrawableRes int placeholderId;
    @DrawableRes int errorId;
    @Nullable Drawable fallback;
    /**
     * Both start at -1 until overrideSize sets them. ImageSourceDecoder treats a width or height
     * of zero or less as no size asked.
     */
    int width = -1;
    int height = -1;
    /**
     * Starts at 1, the full size. The annotation asks callers for 0 to 1, and the setter stores
     * the value as given.
     */
    float sizeMultiplier = 1f;
    @NonNull Priority priority = Priority.NORMAL;
    @Nullable DownsampleStrategy downsampleStrategy;
    @Nullable Key signature;
    /**
     * Keyed by Option, so a later setOption for the same option replaces the earlier value. copy
     * gives each copy its own map, so options set on a copy don't reach the original.
     */
    @NonNull Map<Option<?>, Object> optionValues = new HashMap<>();
    @Nullable Transformation<Bitmap> transformation;
    @Nullable Class<?> decodeClass;
    boolean flag;
    boolean noAnimation;
    @Nullable ThumbnailRequest thumbnail;

    @NonNull public BaseRequestOptions<T> drawable(@Nullable Drawable drawable) { placeholder = drawable; return this; }
    @NonNull public BaseRequestOptions<T> placeholderResourceId(@DrawableRes int resourceId) { placeholderId = resourceId; return this; }
    @NonNull public BaseRequestOptions<T> errorId(@DrawableRes int resourceId) { errorId = resourceId; return this; }
    @NonNull public BaseRequestOptions<T> setDrawable(@Nullable Drawable drawable) { fallback = drawable; return this; }
    @NonNull public BaseRequestOptions<T> overrideSize(int width, int height) { this.width = width; this.height = height; return this; }
    @NonNull public BaseRequestOptions<T> setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) { this.sizeMultiplier = sizeMultiplier; return this; }
    @NonNull public BaseRequestOptions<T> setPriority(@NonNull Priority priority) { this.priority = priority; return this; }
    @NonNull public BaseRequestOptions<T> downsampleStrategy(@NonNull DownsampleStrategy strategy) { downsampleStrategy = strategy; return this; }
    @NonNull public BaseRequestOptions<T> setSignature(@NonNull Key key) { signature = key; return this; }
    @NonNull public <Y> BaseRequestOptions<T> setOption(@NonNull Option<Y> option, @NonNull Y value) { optionValues.put(option, value); return this; }
    @NonNull public BaseRequestOptions<T> applyTransformation(@NonNull Transformation<Bitmap> transformation) { this.transformation = transformation; return this; }
    @NonNull public BaseRequestOptions<T> asClass(@NonNull Class<?> resourceClass) { decodeClass = resourceClass; return this; }
    @NonNull public BaseRequestOptions<T> setFlag(boolean flag) { this.flag = flag; return this; }
    @NonNull public BaseRequestOptions<T> setNoAnimation(boolean doNotAnimate) { noAnimation = doNotAnimate; return this; }
    @NonNull public BaseRequestOptions<T> thumbnail(@NonNull ThumbnailRequest thumbnailRequest) { thumbnail = thumbnailRequest; return this; }

    /**
     * All five return the same full copy; none resets a value to its default.
     */
    @NonNull public BaseRequestOptions<T> cloneRequest() { return copy(); }
    @NonNull public BaseRequestOptions<T> cloneWithDefaults() { return copy(); }
    @NonNull public BaseRequestOptions<T> cloneFresh() { return copy(); }
    @NonNull public BaseRequestOptions<T> cloneFull() { return copy(); }
    @NonNull public BaseRequestOptions<T> cloneBase() { return copy(); }

    /** Takes all of the other's values; its option values are added to these. */
    @NonNull
    public BaseRequestOptions<T> applyDefault(@NonNull BaseRequestOptions<?> other) {
        // Each plain field is overwritten even when the other's value is null or a default, so a
        // placeholder held here is lost if the other has none.
        placeholder = other.placeholder;
        placeholderId = other.placeholderId;
        errorId = other.errorId;
        fallback = other.fallback;
        width = other.width;
        height = other.height;
        sizeMultiplier = other.sizeMultiplier;
        priority = other.priority;
        downsampleStrategy = other.downsampleStrategy;
        signature = other.signature;
        // Option values merge instead. Keys found only here stay, and for a shared key the other's
        // value wins: A=1 here plus A=2, B=3 there gives A=2, B=3.
        optionValues.putAll(other.optionValues);
        transformation = other.transformation;
        decodeClass = other.decodeClass;
        flag = other.flag;
        noAnimation = other.noAnimation;
        thumbnail = other.thumbnail;
        return this;
    }

    /** A copy of the same class with its own option values, made by {@link Object#clone()}. */
    @SuppressWarnings("unchecked")
    @NonNull
    final <C extends BaseRequestOptions<?>> C copy() {
        try {
            // Object.clone makes a shallow copy of every field, the subclass's fields too, so the
            // result keeps this object's runtime class.
            C copy = (C) super.clone();
            // Without a new map, the copy and this object would share one map, and each setOption
            // would show in both.
            copy.optionValues = new HashMap<>(optionValues);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this can't be reached; it is turned into an error
            // instead of being declared.
            throw new AssertionError(e);
        }
    }
}
