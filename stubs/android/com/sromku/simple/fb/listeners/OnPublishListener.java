// Stand-in do SDK Simple Facebook: resposta da publicação (o stand-in responde sem rede).
// Métodos vazios por padrão: quem usa sobrescreve só os que quer.
package com.sromku.simple.fb.listeners;

public abstract class OnPublishListener {

    public void onComplete(String response) {
    }

    public void onException(Throwable throwable) {
    }

    public void onFail(String reason) {
    }
}
