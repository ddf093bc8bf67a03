package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.base.net.AdServer;

/**
 * The configs of the ad positions, as the ad server gives them.
 */
public final class PositionConfigs {

    public static PositionConfigBean getConfig(String id) {
        return AdServer.getPositionConfig(id);
    }
}
