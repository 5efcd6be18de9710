/*
 * Shows a fixed number of pages of one PDF file in a RecyclerView. Every item reuses the photo
 * item layout, and each holder asks the shared ImageLoader to render the page matching its adapter
 * position at the given size.
 */
package com.ixrevan.sns.internal.features.presentation.imageviewer.pdf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevan.sns.R;
import com.ixrevan.sns.internal.core.presentation.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class PdfCarouselAdapter extends RecyclerView.Adapter<PdfPageViewHolder> {
    public final File file;
    /**
     * Taken as given and never checked against the file; positions 0 to count-1 are passed to the
     * loader as page numbers.
     */
    public final int count;
    public final int renderSize;
    public final ImageLoader imageLoader;

    public PdfCarouselAdapter(@NotNull File file, int count, int renderSize, @NotNull ImageLoader imageLoader) {
        this.file = file;
        this.count = count;
        this.renderSize = renderSize;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public void onBindViewHolder(@NotNull PdfPageViewHolder pdfPageViewHolder, int position) {
        pdfPageViewHolder.bindPage(position);
    }

    @Override
    @NotNull
    public PdfPageViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        return new PdfPageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sns_carousel_photo_item, viewGroup, false), this.file, this.renderSize, this.imageLoader);
    }
}
