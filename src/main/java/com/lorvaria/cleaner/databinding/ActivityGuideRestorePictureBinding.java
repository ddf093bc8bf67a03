/*
 * Holds the views of layout activity_guide_restore_picture. Each view is looked up once by id on
 * the inflated root, so a screen reaches it as a field. Create the binding through inflate, then
 * hand getRoot to the screen.
 */
package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvaria.cleaner.R;

/**
 * The view binding of layout activity_guide_restore_picture, as the binding generator writes it.
 */
public final class ActivityGuideRestorePictureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout clActivityContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView lottieAnimView;
    @NonNull
    public final TextView tvDeletePhoto;
    @NonNull
    public final TextView tvRestorePicture;
    @NonNull
    public final TextView tvLeave;

    /**
     * Only inflate calls this. Each lookup searches the whole tree under the root, so an id nested
     * deep in the layout is still found.
     */
    private ActivityGuideRestorePictureBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.clActivityContent = rootView.findViewById(R.id.cl_activity_content);
        this.ivClose = rootView.findViewById(R.id.iv_close);
        this.lottieAnimView = rootView.findViewById(R.id.lottie_anim_view);
        this.tvDeletePhoto = rootView.findViewById(R.id.tv_delete_photo);
        this.tvRestorePicture = rootView.findViewById(R.id.tv_restore_picture);
        this.tvLeave = rootView.findViewById(R.id.tv_leave);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's own layout_ attributes are
     * ignored and the caller attaches the root itself, for example through setContentView. The
     * layout's root must be a FrameLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static ActivityGuideRestorePictureBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_guide_restore_picture, null, false);
        return new ActivityGuideRestorePictureBinding((FrameLayout) root);
    }
}
