package com.bravatec.stockcar.storage.cache;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Cache simples em arquivos, um arquivo por chave, na pasta "ACache" dentro de
 * context.getCacheDir(). Cada arquivo guarda na primeira linha o instante de expiração (em
 * milissegundos) e depois o valor, em UTF-8. Um valor expirado é apagado ao ser lido.
 */
public class ACache {

    private static final String PASTA = "ACache";
    private static final String UTF8 = "UTF-8";

    private final File pasta;

    private ACache(File pasta) {
        this.pasta = pasta;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), PASTA));
    }

    /**
     * Guarda o valor por "segundos" segundos, substituindo o que houver na chave.
     */
    public void put(String key, String value, int segundos) {
        long expiracao = System.currentTimeMillis() + segundos * 1000L;
        pasta.mkdirs();
        File arquivo = arquivo(key);
        OutputStream out = null;
        try {
            out = new FileOutputStream(arquivo);
            out.write((expiracao + "\n" + value).getBytes(UTF8));
        } catch (IOException e) {
            e.printStackTrace();
            arquivo.delete();
        } finally {
            fechar(out);
        }
    }

    /**
     * Retorna o valor da chave, ou null quando não existe, está expirado ou não pode ser lido.
     */
    public String getAsString(String key) {
        File arquivo = arquivo(key);
        if (!arquivo.exists()) {
            return null;
        }
        String conteudo = ler(arquivo);
        int quebra = conteudo == null ? -1 : conteudo.indexOf('\n');
        if (quebra < 0) {
            return null;
        }
        try {
            long expiracao = Long.parseLong(conteudo.substring(0, quebra));
            if (System.currentTimeMillis() >= expiracao) {
                arquivo.delete();
                return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return conteudo.substring(quebra + 1);
    }

    // A chave é codificada no nome do arquivo, para aceitar qualquer caractere.
    private File arquivo(String key) {
        try {
            return new File(pasta, URLEncoder.encode(key, UTF8));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String ler(File arquivo) {
        InputStream in = null;
        try {
            in = new FileInputStream(arquivo);
            byte[] bytes = new byte[(int) arquivo.length()];
            int lidos = 0;
            while (lidos < bytes.length) {
                int n = in.read(bytes, lidos, bytes.length - lidos);
                if (n < 0) {
                    break;
                }
                lidos += n;
            }
            return new String(bytes, 0, lidos, UTF8);
        } catch (IOException e) {
            return null;
        } finally {
            fechar(in);
        }
    }

    private static void fechar(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
