// Stand-in de uma classe interna do SDK do Flurry, só para compilar fc: o relógio (b() é a
// hora atual em ms).
package com.flurry.android.monolithic.sdk.impl;

class ia {
    private static final ia instancia = new ia();

    static ia a() {
        return instancia;
    }

    long b() {
        return System.currentTimeMillis();
    }
}
