/*
 * Robolectric tests for the image-loading pipeline. A TypedRequestBuilder takes a model (file,
 * bitmap, resource id or drawable), options and a target, decodes, and reports to the target in
 * order. RecordingTarget logs every callback, so the tests can check that the placeholder comes
 * first and the result or error drawable last. A RequestManager's lifecycle decides when its
 * requests run. On a bare FragmentLifecycle they finish within the into call. When tied to a
 * RequestManagerFragment they wait for the activity to start and are cleared on destroy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.lorvaria.cleaner.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * One shared instance, so load() and the failure test can compare the first event by identity.
     */
    private final Drawable placeholder = new ColorDrawable(Color.GRAY);

    /** Records what the target hears, in order. */
    static class RecordingTarget<Z> extends BaseTarget<Z> {
        /**
         * onLoadFailed adds two entries, the marker then the error drawable, and onLoadCleared
         * adds only its marker; the indexes used in the tests count on this layout.
         */
        final List<Object> events = new ArrayList<>();
        @Override public void onLoadStarted(Drawable d) { events.add(d); }
        @Override public void onLoadFailed(Drawable d) { events.add("failed"); events.add(d); }
        @Override public void onResourceReady(Z resource) { events.add(resource); }
        @Override public void onLoadCleared(Drawable d) { events.add("cleared"); }
    }

    /**
     * Every builder gets a new GlideContext and the shared placeholder; the manager passed in
     * decides when its requests start.
     */
    private <T> TypedRequestBuilder<T> builder(Class<T> type, RequestManager manager) {
        return new TypedRequestBuilder<>(new GlideContext(app), manager, type, app).placeholderDrawable(placeholder);
    }

    private TypedRequestBuilder<Bitmap> builder() {
        return builder(Bitmap.class, new RequestManager(new FragmentLifecycle()));
    }

    private static Bitmap red(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Loads into a new target, checks that the placeholder came first and hands back what came last. */
    private static Object load(TypedRequestBuilder<?> builder) {
        // Raw type so any builder's result can be recorded; the events are read straight after the
        // call, which holds only when the manager starts requests at once.
        RecordingTarget target = new RecordingTarget<>();
        builder.intoTargetTyped(target);
        assertSame(builder.placeholder, target.events.get(0));
        // The last event is the decoded resource on success, or the error drawable on failure.
        return target.events.get(target.events.size() - 1);
    }

    @Test
    public void loadsFileBitmapAndResourceIntoTargetAtAskedSize() throws Exception {
        File file = tmp.newFile("red.png");
        Files.write(file.toPath(), png(red(40, 30)));
        // Both models start as a 40x30 red image; with no downsample strategy the override gives
        // exactly 20x16, so the aspect ratio is not kept.
        for (TypedRequestBuilder<Bitmap> builder : List.of(builder().loadFile(file), builder().loadBitmap(red(40, 30)))) {
            Bitmap bitmap = (Bitmap) load(builder.overrideSizeImpl(20, 16));
            assertEquals(20, bitmap.getWidth());
            assertEquals(16, bitmap.getHeight());
            // (10, 8) is the centre of the 20x16 result.
            assertEquals(Color.RED, bitmap.getPixel(10, 8));
        }
        Bitmap icon = (Bitmap) load(builder().loadResId(R.drawable.app_icon).overrideSizeImpl(12, 10));
        assertEquals(12, icon.getWidth());
        assertEquals(10, icon.getHeight());
    }

    @Test
    public void unreadableFileFailsWithErrorDrawable() {
        RecordingTarget<Bitmap> target = new RecordingTarget<>();
        builder().errorResId(R.drawable.ic_close).loadFile(new File(tmp.getRoot(), "missing.png")).intoTargetLoad(target);
        assertEquals(List.of(placeholder, "failed"), target.events.subList(0, 2));
        // getDrawable builds a new drawable on each call, so the check compares constant states
        // rather than instances.
        assertSame(app.getDrawable(R.drawable.ic_close).getConstantState(), ((Drawable) target.events.get(2)).getConstantState());
    }

    @Test
    public void byteBufferDecoderDecodesToAskedSizeOrByStrategy() throws Exception {
        ByteBuffer bytes = ByteBuffer.wrap(png(red(40, 30)));
        // A null strategy scales straight to the asked 10x10 from 40x30.
        Bitmap exact = new ByteBufferBitmapDecoder().decode(bytes, 10, 10, new DecodeOptions(new HashMap<>(), null)).get();
        assertEquals(List.of(10, 10), List.of(exact.getWidth(), exact.getHeight()));
        // The first decode moved the buffer's position; without rewinding, the second decode would
        // start at the end.
        bytes.rewind();
        // FIT_CENTER keeps the ratio inside the 20x20 box: scale is min(20/40, 20/30) = 0.5,
        // giving 20x15.
        Bitmap fit = new ByteBufferBitmapDecoder().decode(bytes, 20, 20, new DecodeOptions(new HashMap<>(), DownsampleStrategy.FIT_CENTER)).get();
        assertEquals(List.of(20, 15), List.of(fit.getWidth(), fit.getHeight()));
    }

    @Test
    public void drawableDecoderAndDrawableModelHandBackTheSameDrawable() {
        Drawable drawable = new ColorDrawable(Color.BLUE);
        assertSame(drawable, new DrawableDecoder().decode(drawable, 1, 1, new DecodeOptions(new HashMap<>(), null)).get());
        assertSame(drawable, load(builder(Drawable.class, new RequestManager(new FragmentLifecycle())).loadModel(drawable)));
    }

    @Test
    public void fragmentRegistersWithRootAndDrivesItsRequests() {
        // Created but not started, so the child fragment below attaches to a created activity.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        RequestManagerFragment root = ImageLoader.get(activity).getRequestManagerRetriever().getRequestManagerFragment(activity);
        // A second lookup for the same activity returns the same root fragment.
        assertSame(root, ImageLoader.get(activity).getRequestManagerRetriever().getRequestManagerFragment(activity));
        RequestManagerFragment child = new RequestManagerFragment();
        RequestManager manager = new RequestManager(child.getGlideLifecycle());
        child.setRequestManager(manager);
        activity.getFragmentManager().beginTransaction().add(child, "child").commitNow();
        // Adding the child links it to the root, whose tree node then lists the child's manager as
        // its only descendant.
        assertSame(root, child.parentRequestManagerFragment);
        assertEquals(Collections.singleton(manager), root.getRequestManagerTreeNode().getDescendantRequestManagers());

        // After a start and a stop the manager is paused, so the request made next is held and the
        // target hears nothing.
        controller.start().stop();
        RecordingTarget<Bitmap> target = new RecordingTarget<>();
        builder(Bitmap.class, manager).loadBitmap(red(4, 4)).intoTargetLoad(target);
        assertTrue(target.events.isEmpty());
        controller.start();
        // Starting again runs the held request: placeholder, then bitmap.
        assertEquals(2, target.events.size());
        controller.stop().destroy();
        // Destroy clears the request, and the detached child no longer shows among the root's
        // descendants.
        assertEquals("cleared", target.events.get(2));
        assertTrue(root.getRequestManagerTreeNode().getDescendantRequestManagers().isEmpty());
    }

    @Test
    public void optionsAndCopiesCarryIntoTheRequest() {
        Key key = new Key() { };
        Option<Integer> option = new Option<>();
        ThumbnailRequest thumbnail = new ThumbnailRequest() { };
        // A multiplier of 0.5 on the later 40x30 override gives a 20x15 target.
        BaseRequestOptions<?> applied = new BaseRequestOptions<>().setSizeMultiplier(0.5f).setPriority(Priority.HIGH);
        TypedRequestBuilder<Bitmap> builder = builder().applyRequest(applied).withSignature(key).setOptionTyped(option, 7)
                .downsample(DownsampleStrategy.FIT_CENTER).transform((bitmap, w, h) -> red(w + 1, h)).flag(true)
                .noAnimation(true).thumbnailTyped(thumbnail).overrideSizeImpl(40, 30).loadBitmap(red(8, 8));
        // Each of the nine copy methods must return a new TypedRequestBuilder, neither the builder
        // itself nor a subclass.
        List<Object> copies = List.of(builder.cloneTyped(), builder.cloneLite(), builder.cloneOptions(), builder.cloneDeep(),
                builder.cloneDefault(), builder.cloneFresh(), builder.cloneFull(), builder.cloneBase(), builder.cloneLiteOverride());
        for (Object copy : copies) {
            assertNotSame(builder, copy);
            assertSame(TypedRequestBuilder.class, copy.getClass());
        }
        // Changes on a copy must not reach the original: the request below still carries HIGH
        // priority and option value 7.
        builder.cloneTyped().priority(Priority.LOW).setOptionTyped(option, 8);

        RecordingTarget<Bitmap> target = new RecordingTarget<>();
        builder.intoTargetLoad(target);
        Request request = target.getRequest();
        assertSame(Priority.HIGH, request.builder.priority);
        assertSame(key, request.builder.signature);
        assertSame(thumbnail, request.builder.thumbnail);
        // The option value is read back through DecodeOptions over the request's stored option
        // map.
        assertEquals(Integer.valueOf(7), new DecodeOptions(request.builder.optionValues, null).get(option));
        assertTrue(request.builder.flag && request.builder.noAnimation);
        Bitmap bitmap = (Bitmap) target.events.get(1);
        // The transform ignores the decoded 8x8 bitmap and returns red(w + 1, h) for the 20x15
        // target, so the result is 21x15.
        assertEquals(List.of(21, 15), List.of(bitmap.getWidth(), bitmap.getHeight()));
    }
}
