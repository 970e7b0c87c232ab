/*
 * Binds the thumbnail ImageView and title TextView of an item_video row into
 * VideosAdapter.ViewHolder. The holder's constructor triggers it with ButterKnife.inject(this,
 * itemView), so the lookup runs inside that row view only.
 */
package com.bravatec.stockcar.ui.video;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class VideosAdapter$ViewHolder$$ViewInjector<T extends VideosAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so a row layout missing either fails when the holder is created, not
    // later during onBindViewHolder.
    view = finder.findRequiredView(source, R.id.thumbnail_video, "field 'mThumbnailVideo'");
    target.mThumbnailVideo = finder.castView(view, R.id.thumbnail_video, "field 'mThumbnailVideo'");
    view = finder.findRequiredView(source, R.id.titulo_video, "field 'mTituloVideo'");
    target.mTituloVideo = finder.castView(view, R.id.titulo_video, "field 'mTituloVideo'");
  }

  /**
   * Limpa exatamente os campos ligados em inject.
   */
  @Override public void reset(T target) {
    target.mThumbnailVideo = null;
    target.mTituloVideo = null;
  }
}
