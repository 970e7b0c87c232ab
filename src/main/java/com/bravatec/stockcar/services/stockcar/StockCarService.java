/*
 * Maps each read of season data, videos and news to a GET path; StockCarRepository builds a fresh
 * implementation per request from the base URL it receives, attaches its error handler, and pairs
 * each method with its own cache key.
 */
package com.bravatec.stockcar.services.stockcar;

import com.bravatec.stockcar.services.stockcar.models.equipe.DetalhesEquipeServiceRespose;
import com.bravatec.stockcar.services.stockcar.models.equipe.EquipesServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.etapa.DetalhesEtapa;
import com.bravatec.stockcar.services.stockcar.models.etapa.EtapasServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.noticia.NoticiasGloboEsporteServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.piloto.DetalhesPilotoServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.piloto.PilotsServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.video.VideoList;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * Endpoints das APIs usadas pelo app (Retrofit 1). Todas as chamadas são assíncronas: a resposta
 * chega no Callback, na thread principal. A URL base é dada pelo StockCarRepository.
 */
public interface StockCarService {

    /**
     * The int fills {ano}, so ano 2015 requests /temporadas/2015/etapas, which the repository
     * caches as etapas_2015.
     */
    @GET("/temporadas/{ano}/etapas")
    void getEtapas(@Path("ano") int ano, Callback<EtapasServiceResponse> callback);

    /**
     * Keyed by id alone, without a season; cached as detalhes_etapa_ plus the id.
     */
    @GET("/etapas/{id}")
    void getDetalhesEtapa(@Path("id") int id, Callback<DetalhesEtapa> callback);

    @GET("/temporadas/{ano}/pilotos")
    void getPilotos(@Path("ano") int ano, Callback<PilotsServiceResponse> callback);

    @GET("/temporadas/{ano}/equipes")
    void getEquipes(@Path("ano") int ano, Callback<EquipesServiceResponse> callback);

    /**
     * Both values fill the path: ano 2015 and id 7 give /temporadas/2015/pilotos/7, cached as
     * detalhes_piloto_2015_7.
     */
    @GET("/temporadas/{ano}/pilotos/{id}")
    void getDetalhesPiloto(@Path("ano") int ano, @Path("id") int id, Callback<DetalhesPilotoServiceResponse> callback);

    @GET("/temporadas/{ano}/equipes/{id}")
    void getDetalhesEquipe(@Path("ano") int ano, @Path("id") int id, Callback<DetalhesEquipeServiceRespose> callback);

    /**
     * Takes no path values, so its result is cached under one fixed key whatever base URL is used.
     */
    @GET("/videos")
    void getVideos(Callback<VideoList> callback);

    @GET("/noticias")
    void getNoticias(Callback<NoticiasGloboEsporteServiceResponse> callback);
}
