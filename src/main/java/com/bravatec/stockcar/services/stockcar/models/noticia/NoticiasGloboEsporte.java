/*
 * Holds a Foto and thirteen strings, each behind a plain getter and setter. It implements
 * INoticia, which adds no methods, so the class can be passed where an INoticia is expected
 * without gaining any behaviour of its own.
 */
package com.bravatec.stockcar.services.stockcar.models.noticia;

public class NoticiasGloboEsporte implements INoticia{

    /**
     * Foto is the only non-String field; it stays null until setFoto is called.
     */
    private Foto foto;
    private String nome_folder;
    private String editoria_principal_str;
    private String data_url;
    private String subtitulo;
    private String permalink;
    /**
     * Both publication values and their data_da_ counterparts are stored as raw strings with no
     * parsing or format check, so callers must interpret them.
     */
    private String primeira_publicacao;
    private String data_da_primeira_publicacao;
    /**
     * Every field, video_id included, stays null until its setter runs, and no getter supplies a
     * default.
     */
    private String video_id;
    private String data_da_ultima_publicacao;
    private String ultima_publicacao;
    private String titulo;
    /**
     * thumbnail and thumbnail_grande are separate fields, and neither falls back to the other when
     * null.
     */
    private String thumbnail;
    private String thumbnail_grande;

    public Foto getFoto() {
        return foto;
    }

    public void setFoto(Foto foto) {
        this.foto = foto;
    }

    /**
     * The accessors follow a different order from the fields, starting with foto and
     * thumbnail_grande, so look them up by name rather than by position.
     */
    public String getThumbnail_grande() {
        return thumbnail_grande;
    }

    public void setThumbnail_grande(String thumbnail_grande) {
        this.thumbnail_grande = thumbnail_grande;
    }

    public String getPrimeira_publicacao() {
        return primeira_publicacao;
    }

    public void setPrimeira_publicacao(String primeira_publicacao) {
        this.primeira_publicacao = primeira_publicacao;
    }

    public String getData_url() {
        return data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public String getNome_folder() {
        return nome_folder;
    }

    public void setNome_folder(String nome_folder) {
        this.nome_folder = nome_folder;
    }

    public String getEditoria_principal_str() {
        return editoria_principal_str;
    }

    public void setEditoria_principal_str(String editoria_principal_str) {
        this.editoria_principal_str = editoria_principal_str;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public void setSubtitulo(String subtitulo) {
        this.subtitulo = subtitulo;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getData_da_primeira_publicacao() {
        return data_da_primeira_publicacao;
    }

    public void setData_da_primeira_publicacao(String data_da_primeira_publicacao) {
        this.data_da_primeira_publicacao = data_da_primeira_publicacao;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getData_da_ultima_publicacao() {
        return data_da_ultima_publicacao;
    }

    public void setData_da_ultima_publicacao(String data_da_ultima_publicacao) {
        this.data_da_ultima_publicacao = data_da_ultima_publicacao;
    }

    public String getUltima_publicacao() {
        return ultima_publicacao;
    }

    public void setUltima_publicacao(String ultima_publicacao) {
        this.ultima_publicacao = ultima_publicacao;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
