package com.bravatec.stockcar.services.stockcar.models.etapa;

/**
 * Vencedor anterior do circuito; anos é texto, por exemplo "2012, 2014".
 */
public class Vencedor {

    private String piloto;
    private String anos;

    public String getPiloto() {
        return piloto;
    }

    public void setPiloto(String piloto) {
        this.piloto = piloto;
    }

    public String getAnos() {
        return anos;
    }

    public void setAnos(String anos) {
        this.anos = anos;
    }
}
