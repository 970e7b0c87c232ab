package com.bravatec.stockcar.services.stockcar.models.etapa;

/**
 * Horários da etapa: os da corrida (abertura dos portões e largada) e o do treino livre.
 * Qualquer hora pode vir null quando ainda não foi divulgada; a tela mostra "N/D" nesse caso.
 */
public class Horario {

    private Corrida corrida;
    private Treino treino;

    public Corrida getCorrida() {
        return corrida;
    }

    public void setCorrida(Corrida corrida) {
        this.corrida = corrida;
    }

    public Treino getTreino() {
        return treino;
    }

    public void setTreino(Treino treino) {
        this.treino = treino;
    }

    /**
     * Horários do dia da corrida, como texto ("HH:mm").
     */
    public static class Corrida {

        private String abertura_portao;
        private String hora;

        public String getAbertura_portao() {
            return abertura_portao;
        }

        public void setAbertura_portao(String abertura_portao) {
            this.abertura_portao = abertura_portao;
        }

        public String getHora() {
            return hora;
        }

        public void setHora(String hora) {
            this.hora = hora;
        }
    }

    /**
     * Horário do treino livre, como texto ("HH:mm").
     */
    public static class Treino {

        private String hora;

        public String getHora() {
            return hora;
        }

        public void setHora(String hora) {
            this.hora = hora;
        }
    }
}
