package com.bravatec.stockcar;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bravatec.stockcar.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Comando de início do app (README): sobe o servidor substituto, abre a HomeActivity no
 * Robolectric, espera as notícias, grava target/inicio.png e imprime os textos da tela.
 * Não é um teste da suíte: o surefire só o roda quando pedido por -Dtest=Inicio.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Inicio extends TesteBase {

    @Test
    public void iniciar() throws Exception {
        HomeActivity home = abrirHome();
        // As imagens do Picasso chegam depois das respostas
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View tela = home.getWindow().getDecorView();
        tela.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tela.layout(0, 0, 480, 800);
        Bitmap imagem = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(imagem));
        File arquivo = new File("target/inicio.png");
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Tela gravada em " + arquivo.getAbsolutePath());
        for (String texto : textos(tela)) {
            System.out.println(texto);
        }
    }
}
