package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;

/** The application context that the request builders are built with. */
public class GlideContext extends ContextWrapper {

    public GlideContext(@NonNull Context context) {
        super(context.getApplicationContext());
    }
}
