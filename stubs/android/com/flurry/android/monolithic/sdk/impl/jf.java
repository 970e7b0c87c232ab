// Stand-in de uma classe interna do SDK do Flurry, só para compilar fc: uma tarefa com a().
package com.flurry.android.monolithic.sdk.impl;

abstract class jf {
    public abstract void a();
}
