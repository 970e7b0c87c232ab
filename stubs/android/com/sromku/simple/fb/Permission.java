// Stand-in do SDK Simple Facebook: as permissões que o app pede (sem rede, nada é concedido de
// verdade).
package com.sromku.simple.fb;

public enum Permission {
    PUBLIC_PROFILE,
    PUBLISH_ACTION
}
