// Stand-in do SDK Simple Facebook: login, permissões e publicação sem rede; cada passo responde
// na hora pelo listener com o resultado escolhido (padrão SUCESSO) e guarda o último Feed publicado.
package com.sromku.simple.fb;

import android.app.Activity;
import android.content.Intent;

import com.sromku.simple.fb.entities.Feed;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnNewPermissionsListener;
import com.sromku.simple.fb.listeners.OnPublishListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Os testes escolhem o resultado de cada passo com setResultadoLogin / setResultadoPermissoes /
 * setResultadoPublicacao, leem o último Feed com getUltimoFeed() e voltam ao padrão com limpar().
 */
public class SimpleFacebook {

    /** Como cada passo responde. */
    public enum Resultado {
        /** onLogin / onSuccess / onComplete */
        SUCESSO,
        /** onCancel (login e permissões); a publicação responde onFail("Canceled by user") */
        CANCELADO,
        /** onFail(MOTIVO_FALHA) */
        FALHA,
        /** onException(new RuntimeException(MOTIVO_FALHA)) */
        EXCECAO
    }

    public static final String ACCESS_TOKEN = "stand-in-access-token";
    public static final String MOTIVO_CANCELADO = "Canceled by user";
    public static final String MOTIVO_FALHA = "Stand-in failure";

    private static SimpleFacebook instance;

    private static Resultado resultadoLogin = Resultado.SUCESSO;
    private static Resultado resultadoPermissoes = Resultado.SUCESSO;
    private static Resultado resultadoPublicacao = Resultado.SUCESSO;
    private static Feed ultimoFeed;
    private static int publicacoes;

    private final List<Permission> permissoes = new ArrayList<Permission>();
    private boolean logado;

    private SimpleFacebook() {
    }

    public static synchronized SimpleFacebook getInstance() {
        if (instance == null) {
            instance = new SimpleFacebook();
        }
        return instance;
    }

    public static SimpleFacebook getInstance(Activity activity) {
        return getInstance();
    }

    /** Nada sai do app, então não há resultado de activity a tratar. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void login(OnLoginListener onLoginListener) {
        switch (resultadoLogin) {
            case SUCESSO:
                logado = true;
                if (!permissoes.contains(Permission.PUBLIC_PROFILE)) {
                    permissoes.add(Permission.PUBLIC_PROFILE);
                }
                onLoginListener.onLogin(ACCESS_TOKEN, new ArrayList<Permission>(permissoes),
                        new ArrayList<Permission>());
                break;
            case CANCELADO:
                onLoginListener.onCancel();
                break;
            case FALHA:
                onLoginListener.onFail(MOTIVO_FALHA);
                break;
            default:
                onLoginListener.onException(new RuntimeException(MOTIVO_FALHA));
                break;
        }
    }

    public void requestNewPermissions(Permission[] permissions, OnNewPermissionsListener onNewPermissionsListener) {
        if (!logado) {
            onNewPermissionsListener.onFail("Not logged in");
            return;
        }

        switch (resultadoPermissoes) {
            case SUCESSO:
                for (Permission permission : permissions) {
                    if (!permissoes.contains(permission)) {
                        permissoes.add(permission);
                    }
                }
                onNewPermissionsListener.onSuccess(ACCESS_TOKEN, Arrays.asList(permissions),
                        new ArrayList<Permission>());
                break;
            case CANCELADO:
                onNewPermissionsListener.onCancel();
                break;
            case FALHA:
                onNewPermissionsListener.onFail(MOTIVO_FALHA);
                break;
            default:
                onNewPermissionsListener.onException(new RuntimeException(MOTIVO_FALHA));
                break;
        }
    }

    public void publish(Feed feed, boolean withDialog, OnPublishListener onPublishListener) {
        if (!logado || !permissoes.contains(Permission.PUBLISH_ACTION)) {
            onPublishListener.onFail("Missing publish permission");
            return;
        }

        switch (resultadoPublicacao) {
            case SUCESSO:
                ultimoFeed = feed;
                publicacoes++;
                onPublishListener.onComplete("stand-in-post-" + publicacoes);
                break;
            case CANCELADO:
                onPublishListener.onFail(MOTIVO_CANCELADO);
                break;
            case FALHA:
                onPublishListener.onFail(MOTIVO_FALHA);
                break;
            default:
                onPublishListener.onException(new RuntimeException(MOTIVO_FALHA));
                break;
        }
    }

    //region Para os testes

    public static void setResultadoLogin(Resultado resultado) {
        resultadoLogin = resultado;
    }

    public static void setResultadoPermissoes(Resultado resultado) {
        resultadoPermissoes = resultado;
    }

    public static void setResultadoPublicacao(Resultado resultado) {
        resultadoPublicacao = resultado;
    }

    /** O último Feed publicado com sucesso; null se nenhum. */
    public static Feed getUltimoFeed() {
        return ultimoFeed;
    }

    /** Volta tudo ao padrão: deslogado, todos os passos com SUCESSO, nenhum Feed publicado. */
    public static synchronized void limpar() {
        resultadoLogin = Resultado.SUCESSO;
        resultadoPermissoes = Resultado.SUCESSO;
        resultadoPublicacao = Resultado.SUCESSO;
        ultimoFeed = null;
        publicacoes = 0;
        if (instance != null) {
            instance.logado = false;
            instance.permissoes.clear();
        }
    }

    //endregion
}
