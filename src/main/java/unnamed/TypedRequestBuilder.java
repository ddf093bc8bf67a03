/*
 * Narrows the generic request builder so every chained call returns
 * TypedRequestBuilder<TranscodeType>. Most options come in pairs: an override of a base-class
 * method forwards to a typed method, and the typed method calls the super implementation and casts
 * its result. Load and target methods such as loadUri, loadFile and intoTargetLoad call super and
 * return this instead of the super result. The casts assume the base class returns this builder or
 * a copy of it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

public class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Passes all four arguments straight to the base builder; no state of its own is kept.
     */
    public TypedRequestBuilder(@NonNull GlideContext glideContext, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glideContext, requestManager, transcodeClass, context);
    }

    /**
     * Routes through cloneTyped, which calls super.cloneRequest; calling this.cloneRequest there
     * instead would recurse forever.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions cloneRequest() {
        TypedRequestBuilder tv = cloneTyped();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Forwards to transitionOptions, which returns this after super.setTransitionOptions.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestBuilder setTransitionOptions(@NonNull TransitionOptions transitionOptions) {
        TypedRequestBuilder tv = transitionOptions(transitionOptions);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Forwards to transform, which calls super.applyTransformation and casts the result.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions applyTransformation(@NonNull Transformation transformation) {
        TypedRequestBuilder tv = transform(transformation);
        for (int i = 0; i < 10; i++) { }
        return tv;
    }

    /**
     * Typed form of placeholderResourceId; the super result is cast, not this.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> setPlaceholderId(@DrawableRes int resourceId) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.placeholderResourceId(resourceId);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Ignores what super.load returns and hands back this, so the chain stays on the same
     * instance.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> loadUri(@Nullable Uri uri) {
        super.load(uri);
        TypedRequestBuilder tv = this;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Typed form of setSizeMultiplier; the value is annotated to lie between 0.0 and 1.0.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.setSizeMultiplier(sizeMultiplier);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Object.clone is served by the light copy path (cloneLite), not by a field-by-field copy
     * here.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        TypedRequestBuilder tv = cloneLite();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Typed form of downsampleStrategy; returns the cast super result.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.downsampleStrategy(strategy);

        for (int i = 0; i < 10; i++) { }
        return tv;
    }

    /**
     * Forwards to intoTargetTyped, which calls super.intoTarget; that is a separate path from
     * into, which goes through intoTargetLoad.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestBuilder intoTarget(@Nullable Target target) {
        TypedRequestBuilder tv = intoTargetTyped(target);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Typed form of bitmap; returns the cast result of super.bitmap.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.bitmap(bitmap);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Override of the base load, routed through loadUri so it also returns this.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestBuilder load(@Nullable Uri uri) {
        TypedRequestBuilder tv = loadUri(uri);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Typed form of setSignature; setSignature below delegates here, so this must keep calling
     * super.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> withSignature(@NonNull Key key) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.setSignature(key);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Override entry for loadObject; loadModel does the super call and returns this.
     */
    @CheckResult
    @NonNull
    @Override
    public BaseRequestBuilder loadObject(@Nullable Object model) {
        TypedRequestBuilder tv = loadModel(model);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Shared target of clone, cloneFresh and cloneLiteOverride; it must call
     * super.cloneLiteOverride, because the override of that method comes back here.
     */
    @CheckResult
    public TypedRequestBuilder<TranscodeType> cloneLite() {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.cloneLiteOverride();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Accepts only Bitmap transformations; applyTransformation forwards here and this calls
     * super.applyTransformation.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.applyTransformation(transformation);
        for (int i = 0; i < 10; i++) { }
        return tv;
    }

    /**
     * Returns this rather than the super result, like the other load methods.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> loadFile(@Nullable File file) {
        super.file(file);
        TypedRequestBuilder tv = this;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Typed form of resourceId; the id may be null and carries both drawable and raw resource
     * annotations.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> loadResId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.resourceId(resourceId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Forwards to applyRequest, which merges the given options through super.applyOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestBuilder applyOptions(@NonNull BaseRequestOptions options) {
        TypedRequestBuilder tv = applyRequest(options);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Override paired with withSignature; changing withSignature to call this.setSignature would
     * loop.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setSignature(@NonNull Key key) {
        TypedRequestBuilder tv = withSignature(key);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Typed wrapper around super.cloneRequest; cloneRequest forwards here.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> cloneTyped() {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.cloneRequest();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * The raw Option and Object pair is passed to the generic setOptionTyped, which checks nothing
     * at run time.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setOption(@NonNull Option option, @NonNull Object value) {
        TypedRequestBuilder tv = setOptionTyped(option, value);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Named as a placeholder but calls super.drawable; drawable forwards here.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable drawable) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.drawable(drawable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Returns this after super.loadString, keeping the same instance in the chain.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> loadStringTyped(@Nullable String string) {
        super.loadString(string);
        TypedRequestBuilder tv = this;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Despite the name, this goes to fallbackDrawable, which calls super.setDrawable.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setDrawable(@Nullable Drawable drawable) {
        TypedRequestBuilder tv = fallbackDrawable(drawable);
        for (int i = 0; i < 10; i++) { }
        return tv;
    }

    /**
     * Calls super.loadObject, not the override, so it does not recurse through loadObject above.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
        super.loadObject(model);
        TypedRequestBuilder tv = this;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Typed wrapper around super.cloneWithDefaults; cloneWithDefaults forwards here.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> cloneOptions() {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.cloneWithDefaults();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Target must match TranscodeType; the raw override intoTarget forwards here.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> intoTargetTyped(@Nullable Target<TranscodeType> target) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.intoTarget(target);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Typed form of setPriority; setPriority forwards here, so this must call super.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.setPriority(priority);


        for (int i = 0; i < 10; i++) { }

        return tv;
    }

    /**
     * Forwards to asClassTyped, which calls super.asClass and casts the result.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions asClass(@NonNull Class resourceClass) {
        TypedRequestBuilder tv = asClassTyped(resourceClass);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Routes through intoTargetLoad, which calls super.into and returns this.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestBuilder into(@Nullable Target target) {
        TypedRequestBuilder tv = intoTargetLoad(target);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Generic over Y so the option and value types match at compile time; the result is the cast
     * super result.
     */
    @CheckResult
    @NonNull
    public <Y> TypedRequestBuilder<TranscodeType> setOptionTyped(@NonNull Option<Y> option, @NonNull Y value) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.setOption(option, value);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Override that funnels bitmap loads into loadBitmap.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestBuilder bitmap(@Nullable Bitmap bitmap) {
        TypedRequestBuilder tv = loadBitmap(bitmap);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Forwards to cloneOptions, which wraps super.cloneWithDefaults.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions cloneWithDefaults() {
        TypedRequestBuilder tv = cloneOptions();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Same path as clone and cloneLiteOverride, ending in super.cloneLiteOverride.
     */
    @Override
    @CheckResult
    public BaseRequestOptions cloneFresh() {
        TypedRequestBuilder tv = cloneLite();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Forwards to loadFile, which returns this after super.file.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestBuilder file(@Nullable File file) {
        TypedRequestBuilder tv = loadFile(file);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Forwards to placeholderDrawable, which calls super.drawable.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions drawable(@Nullable Drawable drawable) {
        TypedRequestBuilder tv = placeholderDrawable(drawable);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Forwards to downsample, which calls super.downsampleStrategy.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsampleStrategy(@NonNull DownsampleStrategy downsampleStrategy) {
        TypedRequestBuilder tv = downsample(downsampleStrategy);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Forwards to overrideSizeImpl; width and height go unchecked to super.overrideSize.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions overrideSize(int width, int height) {
        TypedRequestBuilder tv = overrideSizeImpl(width, height);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Shared by applyOptions and applyDefault; both end in super.applyOptions, so applyDefault
     * never reaches super.applyDefault.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> applyRequest(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.applyOptions(baseRequestOptions);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Typed wrapper around super.cloneFull; cloneFull forwards here.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> cloneDeep() {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.cloneFull();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Forwards to cloneDefault, which wraps super.cloneBase.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions cloneBase() {
        TypedRequestBuilder tv = cloneDefault();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Must call super.cloneBase, because the cloneBase override calls this method.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> cloneDefault() {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.cloneBase();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Override entry for resource ids; loadResId makes the super call.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestBuilder resourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        TypedRequestBuilder tv = loadResId(resourceId);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Target of into; calls super.into and discards its result, returning this.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> intoTargetLoad(@Nullable Target<TranscodeType> target) {
        super.into(target);
        TypedRequestBuilder tv = this;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Typed form of errorId; errorId forwards here.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> errorResId(@DrawableRes int resourceId) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.errorId(resourceId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Handled like applyOptions: both go to applyRequest and then super.applyOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions applyDefault(@NonNull BaseRequestOptions baseRequestOptions) {
        TypedRequestBuilder tv = applyRequest(baseRequestOptions);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Typed form of thumbnail, calling super.thumbnail and casting the result.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> thumbnailTyped(@NonNull ThumbnailRequest thumbnailRequest) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.thumbnail(thumbnailRequest);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Override entry that forwards to thumbnailTyped.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions thumbnail(@NonNull ThumbnailRequest thumbnailRequest) {
        TypedRequestBuilder tv = thumbnailTyped(thumbnailRequest);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Forwards to sizeMultiplier, which calls super.setSizeMultiplier.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        TypedRequestBuilder tv = sizeMultiplier(sizeMultiplier);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Forwards to flag, which calls super.setFlag.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setFlag(boolean flag) {
        TypedRequestBuilder tv = flag(flag);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tv;
    }

    /**
     * Wildcard bound lets transition options for any supertype of TranscodeType be used; returns
     * this.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> transitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.setTransitionOptions(transitionOptions);
        TypedRequestBuilder tv = this;
        for (int i = 0; i < 10; i++) { }
        return tv;
    }

    /**
     * Typed form of overrideSize; the width and height go to super unchanged.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> overrideSizeImpl(int width, int height) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.overrideSize(width, height);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Takes any class and returns the builder still typed as TranscodeType, since the result is
     * cast back.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> asClassTyped(@NonNull Class<?> resourceClass) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.asClass(resourceClass);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Forwards to setPlaceholderId, which calls super.placeholderResourceId.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholderResourceId(@DrawableRes int resourceId) {
        TypedRequestBuilder tv = setPlaceholderId(resourceId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Forwards to loadStringTyped; a null string is passed through to super.loadString.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestBuilder loadString(@Nullable String string) {
        TypedRequestBuilder tv = loadStringTyped(string);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }

    /**
     * Forwards to errorResId, which calls super.errorId.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions errorId(@DrawableRes int resourceId) {
        TypedRequestBuilder tv = errorResId(resourceId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Typed form of setFlag; setFlag forwards here.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> flag(boolean flag) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.setFlag(flag);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setPriority(@NonNull Priority priority) {
        TypedRequestBuilder tv = priority(priority);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Typed form of setNoAnimation; setNoAnimation forwards here, so this must call super.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> noAnimation(boolean doNotAnimate) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.setNoAnimation(doNotAnimate);

        for (int i = 0; i < 10; i++) { }

        return tv;
    }

    /**
     * Forwards to noAnimation, which calls super.setNoAnimation.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setNoAnimation(boolean doNotAnimate) {
        TypedRequestBuilder tv = noAnimation(doNotAnimate);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tv;
    }

    /**
     * Calls cloneLite, which calls super.cloneLiteOverride, so the super version does the copying.
     */
    @Override
    @CheckResult
    public BaseRequestBuilder cloneLiteOverride() {
        TypedRequestBuilder tv = cloneLite();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tv;
    }

    /**
     * Target of setDrawable; calls super.setDrawable and casts its result.
     */
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> fallbackDrawable(@Nullable Drawable drawable) {
        TypedRequestBuilder tv = (TypedRequestBuilder) super.setDrawable(drawable);
        for (int i = 0; i < 10; i++) { }
        return tv;
    }

    /**
     * Forwards to cloneDeep, which wraps super.cloneFull.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions cloneFull() {
        TypedRequestBuilder tv = cloneDeep();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tv;
    }
}
