// Stand-in do tweet composer do Twitter Kit: show() entrega o texto ao sistema como um
// ACTION_SEND (text/plain, EXTRA_TEXT), sem SDK e sem rede.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public class TweetComposer {

    public static class Builder {
        private final Context context;
        private String text;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public void show() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);

            // Fora de uma Activity o sistema exige uma nova task
            if (!temActivity(context)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }

        // O contexto pode ser um wrapper (ex.: o contexto com tema da toolbar) de uma Activity
        private static boolean temActivity(Context context) {
            while (context != null) {
                if (context instanceof Activity) {
                    return true;
                }
                if (!(context instanceof ContextWrapper)) {
                    return false;
                }
                Context base = ((ContextWrapper) context).getBaseContext();
                if (base == context) {
                    return false;
                }
                context = base;
            }
            return false;
        }
    }
}
