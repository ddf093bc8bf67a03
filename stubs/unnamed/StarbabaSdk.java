/*
 * Stand-in for the entry of the maker's ad and analytics SDK (not the real SDK): init keeps the
 * application and the params that it is given.
 */
package unnamed;

import android.app.Application;

public class StarbabaSdk {
    public static Application application;
    public static StarbabaParams params;

    public static void init(Application app, StarbabaParams starbabaParams) {
        application = app;
        params = starbabaParams;
    }
}
