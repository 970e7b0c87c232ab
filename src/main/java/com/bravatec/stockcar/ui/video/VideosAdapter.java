package com.bravatec.stockcar.ui.video;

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
import com.bravatec.stockcar.services.stockcar.models.video.Video;
import com.bravatec.stockcar.util.UiUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Uma célula por vídeo, com a miniatura e o título. Um toque toca o vídeo no YouTube.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {

    private List<Video> videos;
    /**
     * Obtido do parent em onCreateViewHolder, antes de qualquer bind.
     */
    private Context context;

    public VideosAdapter(List<Video> videos) {
        this.videos = videos;
    }

    @Override
    public VideosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video video = videos.get(position);

        // Sem miniatura a imagem é limpa, para a célula reciclada não mostrar a do vídeo anterior.
        if (!TextUtils.isEmpty(video.getThumbnail())) {
            Picasso.with(context).load(video.getThumbnail())
                    .resizeDimen(R.dimen.video_thumbnail_largura, R.dimen.video_thumbnail_altura)
                    .centerCrop()
                    .into(holder.mThumbnailVideo);
        } else {
            Picasso.with(context).cancelRequest(holder.mThumbnailVideo);
            holder.mThumbnailVideo.setImageDrawable(null);
        }

        holder.mTituloVideo.setText(video.getTitulo());

        // Guardado para o clique não depender da lista.
        holder.urlVideo = video.getUrl();
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    /**
     * Um toque na célula abre o vídeo pelo link guardado no bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        String urlVideo;

        @InjectView(R.id.thumbnail_video)
        ImageView mThumbnailVideo;
        @InjectView(R.id.titulo_video)
        TextView mTituloVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(urlVideo)) {
                UiUtil.with(v.getContext()).playYouTubeVideo(urlVideo);
            }
        }
    }
}
