package com.bravatec.stockcar.util;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryUtil {

    private static Map<String,String> parametros;

    public static void logCommonEvent(String nomeTela){

        FlurryAgent.logEvent(nomeTela);

    }

    /**
     * Logs an event named nomeEvento with a single parameter, key nomeParam and value valorParam.
     * The map is replaced on each call.
     */
    public static void logParamEvent(String nomeParam, String valorParam, String nomeEvento, boolean timed){

        parametros = new HashMap<String,String>();
        parametros.put(nomeParam, valorParam);

        FlurryAgent.logEvent(nomeEvento, parametros, timed);

    }


}
