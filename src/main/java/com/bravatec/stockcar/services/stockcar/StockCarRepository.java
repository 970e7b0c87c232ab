package com.bravatec.stockcar.services.stockcar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.bravatec.stockcar.StockCarApplication;
import com.bravatec.stockcar.services.stockcar.errors.NoConnectionAvailableError;
import com.bravatec.stockcar.services.stockcar.errors.StockCarError;
import com.bravatec.stockcar.services.stockcar.errors.StockCarErrorHandler;
import com.bravatec.stockcar.services.stockcar.models.equipe.DetalhesEquipeServiceRespose;
import com.bravatec.stockcar.services.stockcar.models.equipe.EquipesServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.etapa.DetalhesEtapa;
import com.bravatec.stockcar.services.stockcar.models.etapa.EtapasServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.noticia.NoticiasGloboEsporteServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.piloto.DetalhesPilotoServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.piloto.PilotsServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.video.VideoList;
import com.bravatec.stockcar.storage.cache.Cache;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Ponto único de acesso às APIs. Nenhum método retorna a resposta: ela é publicada no bus do
 * StockCarApplication, como o objeto de resposta da chamada ou como um StockCarError.
 *
 * Toda resposta de sucesso é guardada no Cache (chaves em CHAVE_*). Sem conexão, a resposta
 * guardada é publicada no lugar da chamada; sem resposta guardada, um NoConnectionAvailableError.
 * A publicação é sempre feita depois, na thread principal, como a de uma resposta da rede, para que
 * uma tela que se registra no bus logo após pedir os dados não perca o evento.
 */
public class StockCarRepository {

    public static final String CHAVE_ETAPAS = "etapas_";
    public static final String CHAVE_DETALHES_ETAPA = "detalhes_etapa_";
    public static final String CHAVE_PILOTOS = "pilotos_";
    public static final String CHAVE_EQUIPES = "equipes_";
    public static final String CHAVE_DETALHES_PILOTO = "detalhes_piloto_";
    public static final String CHAVE_DETALHES_EQUIPE = "detalhes_equipe_";
    public static final String CHAVE_VIDEOS = "videos";
    public static final String CHAVE_NOTICIAS = "noticias";

    private final Context mContext;

    private StockCarRepository(Context context) {
        Context aplicacao = context.getApplicationContext();
        mContext = aplicacao != null ? aplicacao : context;
    }

    public static StockCarRepository with(Context context) {
        return new StockCarRepository(context);
    }

    /**
     * Etapas do ano, publicadas como EtapasServiceResponse.
     */
    public void getSteps(String url, final int ano) {
        requisitar(url, CHAVE_ETAPAS + ano, EtapasServiceResponse.class, new Requisicao<EtapasServiceResponse>() {
            @Override
            public void executar(StockCarService service, Callback<EtapasServiceResponse> callback) {
                service.getEtapas(ano, callback);
            }
        });
    }

    /**
     * Detalhes de uma etapa, publicados como DetalhesEtapa.
     */
    public void getStepDetails(String url, final int id) {
        requisitar(url, CHAVE_DETALHES_ETAPA + id, DetalhesEtapa.class, new Requisicao<DetalhesEtapa>() {
            @Override
            public void executar(StockCarService service, Callback<DetalhesEtapa> callback) {
                service.getDetalhesEtapa(id, callback);
            }
        });
    }

    /**
     * Pilotos do ano na ordem da classificação, publicados como PilotsServiceResponse.
     */
    public void getPilots(String url, final int ano) {
        requisitar(url, CHAVE_PILOTOS + ano, PilotsServiceResponse.class, new Requisicao<PilotsServiceResponse>() {
            @Override
            public void executar(StockCarService service, Callback<PilotsServiceResponse> callback) {
                service.getPilotos(ano, callback);
            }
        });
    }

