/*
 * An AdSource whose init does nothing and which reports itself ready, never a video ad and never
 * cacheable; its source type comes from StringDecoder.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

public class DefaultAdSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams sceneAdParams) {

    }

    @Override
    public String getSourceType() {
        String sourceType = StringDecoder.decode("");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return sourceType;
    }

    /**
     * True on every call, with no state consulted.
     */
    @Override
    public boolean isReady() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    @Override
    public boolean isVideoAd(int slotPosType) {
        for (int i = 0; i < 10; i++) {}
        return false;
    }

    /**
     * False for every slot type, so no slot of this source is reported as cacheable.
     */
    @Override
    public boolean canCache(int slotPosType) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }
}
