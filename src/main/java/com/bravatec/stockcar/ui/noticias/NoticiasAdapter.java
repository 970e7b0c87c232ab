/*
 * Feeds a RecyclerView with news items from a list passed at construction. onCreateViewHolder
 * inflates item_noticia and keeps the parent's context. onBindViewHolder loads the thumbnail with
 * Picasso, fills the title and subtitle, formats the first-publication date and stores the
 * permalink on the holder. The holder's click handler then opens that permalink. A null list
 * yields zero rows.
 */
package com.bravatec.stockcar.ui.noticias;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.noticia.NoticiasGloboEsporte;
import com.bravatec.stockcar.util.DataUtil;
import com.bravatec.stockcar.util.UiUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Uma linha por notícia: miniatura, título, subtítulo e data da primeira publicação. Um toque abre
 * o permalink da notícia no navegador.
 */
public class NoticiasAdapter extends RecyclerView.Adapter<NoticiasAdapter.ViewHolder> {

    /**
     * Held by reference as given. It may be null, which getItemCount treats as empty.
     */
    private List<NoticiasGloboEsporte> noticias;
    /**
     * Obtido do parent em onCreateViewHolder, que sempre roda antes do primeiro bind.
     */
    private Context context;

    public NoticiasAdapter(List<NoticiasGloboEsporte> noticias) {
        this.noticias = noticias;
    }

    @Override
    public NoticiasAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder needs it for Picasso and receives no context of its
        // own.
        context = parent.getContext();

        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the row's layout params are built.
        View view = LayoutInflater.from(context).inflate(R.layout.item_noticia, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticiasGloboEsporte noticia = noticias.get(position);

        // Sem miniatura a imagem é limpa, para a linha reciclada não mostrar a da notícia anterior.
        if (!TextUtils.isEmpty(noticia.getThumbnail())) {
            // resizeDimen reads the target width and height from dimension resources. centerCrop
            // needs that resize to know the box it crops to.
            Picasso.with(context).load(noticia.getThumbnail())
                    .resizeDimen(R.dimen.noticia_thumbnail_largura, R.dimen.noticia_thumbnail_altura)
                    .centerCrop()
                    .into(holder.mThumbnailNoticia);
        } else {
            // Cancelling stops an earlier load that is still running from filling this recycled
            // row later.
            Picasso.with(context).cancelRequest(holder.mThumbnailNoticia);
            holder.mThumbnailNoticia.setImageDrawable(null);
        }

        holder.mTituloNoticia.setText(noticia.getTitulo());
        holder.mSubtituloNoticia.setText(noticia.getSubtitulo());
        // "2015-03-07T14:30:00" aparece como "07/03 14:30".
        holder.mDataNoticia.setText(noticia.getPrimeira_publicacao() == null ? ""
                : DataUtil.formatarDataTHoraShort(noticia.getPrimeira_publicacao()));

        // Kept on the holder because the click listener is set once per holder, not on every bind.
        // Each rebind replaces the value.
        holder.permalink = noticia.getPermalink();
    }

    @Override
    public int getItemCount() {
        // Null guard: a response with no results shows an empty list instead of failing.
        return noticias == null ? 0 : noticias.size();
    }

    /**
     * Um toque na linha abre o permalink guardado no bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        String permalink;

        @InjectView(R.id.thumbnail_noticia)
        ImageView mThumbnailNoticia;
        @InjectView(R.id.titulo_noticia)
        TextView mTituloNoticia;
        @InjectView(R.id.subtitulo_noticia)
        TextView mSubtituloNoticia;
        @InjectView(R.id.data_noticia)
        TextView mDataNoticia;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the holder's injector, so the four view fields are set before any bind uses
            // them.
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A null or empty permalink makes the tap do nothing.
            if (!TextUtils.isEmpty(permalink)) {
                UiUtil.with(v.getContext()).openBrowser(permalink);
            }
        }
    }
}
