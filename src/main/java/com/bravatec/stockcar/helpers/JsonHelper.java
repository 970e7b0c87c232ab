package com.bravatec.stockcar.helpers;

import android.content.Context;

import com.bravatec.stockcar.services.stockcar.models.etapa.GridEtapa;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Conversões de JSON usadas pelas telas.
 */
public class JsonHelper {

    /**
     * Lê um arquivo da pasta assets e retorna o conteúdo como texto UTF-8, ou null se não puder
     * ser lido.
     */
    public static String jsonToStringFromAssetFolder(String nomeArquivo, Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(nomeArquivo);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int lidos;
            while ((lidos = in.read(buffer)) != -1) {
                out.write(buffer, 0, lidos);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String convertToJson(Object objeto) {
        return new Gson().toJson(objeto);
    }

    /**
     * Inverso de convertToJson para uma lista de GridEtapa.
     */
    public static List<GridEtapa> convertJsonToGridEtapa(String json) {
        return new Gson().fromJson(json, new TypeToken<List<GridEtapa>>() {}.getType());
    }
}
