/*
 * Calls parent d with ia.a().b() unless its f is set, then always calls parent a likewise.
 */
package com.flurry.android.monolithic.sdk.impl;

class fc extends jf {
    final fb a;

    fc(fb parent) {
        this.a = parent;
    }

    @Override
    public void a() {
        if (!this.a.f) {
            this.a.d(ia.a().b());
        }
        this.a.a(ia.a().b());
    }
}
