/*
 * Adds to the load options what one load needs: the model to load, the class to produce and the
 * manager that runs the load. Setters replace the model and return this for chaining. into hands
 * the manager a request made from a copy of this builder, so new values set on the builder
 * afterwards leave the started request as it was.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * The options plus the model of a load, and its start into a {@link Target}. Subclasses override
 * these methods and come back through {@code super}, so no method here calls an overridable one on this.
 */
public class BaseRequestBuilder<TranscodeType> extends BaseRequestOptions<BaseRequestBuilder<TranscodeType>> {
    @NonNull final GlideContext glideContext;
    @NonNull final RequestManager requestManager;
    @NonNull final Class<TranscodeType> transcodeClass;
    @NonNull final Context context;
    /**
     * Whichever model setter ran last wins. Null is allowed and goes to the request as it is.
     */
    @Nullable Object model;
    @Nullable TransitionOptions<?, ? super TranscodeType> transitionOptions;

    public BaseRequestBuilder(@NonNull GlideContext glideContext, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        this.glideContext = glideContext;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    @NonNull public BaseRequestBuilder<TranscodeType> setTransitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> options) { transitionOptions = options; return this; }
    @NonNull public BaseRequestBuilder<TranscodeType> load(@Nullable Uri uri) { model = uri; return this; }
    @NonNull public BaseRequestBuilder<TranscodeType> file(@Nullable File file) { model = file; return this; }
    @NonNull public BaseRequestBuilder<TranscodeType> resourceId(@Nullable Integer resourceId) { model = resourceId; return this; }
    @NonNull public BaseRequestBuilder<TranscodeType> bitmap(@Nullable Bitmap bitmap) { model = bitmap; return this; }
    @NonNull public BaseRequestBuilder<TranscodeType> loadString(@Nullable String string) { model = string; return this; }
    @NonNull public BaseRequestBuilder<TranscodeType> loadObject(@Nullable Object object) { model = object; return this; }
    /**
     * Copies every value of the given options over these and merges option values. It keeps this
     * builder's model, target class and manager.
     */
    @NonNull public BaseRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) { super.applyDefault(options); return this; }
    /**
     * The copy has the same model, manager and options, with its own option-value map. The objects
     * its fields point to are shared, not duplicated.
     */
    @NonNull public BaseRequestBuilder<TranscodeType> cloneLiteOverride() { return copy(); }

    /** Starts a request that loads a copy of this builder into the target. */
    @NonNull public BaseRequestBuilder<TranscodeType> into(@NonNull Target<TranscodeType> target) { requestManager.track(new Request(copy(), target)); return this; }
    /**
     * Does the same as into.
     */
    @NonNull public BaseRequestBuilder<TranscodeType> intoTarget(@NonNull Target<TranscodeType> target) { requestManager.track(new Request(copy(), target)); return this; }
}