    /**
     * Equipes do ano na ordem da classificação, publicadas como EquipesServiceResponse.
     */
    public void getTeams(String url, final int ano) {
        requisitar(url, CHAVE_EQUIPES + ano, EquipesServiceResponse.class, new Requisicao<EquipesServiceResponse>() {
            @Override
            public void executar(StockCarService service, Callback<EquipesServiceResponse> callback) {
                service.getEquipes(ano, callback);
            }
        });
    }

    /**
     * Detalhes de um piloto no ano, publicados como DetalhesPilotoServiceResponse.
     */
    public void getPilotDetails(String url, final int ano, final int id) {
        requisitar(url, CHAVE_DETALHES_PILOTO + ano + "_" + id, DetalhesPilotoServiceResponse.class,
                new Requisicao<DetalhesPilotoServiceResponse>() {
            @Override
            public void executar(StockCarService service, Callback<DetalhesPilotoServiceResponse> callback) {
                service.getDetalhesPiloto(ano, id, callback);
            }
        });
    }

    /**
     * Detalhes de uma equipe no ano, publicados como DetalhesEquipeServiceRespose.
     */
    public void getTeamDetails(String url, final int ano, final int id) {
        requisitar(url, CHAVE_DETALHES_EQUIPE + ano + "_" + id, DetalhesEquipeServiceRespose.class,
                new Requisicao<DetalhesEquipeServiceRespose>() {
            @Override
            public void executar(StockCarService service, Callback<DetalhesEquipeServiceRespose> callback) {
                service.getDetalhesEquipe(ano, id, callback);
            }
        });
    }

    /**
     * Lista de vídeos, publicada como VideoList.
     */
    public void getVideos(String url) {
        requisitar(url, CHAVE_VIDEOS, VideoList.class, new Requisicao<VideoList>() {
            @Override
            public void executar(StockCarService service, Callback<VideoList> callback) {
                service.getVideos(callback);
            }
        });
    }

    /**
     * Notícias, publicadas como NoticiasGloboEsporteServiceResponse.
     */
    public void getNews(String url) {
        requisitar(url, CHAVE_NOTICIAS, NoticiasGloboEsporteServiceResponse.class,
                new Requisicao<NoticiasGloboEsporteServiceResponse>() {
            @Override
            public void executar(StockCarService service, Callback<NoticiasGloboEsporteServiceResponse> callback) {
                service.getNoticias(callback);
            }
        });
    }

    /**
     * Uma chamada ao StockCarService, com o callback que recebe a resposta.
     */
    private interface Requisicao<T> {
        void executar(StockCarService service, Callback<T> callback);
    }

    /**
     * Lógica comum: sem conexão publica o cache (ou NoConnectionAvailableError); com conexão faz a
     * chamada, guarda a resposta no cache e a publica, ou publica o StockCarError da falha.
     */
    private <T> void requisitar(String url, final String chave, Class<T> tipo, Requisicao<T> requisicao) {
        if (!isConectado()) {
            T emCache = Cache.with(mContext).readCache(chave, tipo);
            publicarDepois(emCache != null ? emCache
                    : new NoConnectionAvailableError("Sem conexão com a internet", null));
            return;
        }

        StockCarService service = new RestAdapter.Builder()
                .setEndpoint(url)
                .setErrorHandler(new StockCarErrorHandler())
                .build()
                .create(StockCarService.class);

        requisicao.executar(service, new Callback<T>() {
            @Override
            public void success(T resposta, Response response) {
                Cache.with(mContext).saveCache(chave, resposta);
                StockCarApplication.getBus().post(resposta);
            }

            @Override
            public void failure(RetrofitError error) {
                // Nas chamadas assíncronas o Retrofit entrega o resultado do StockCarErrorHandler
                // como causa do RetrofitError.
                Throwable causa = error.getCause();
                StockCarApplication.getBus().post(causa instanceof StockCarError ? causa
                        : new StockCarError(error.getMessage(), error));
            }
        });
    }

    private boolean isConectado() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void publicarDepois(final Object evento) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                StockCarApplication.getBus().post(evento);
            }
        });
    }
}
