package com.bravatec.stockcar.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Ações comuns de interface: abrir telas, o YouTube e o navegador.
 *
 * Cada chamada a with(Context) cria uma instância nova com o contexto recebido, então nenhum
 * contexto antigo fica guardado entre chamadas.
 */
public class UiUtil {

    private final Context context;

    private UiUtil(Context context) {
        this.context = context;
    }

    public static UiUtil with(Context context) {
        return new UiUtil(context);
    }

    /**
     * Abre a activity com os extras do bundle.
     */
    public void openActivity(Bundle bundle, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        iniciar(intent);
    }

    /**
     * Abre a activity com um único extra do tipo String.
     */
    public void openActivity(String key, String value, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(key, value);
        iniciar(intent);
    }

    /**
     * Abre a activity com extras inteiros. keys[i] recebe values[i], então os dois arrays devem ter
     * o mesmo tamanho e a mesma ordem.
     */
    public void openActivity(String[] keys, int[] values, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], values[i]);
        }
        iniciar(intent);
    }

    /**
     * Abre o vídeo no app do YouTube. O id é o trecho que LinkUtils.recuperaIdVideoYoutube tira do
     * link (o que segue "embed/"). Sem app que trate vnd.youtube, abre o vídeo no navegador.
     */
    public void playYouTubeVideo(String url) {
        String idVideo = LinkUtils.recuperaIdVideoYoutube(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + idVideo));
        try {
            iniciar(intent);
        } catch (ActivityNotFoundException e) {
            openBrowser("http://www.youtube.com/watch?v=" + idVideo);
        }
    }

    /**
     * Abre a url no navegador.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        iniciar(intent);
    }

    /**
     * Densidade da tela (1.0 em mdpi, 2.0 em xhdpi).
     */
    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Fora de uma Activity (por exemplo, o contexto da aplicação) a tela precisa de uma nova task.
     * Um ContextWrapper (tema, fontes) em volta de uma Activity conta como Activity.
     */
    private void iniciar(Intent intent) {
        if (!possuiActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean possuiActivity(Context ctx) {
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return true;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return false;
    }
}
