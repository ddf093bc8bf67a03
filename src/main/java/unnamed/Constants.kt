package unnamed

import com.lorvaria.base.CommonApp
import java.io.File

object Constants {
    /** The image loader's disk cache, in the app's cache folder. */
    val IMAGE_CACHE_DIR: String
        get() = File(CommonApp.getInstance().getContext().cacheDir, "image_cache").path
}
