package com.bravatec.stockcar.services.playme;

import android.os.AsyncTask;

import com.bravatec.stockcar.services.TaskResponse;
import com.bravatec.stockcar.services.TaskResult;
import com.bravatec.stockcar.services.playme.models.Channel;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Busca no serviço de rádio o canal cujo id é o primeiro parâmetro de execute. A resposta
 * chega ao TaskResult com o Channel em data, ou com data null em qualquer falha.
 */
public class ChannelTask extends AsyncTask<String, Void, TaskResponse> {

    /** Endereço dos canais no serviço de rádio: URL_CHANNELS + id. */
    public static final String URL_CHANNELS = "http://playme.example/channels/";

    private static final int TIMEOUT = 10000;

    private final TaskResult taskResult;

    public ChannelTask(TaskResult taskResult) {
        this.taskResult = taskResult;
    }

    @Override
    protected TaskResponse doInBackground(String... params) {
        TaskResponse taskResponse = new TaskResponse();

        try {
            String json = get(URL_CHANNELS + params[0]);
            taskResponse.setData(new Gson().fromJson(json, Channel.class));
        } catch (Exception e) {
            // Sem conexão, resposta de erro ou json inválido: data fica null
            taskResponse.setData(null);
        }

        return taskResponse;
    }

    @Override
    protected void onPostExecute(TaskResponse taskResponse) {
        if (taskResult != null) {
            taskResult.onTaskResult(this, taskResponse);
        }
    }

    /**
     * GET no endereço dado; devolve o corpo da resposta em UTF-8. Qualquer resposta fora de 2xx
     * vira IOException. Não pode ser chamado na main thread.
     */
    public static String get(String endereco) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endereco).openConnection();

        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestProperty("Accept", "application/json");

            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " em " + endereco);
            }

            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int lidos;
                while ((lidos = in.read(buffer)) != -1) {
                    out.write(buffer, 0, lidos);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
