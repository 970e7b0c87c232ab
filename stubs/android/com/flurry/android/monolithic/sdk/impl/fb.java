// Stand-in de uma classe interna do SDK do Flurry, só para compilar fc: a sessão, que
// registra o início (d, uma vez, marcando f) e o último instante de atividade (a).
package com.flurry.android.monolithic.sdk.impl;

class fb {
    boolean f;
    long inicio;
    long ultimo;

    void d(long tempo) {
        this.inicio = tempo;
        this.f = true;
    }

    void a(long tempo) {
        this.ultimo = tempo;
    }
}
