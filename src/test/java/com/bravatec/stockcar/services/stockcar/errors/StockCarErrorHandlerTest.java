/*
 * Checks how StockCarErrorHandler.handleError maps each kind of RetrofitError to the app's own
 * error types. A network failure must become NetworkError that keeps the IOException as cause and
 * message, HTTP statuses must become specific types, and an unexpected failure must become the
 * generic StockCarError with the original cause.
 */
package com.bravatec.stockcar.services.stockcar.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.io.IOException;
import java.util.Collections;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class StockCarErrorHandlerTest {

    private static final String URL = "http://racing-series.example/temporadas/2015/etapas";

    @Test
    public void falhaDeRedeEStatusViramOErroDeCadaTipoComAMensagemEACausaDoRetrofit() {
        StockCarErrorHandler handler = new StockCarErrorHandler();
        IOException semRede = new IOException("sem rota");

        Throwable rede = handler.handleError(RetrofitError.networkError(URL, semRede));
        // Compares getClass rather than using instanceof, so returning a subclass or superclass of
        // the expected type also fails.
        assertEquals(NetworkError.class, rede.getClass());
        assertSame(semRede, rede.getCause());
        assertEquals("sem rota", rede.getMessage());

        // Parallel arrays where status[i] expects tipos[i]; 503 is a 5xx status that must still
        // map to the generic StockCarError, not to ServerError.
        int[] status = {404, 500, 503};
        Class<?>[] tipos = {NotFoundError.class, ServerError.class, StockCarError.class};
        for (int i = 0; i < status.length; i++) {
            Response resposta = new Response(URL, status[i], "motivo", Collections.<Header>emptyList(), null);
            Throwable erro = handler.handleError(RetrofitError.httpError(URL, resposta, null, null));
            assertEquals("status " + status[i], tipos[i], erro.getClass());
            // The message joins status and reason with a space, e.g. 404 with reason "motivo"
            // gives "404 motivo".
            assertEquals(status[i] + " motivo", erro.getMessage());
        }

        // Falha sem resposta HTTP (inesperada): o erro genérico, com a causa do Retrofit
        IllegalStateException falha = new IllegalStateException("quebrou");
        Throwable inesperado = handler.handleError(RetrofitError.unexpectedError(URL, falha));
        assertEquals(StockCarError.class, inesperado.getClass());
        assertSame(falha, inesperado.getCause());
    }
}
