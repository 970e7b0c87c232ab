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
     * Logs an event named valorParam with a single parameter, key eventName and value parametro.
     * The map is replaced on each call.
     */
    public static void logParamEvent(String eventName, String parametro, String valorParam, boolean timed){

        parametros = new HashMap<String,String>();
        parametros.put(eventName, parametro);

        FlurryAgent.logEvent(valorParam, parametros, timed);

    }


}
