package com.bravatec.stockcar.servidor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * SUBSTITUTO das APIs reais que o app chama (etapas, pilotos, equipes, vídeos, notícias, rádio e
 * imagens), que não podem ser alcançadas aqui. Não é código do app: é usado pelos testes e pelo
 * comando de execução. Um arquivo hosts (stubs/hosts, passado com -Djdk.net.hosts.file) aponta os
 * nomes das APIs para 127.0.0.1, onde este servidor escuta na porta 80.
 *
 * Responde a partir do seu próprio arquivo de dados (dados.json, ao lado desta classe no class
 * path) e faz o trabalho de verdade: filtra por ano (temporada = ano corrente + "relativo"), busca
 * por id (404 para id desconhecido), calcula a classificação de pilotos e equipes a partir dos
 * resultados das etapas e gera um PNG de uma cor só para cada URL de imagem citada nos dados.
 *
 * Rotas (pelo caminho; as imagens pelo host imagens.example):
 *   GET /temporadas/{ano}/etapas            {"etapas":[...]}
 *   GET /etapas/{id}                        detalhes da etapa
 *   GET /temporadas/{ano}/pilotos           {"pilotos":[...]} na ordem da classificação
 *   GET /temporadas/{ano}/pilotos/{id}      {"piloto":{...}}
 *   GET /temporadas/{ano}/equipes           {"equipes":[...]} na ordem da classificação
 *   GET /temporadas/{ano}/equipes/{id}      {"equipe":{...}}
 *   GET /videos                             {"videos":[...]}
 *   GET /noticias                           {"resultados":[...]}
 *   GET /channels/{id}                      {"id","nome","streamUrl"}
 *   GET /channels/{id}/musica               {"artista","musica"} tocando agora
 *   GET /erro500/...                        500, para testar a falha do servidor
 */
public class ServidorApi {

    private static final String HOST_IMAGENS = "imagens.example";
    private static final Pattern TEMPORADA = Pattern.compile("/temporadas/(\\d+)/(etapas|pilotos|equipes)(?:/(\\d+))?");
    private static final Pattern ETAPA = Pattern.compile("/etapas/(\\d+)");
    private static final Pattern CANAL = Pattern.compile("/channels/([^/]+)(/musica)?");

    private static HttpServer servidor;
    private static JsonObject dados;
    private static final Set<String> imagens = new HashSet<String>();
    private static final Map<String, byte[]> pngs = new ConcurrentHashMap<String, byte[]>();
    private static volatile long inicioRelogio;
    private static volatile boolean falhar;

