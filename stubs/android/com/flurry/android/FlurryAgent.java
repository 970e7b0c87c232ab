// Stand-in do SDK de analytics do Flurry: não envia nada pela rede; guarda em memória os
// eventos recebidos para que os testes possam lê-los (getEventos).
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

    private static final List<String> eventos = new ArrayList<String>();
    private static final List<Map<String, String>> parametros = new ArrayList<Map<String, String>>();
    private static int sessoesAbertas;

    private FlurryAgent() {
    }

    public static synchronized void onStartSession(Context context, String apiKey) {
        sessoesAbertas++;
    }

    public static synchronized void onEndSession(Context context) {
        if (sessoesAbertas > 0) {
            sessoesAbertas--;
        }
    }

    public static synchronized void logEvent(String eventId) {
        eventos.add(eventId);
        parametros.add(Collections.<String, String>emptyMap());
    }

    public static synchronized void logEvent(String eventId, Map<String, String> parameters, boolean timed) {
        eventos.add(eventId);
        parametros.add(parameters == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, String>(parameters)));
    }

    //region Para os testes

    /** Nomes dos eventos recebidos, na ordem em que chegaram (cópia). */
    public static synchronized List<String> getEventos() {
        return new ArrayList<String>(eventos);
    }

    /** Parâmetros de cada evento, na mesma ordem de getEventos (mapa vazio quando não houve). */
    public static synchronized List<Map<String, String>> getParametros() {
        return new ArrayList<Map<String, String>>(parametros);
    }

    /** Sessões abertas (onStartSession) ainda não fechadas (onEndSession). */
    public static synchronized int getSessoesAbertas() {
        return sessoesAbertas;
    }

    /** Esquece eventos e sessões. */
    public static synchronized void limpar() {
        eventos.clear();
        parametros.clear();
        sessoesAbertas = 0;
    }

    //endregion
}
