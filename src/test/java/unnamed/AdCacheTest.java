/*
 * Tests how AdCache shares one load among workers of a position: the first worker added loads, and
 * later ones wait in pendingRequests and receive the same ad or failure. setUp empties the pending
 * map and the normal loader cache so one test's load cannot feed the next; the tests expect
 * results only after idling the main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.lorvaria.base.CommonApp;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {

    /**
     * Counts loads and keeps the last failure message so tests can compare what each worker heard.
     */
    static class Listener extends SimpleAdListener {
        int loaded;
        String failed;

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onAdFailed(String msg) {
            failed = msg;
        }
    }

    private final AdCache cache = AdCache.getInstance();
    private final Listener first = new Listener();
    private final Listener second = new Listener();

    @Before
    public void setUp() {
        CommonApp.getInstance().init(RuntimeEnvironment.getApplication());
        cache.pendingRequests.clear();
        AdLoaderRegistry.getNormalCache().loaders.clear();
    }

    static AdWorker worker(String position, Listener listener) {
        return new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest(position), new AdWorkerParams(), listener);
    }

    @Test
    public void waitingWorkerGetsTheSameAd() {
        AdWorker w1 = worker("p", first);
        AdWorker w2 = worker("p", second);
        // The first add returns false and starts the load; a second worker returns true and waits;
        // adding that worker again returns false.
        assertFalse(cache.addWorker("p", w1));
        assertTrue(cache.addWorker("p", w2));
        assertFalse(cache.addWorker("p", w2));
        assertNull(w2.oooOoO0O());

        ShadowLooper.idleMainLooper();
        assertNotNull(w1.oooOoO0O());
        // Both workers must hold the same object, each listener hears exactly one load, and the
        // position leaves pendingRequests.
        assertSame(w1.oooOoO0O(), w2.oooOoO0O());
        assertEquals(1, first.loaded);
        assertEquals(1, second.loaded);
        assertTrue(cache.pendingRequests.isEmpty());
    }

    @Test
    public void waitingWorkerGetsTheSameFailure() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the load fails, and the waiter must get the identical message.
        shadowOf(cm).setActiveNetworkInfo(null);
        AdWorker w1 = worker("p", first);
        cache.addWorker("p", w1);
        cache.addWorker("p", worker("p", second));

        ShadowLooper.idleMainLooper();
        assertNotNull(first.failed);
        assertEquals(first.failed, second.failed);
        assertNull(w1.oooOoO0O());
        assertTrue(cache.pendingRequests.isEmpty());
    }

    @Test
    public void cancelWorkerFailsTheWaitingAndForgetsThePlacement() {
        AdWorker w1 = worker("p", first);
        AdWorker w2 = worker("p", second);
        cache.addWorker("p", w1);
        cache.addWorker("p", w2);

        // Cancelling the loading worker fails its waiter at once and drops the position, so idling
        // afterwards delivers no ad.
        cache.cancelWorker(w1);
        assertNotNull(second.failed);
        assertFalse(cache.pendingRequests.containsKey("p"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, second.loaded);
        assertNull(w2.oooOoO0O());
    }

    @Test
    public void canRequestRefusesCachedOrSharedAdsUntilShown() {
        // A worker with a null position may request, and so may a fresh one.
        assertTrue(cache.canRequest(worker(null, first)));
        AdWorker fresh = worker("p", first);
        assertTrue(cache.canRequest(fresh));

        AdWorker preloaded = worker("p", first);
        preloaded.O00Oo000();
        AdWorker w1 = worker("q", first);
        AdWorker shared = worker("q", second);
        cache.addWorker("q", w1);
        cache.addWorker("q", shared);
        ShadowLooper.idleMainLooper();
        // After O00Oo000 on preloaded, and after shared received q's ad, canRequest refuses both;
        // o000o000 with an activity makes preloaded requestable again.
        assertFalse(cache.canRequest(preloaded));
        assertFalse(cache.canRequest(shared));

        preloaded.o000o000(Robolectric.buildActivity(Activity.class).get());
        assertTrue(cache.canRequest(preloaded));
    }
}