    /**
     * Sobe o servidor em 127.0.0.1:80 uma vez por JVM; as chamadas seguintes não fazem nada.
     * Todas as threads do servidor são daemon.
     */
    public static synchronized void iniciar() {
        if (servidor != null) {
            return;
        }
        try {
            Reader leitor = new InputStreamReader(ServidorApi.class.getResourceAsStream("dados.json"), StandardCharsets.UTF_8);
            dados = new Gson().fromJson(leitor, JsonObject.class);
            leitor.close();
            coletarImagens(dados);
            final HttpServer novo = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            novo.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange troca) throws IOException {
                    atender(troca);
                }
            });
            novo.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "servidor-api");
                t.setDaemon(true);
                return t;
            }));
            // O HttpServer cria a thread de despacho herdando o "daemon" de quem chama start().
            Thread partida = new Thread(novo::start);
            partida.setDaemon(true);
            partida.start();
            partida.join();
            inicioRelogio = System.currentTimeMillis();
            servidor = novo;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Não foi possível iniciar o servidor das APIs", e);
        }
    }

    /** Adianta o relógio do servidor, que decide a música tocando no canal. */
    public static synchronized void avancarRelogio(long segundos) {
        inicioRelogio -= segundos * 1000L;
    }

    /** Volta o relógio ao início da lista de músicas (a primeira música começa agora). */
    public static synchronized void reiniciarRelogio() {
        inicioRelogio = System.currentTimeMillis();
    }

    /** Com true, toda rota de API responde 500 (as imagens continuam sendo servidas). */
    public static void simularFalha(boolean ligada) {
        falhar = ligada;
    }

    private static void atender(HttpExchange troca) throws IOException {
        try {
            String caminho = troca.getRequestURI().getPath();
            String host = troca.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            if (!"GET".equals(troca.getRequestMethod())) {
                responder(troca, 405, erro("método não suportado"));
            } else if (HOST_IMAGENS.equalsIgnoreCase(host)) {
                if (imagens.contains(caminho)) {
                    enviar(troca, 200, "image/png", png(caminho));
                } else {
                    responder(troca, 404, erro("imagem não encontrada"));
                }
            } else if (falhar || caminho.startsWith("/erro500/")) {
                responder(troca, 500, erro("falha simulada do servidor"));
            } else {
                JsonElement resposta = rotear(caminho);
                responder(troca, resposta == null ? 404 : 200, resposta == null ? erro("não encontrado: " + caminho) : resposta);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            responder(troca, 500, erro(String.valueOf(e)));
        } finally {
            troca.close();
        }
    }

    /** Resposta da rota, ou null para 404. */
    private static JsonElement rotear(String caminho) {
        Matcher m;
        if ((m = TEMPORADA.matcher(caminho)).matches()) {
            JsonObject temporada = temporada(Integer.parseInt(m.group(1)));
            if (temporada == null) {
                return null;
            }
            String tipo = m.group(2);
            Integer id = m.group(3) == null ? null : Integer.valueOf(m.group(3));
            if (tipo.equals("etapas")) {
                return id == null ? objeto("etapas", etapas(temporada)) : null;
            }
            Classificacao c = new Classificacao(temporada);
            if (tipo.equals("pilotos")) {
                return id == null ? objeto("pilotos", c.pilotos(false)) : objeto("piloto", c.piloto(id, true));
            }
            return id == null ? objeto("equipes", c.equipes()) : objeto("equipe", c.equipe(id));
        }
        if ((m = ETAPA.matcher(caminho)).matches()) {
            return detalhesEtapa(Integer.parseInt(m.group(1)));
        }
        if ((m = CANAL.matcher(caminho)).matches()) {
            JsonObject canal = buscar(dados.getAsJsonArray("canais"), "id", m.group(1));
            if (canal == null) {
                return null;
            }
            return m.group(2) == null ? canal(canal) : musicaAtual(canal);
        }
        if (caminho.equals("/videos")) {
            return objeto("videos", dados.get("videos"));
        }
        if (caminho.equals("/noticias")) {
            JsonArray noticias = new JsonArray();
            for (JsonElement e : dados.getAsJsonArray("noticias")) {
                JsonObject n = copia(e.getAsJsonObject());
                n.addProperty("primeira_publicacao", anoCorrente() + "-" + n.get("primeira_publicacao").getAsString());
                noticias.add(n);
            }
            return objeto("resultados", noticias);
        }
        return null;
    }

    // ---- etapas

    private static JsonArray etapas(JsonObject temporada) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : temporada.getAsJsonArray("etapas")) {
            JsonObject etapa = etapa(temporada, e.getAsJsonObject());
            JsonObject resumo = new JsonObject();
            for (String campo : new String[]{"id", "etapa", "circuito", "data", "tracado", "grid"}) {
                resumo.add(campo, etapa.get(campo));
            }
            lista.add(resumo);
        }
        return lista;
    }

    private static JsonObject detalhesEtapa(int id) {
        for (JsonElement t : dados.getAsJsonArray("temporadas")) {
            JsonObject temporada = t.getAsJsonObject();
            JsonObject etapa = buscar(temporada.getAsJsonArray("etapas"), "id", id);
            if (etapa != null) {
                return etapa(temporada, etapa);
            }
        }
        return null;
    }

    /** Etapa completa: dados do circuito + data com o ano da temporada + grids calculados. */
    private static JsonObject etapa(JsonObject temporada, JsonObject bruta) {
        JsonObject circuito = buscar(dados.getAsJsonArray("circuitos"), "id", bruta.get("circuito").getAsString());
        JsonObject etapa = copia(circuito);
        for (Map.Entry<String, JsonElement> campo : bruta.entrySet()) {
            if (!campo.getKey().equals("circuito") && !campo.getKey().equals("resultado")) {
                etapa.add(campo.getKey(), campo.getValue());
            }
        }
        etapa.addProperty("id", bruta.get("id").getAsInt());
        etapa.addProperty("data", ano(temporada) + "-" + bruta.get("data").getAsString());
        JsonArray galeria = new JsonArray();
        for (JsonElement foto : circuito.getAsJsonArray("galeria")) {
            galeria.add(objeto("foto", foto));
        }
        etapa.add("galeria", galeria);
        JsonObject resultado = bruta.getAsJsonObject("resultado");
        etapa.add("gridChegada", grid(resultado, "chegada", true));
        etapa.add("gridLargada", grid(resultado, "largada", false));
        etapa.add("gridTreino", grid(resultado, "treino", false));
        etapa.add("grid", etapa.get("gridChegada"));
        return etapa;
    }

    /** Grid de uma sessão; só a chegada dá pontos. Vazio para etapa ainda não disputada. */
    private static JsonArray grid(JsonObject resultado, String sessao, boolean pontua) {
        JsonArray grid = new JsonArray();
        if (resultado == null) {
            return grid;
        }
        JsonArray ordem = resultado.getAsJsonArray(sessao);
        for (int i = 0; i < ordem.size(); i++) {
            JsonObject piloto = buscar(dados.getAsJsonArray("pilotos"), "id", ordem.get(i).getAsInt());
            JsonObject linha = new JsonObject();
            linha.addProperty("posicao", i + 1);
            linha.addProperty("piloto", piloto.get("nome").getAsString());
            linha.addProperty("numero", piloto.get("numero").getAsInt());
            linha.addProperty("pontos", pontua ? pontos(i) : 0);
            grid.add(linha);
        }
        return grid;
    }

    private static int pontos(int indiceChegada) {
        JsonArray tabela = dados.getAsJsonArray("pontuacao");
        return indiceChegada < tabela.size() ? tabela.get(indiceChegada).getAsInt() : 0;
    }

    // ---- classificação

    /** Classificação de uma temporada, somada dos resultados das suas etapas. */
    private static class Classificacao {
        final JsonObject temporada;
        final Map<Integer, int[]> somas = new LinkedHashMap<Integer, int[]>(); // id -> pontos, vitorias, poles
        final List<Integer> ordem = new ArrayList<Integer>();

        Classificacao(JsonObject temporada) {
            this.temporada = temporada;
            for (JsonElement id : temporada.getAsJsonArray("pilotos")) {
                somas.put(id.getAsInt(), new int[3]);
            }
            for (JsonElement e : temporada.getAsJsonArray("etapas")) {
                JsonObject resultado = e.getAsJsonObject().getAsJsonObject("resultado");
                if (resultado == null) {
                    continue;
                }
                JsonArray chegada = resultado.getAsJsonArray("chegada");
                for (int i = 0; i < chegada.size(); i++) {
                    somas.get(chegada.get(i).getAsInt())[0] += pontos(i);
                }
                somas.get(chegada.get(0).getAsInt())[1]++;
                somas.get(resultado.getAsJsonArray("largada").get(0).getAsInt())[2]++;
            }
            ordem.addAll(somas.keySet());
            // pontos, depois vitórias, depois o menor número de carro
            Collections.sort(ordem, Comparator.<Integer>comparingInt(id -> -somas.get(id)[0])
                    .thenComparingInt(id -> -somas.get(id)[1])
                    .thenComparingInt(id -> piloto(id).get("numero").getAsInt()));
        }

        static JsonObject piloto(int id) {
            return buscar(dados.getAsJsonArray("pilotos"), "id", id);
        }

        static JsonObject equipeDados(int id) {
            return buscar(dados.getAsJsonArray("equipes"), "id", id);
        }

        JsonArray pilotos(boolean detalhes) {
            JsonArray lista = new JsonArray();
            for (int id : ordem) {
                lista.add(piloto(id, detalhes));
            }
            return lista;
        }

        JsonObject piloto(int id, boolean detalhes) {
            if (!somas.containsKey(id)) {
                return null;
            }
            JsonObject base = piloto(id);
            int[] s = somas.get(id);
            JsonObject p = new JsonObject();
            for (String campo : new String[]{"id", "nome", "numero", "foto"}) {
                p.add(campo, base.get(campo));
            }
            p.addProperty("posicao", ordem.indexOf(id) + 1);
            p.addProperty("pontos", s[0]);
            p.addProperty("vitorias", s[1]);
            p.addProperty("poles", s[2]);
            p.add("equipe", equipeDados(base.get("equipe").getAsInt()).get("nome"));
            if (detalhes) {
                for (String campo : new String[]{"apelido", "tema", "capacete", "idade", "campeonatos", "titulos", "frase", "habilidades"}) {
                    p.add(campo, base.get(campo));
                }
                p.add("biografia", objeto("texto", base.get("biografia")));
                p.add("carro", objeto("foto", base.get("carro")));
            }
            return p;
        }

        JsonArray equipes() {
            List<JsonObject> lista = new ArrayList<JsonObject>();
            for (JsonElement e : dados.getAsJsonArray("equipes")) {
                JsonObject equipe = equipe(e.getAsJsonObject().get("id").getAsInt());
                if (equipe != null) {
                    lista.add(equipe);
                }
            }
            Collections.sort(lista, Comparator.comparingInt((JsonObject e) -> -e.get("pontos").getAsInt())
                    .thenComparingInt(e -> -e.get("vitorias").getAsInt())
                    .thenComparingInt(e -> e.get("id").getAsInt()));
            JsonArray resposta = new JsonArray();
            for (JsonObject equipe : lista) {
                resposta.add(equipe);
            }
            return resposta;
        }

        /** Equipe com os pilotos que ela tem nesta temporada (null se nenhum ou id desconhecido). */
        JsonObject equipe(int id) {
            JsonObject base = equipeDados(id);
            if (base == null) {
                return null;
            }
            JsonArray pilotos = new JsonArray();
            int pontos = 0;
            int vitorias = 0;
            for (int idPiloto : ordem) {
                JsonObject p = piloto(idPiloto);
                if (p.get("equipe").getAsInt() != id) {
                    continue;
                }
                int[] s = somas.get(idPiloto);
                JsonObject pe = new JsonObject();
                pe.add("nome", p.get("nome"));
                pe.add("numero", p.get("numero"));
                pe.addProperty("vitorias", s[1]);
                pe.addProperty("pontos", s[0]);
                pe.add("foto", p.get("foto"));
                pe.add("fotocarro", p.get("carro"));
                pilotos.add(pe);
                pontos += s[0];
                vitorias += s[1];
            }
            if (pilotos.size() == 0) {
                return null;
            }
            JsonObject equipe = new JsonObject();
            equipe.add("id", base.get("id"));
            equipe.add("nome", base.get("nome"));
            equipe.addProperty("pontos", pontos);
            equipe.addProperty("vitorias", vitorias);
            equipe.add("pilotos", pilotos);
            equipe.add("tema", base.get("tema"));
            equipe.add("ficha", base.get("ficha"));
            return equipe;
        }
    }

    // ---- rádio

    private static JsonObject canal(JsonObject canal) {
        JsonObject resposta = new JsonObject();
        resposta.add("id", canal.get("id"));
        resposta.add("nome", canal.get("nome"));
        resposta.addProperty("streamUrl", "http://playme.example/stream/" + canal.get("id").getAsString() + ".mp3");
        return resposta;
    }

    /** A música que toca agora: o tempo desde o início do relógio, em ciclo sobre a lista. */
    private static JsonObject musicaAtual(JsonObject canal) {
        JsonArray musicas = canal.getAsJsonArray("musicas");
        long total = 0;
        for (JsonElement m : musicas) {
            total += m.getAsJsonObject().get("duracao").getAsLong();
        }
        long t = Math.floorMod((System.currentTimeMillis() - inicioRelogio) / 1000L, total);
        for (JsonElement e : musicas) {
            JsonObject m = e.getAsJsonObject();
            t -= m.get("duracao").getAsLong();
            if (t < 0) {
                JsonObject resposta = new JsonObject();
                resposta.add("artista", m.get("artista"));
                resposta.add("musica", m.get("musica"));
                return resposta;
            }
        }
        throw new IllegalStateException("lista de músicas vazia");
    }

    // ---- imagens

    private static void coletarImagens(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> campo : e.getAsJsonObject().entrySet()) {
                coletarImagens(campo.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                coletarImagens(item);
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("http://" + HOST_IMAGENS + "/")) {
            imagens.add(e.getAsString().substring(("http://" + HOST_IMAGENS).length()));
        }
    }

    /** PNG 160x120 de uma cor só, escolhida pelo caminho (a mesma URL dá sempre a mesma cor). */
    private static byte[] png(String caminho) throws IOException {
        byte[] bytes = pngs.get(caminho);
        if (bytes == null) {
            BufferedImage imagem = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            int cor = Color.HSBtoRGB((caminho.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.85f);
            for (int y = 0; y < imagem.getHeight(); y++) {
                for (int x = 0; x < imagem.getWidth(); x++) {
                    imagem.setRGB(x, y, cor);
                }
            }
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            ImageIO.write(imagem, "png", saida);
            bytes = saida.toByteArray();
            pngs.put(caminho, bytes);
        }
        return bytes;
    }

    // ---- utilitários

    private static int anoCorrente() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private static int ano(JsonObject temporada) {
        return anoCorrente() + temporada.get("relativo").getAsInt();
    }

    private static JsonObject temporada(int ano) {
        for (JsonElement t : dados.getAsJsonArray("temporadas")) {
            if (ano(t.getAsJsonObject()) == ano) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject buscar(JsonArray lista, String campo, Object valor) {
        for (JsonElement e : lista) {
            JsonElement v = e.getAsJsonObject().get(campo);
            if (v != null && (valor instanceof Integer ? v.getAsInt() == (Integer) valor : v.getAsString().equals(valor))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject copia(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> campo : o.entrySet()) {
            c.add(campo.getKey(), campo.getValue());
        }
        return c;
    }

    private static JsonObject objeto(String campo, JsonElement valor) {
        if (valor == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add(campo, valor);
        return o;
    }

    private static JsonObject erro(String mensagem) {
        JsonObject o = new JsonObject();
        o.add("erro", new JsonPrimitive(mensagem));
        return o;
    }

    private static void responder(HttpExchange troca, int status, JsonElement corpo) throws IOException {
        enviar(troca, status, "application/json; charset=utf-8", corpo.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void enviar(HttpExchange troca, int status, String tipo, byte[] corpo) throws IOException {
        troca.getResponseHeaders().set("Content-Type", tipo);
        troca.sendResponseHeaders(status, corpo.length);
        OutputStream saida = troca.getResponseBody();
        saida.write(corpo);
        saida.close();
    }
}
