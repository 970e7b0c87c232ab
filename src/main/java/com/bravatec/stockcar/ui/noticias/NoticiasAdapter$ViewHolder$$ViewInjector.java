/*
 * Binds and clears the four view fields of a news row holder. inject looks up each id in the
 * source view and assigns the cast result to the matching holder field. reset sets those fields
 * back to null. ButterKnife.inject in the holder's constructor reaches this inject by the class
 * name.
 */
package com.bravatec.stockcar.ui.noticias;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class NoticiasAdapter$ViewHolder$$ViewInjector<T extends NoticiasAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A scratch variable reused for each lookup. Only the cast fields keep the result.
    View view;
    // castView falha com a descrição do campo se a view não for do tipo do campo.
    view = finder.findRequiredView(source, R.id.thumbnail_noticia, "field 'mThumbnailNoticia'");
    target.mThumbnailNoticia = finder.castView(view, R.id.thumbnail_noticia, "field 'mThumbnailNoticia'");
    // Lookups run in field order, so when several ids are missing the error names the thumbnail
    // field first.
    view = finder.findRequiredView(source, R.id.titulo_noticia, "field 'mTituloNoticia'");
    target.mTituloNoticia = finder.castView(view, R.id.titulo_noticia, "field 'mTituloNoticia'");
    view = finder.findRequiredView(source, R.id.subtitulo_noticia, "field 'mSubtituloNoticia'");
    target.mSubtituloNoticia = finder.castView(view, R.id.subtitulo_noticia, "field 'mSubtituloNoticia'");
    view = finder.findRequiredView(source, R.id.data_noticia, "field 'mDataNoticia'");
    target.mDataNoticia = finder.castView(view, R.id.data_noticia, "field 'mDataNoticia'");
  }

  /**
   * Limpa exatamente os campos ligados em inject.
   */
  @Override public void reset(T target) {
    target.mThumbnailNoticia = null;
    target.mTituloNoticia = null;
    target.mSubtituloNoticia = null;
    target.mDataNoticia = null;
  }
}
