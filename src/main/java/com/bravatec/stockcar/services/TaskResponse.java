package com.bravatec.stockcar.services;

/**
 * Resposta de uma task: data é null quando a task falhou.
 */
public class TaskResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
