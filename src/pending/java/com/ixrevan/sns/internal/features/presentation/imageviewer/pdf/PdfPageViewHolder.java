/*
 * Holds one carousel item whose image view shows a single PDF page, rendered by the ImageLoader
 * from the shared file at the given size. Zoom is switched on once at construction, and each bind
 * reloads the page.
 */
package com.ixrevan.sns.internal.features.presentation.imageviewer.pdf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSRotationZoomableImageView;
import com.ixrevan.sns.internal.core.presentation.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class PdfPageViewHolder extends RecyclerView.ViewHolder {
    public final File file;
    public final int renderSize;
    public final ImageLoader imageLoader;

    public PdfPageViewHolder(@NotNull View view, @NotNull File file, int renderSize, @NotNull ImageLoader imageLoader) {
        super(view);
        this.file = file;
        this.renderSize = renderSize;
        this.imageLoader = imageLoader;
        SNSRotationZoomableImageView photoView = photoView();
        // A layout without the sns_photo view leaves zoom untouched instead of failing.
        if (photoView == null) {
            return;
        }
        photoView.setZoomEnabled(true);
    }

    /**
     * Looks the view up on every call instead of caching it, so each bind does its own
     * findViewById.
     */
    public final SNSRotationZoomableImageView photoView() {
        return (SNSRotationZoomableImageView) this.itemView.findViewById(R.id.sns_photo);
    }

    public final void bindPage(int page) {
        this.imageLoader.load(photoView(), this.file, this.renderSize, page);
    }
}
