/*
 * Stores any object as a JSON string through ACache with a seven-day lifetime and reads it back
 * into a given class or generic type. A lazily created, double-checked singleton keeps the Context
 * from the first call to with.
 */
package com.bravatec.stockcar.storage.cache;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class Cache {
	private Context mContext;
	private static volatile Cache instance;

	private Cache(Context context) {
		mContext = context;
	}

	public static Cache with(Context context) {
		if (instance == null) {
			synchronized (Cache.class) {
				if (instance == null) {
					// Only the first caller's context is kept; later calls to with ignore their
					// argument and get this same instance.
					instance = new Cache(context);
				}
			}
		}
		return instance;
	}

	public void saveCache(String key, Object object) {
		Gson gson = new Gson();
		// Validade de 7 dias, em segundos
		ACache.get(mContext).put(key, gson.toJson(object), 604800);
	}

	public <T> T readCache(String key, Class<T> className) {
		Gson gson = new Gson();
		String json = ACache.get(mContext).getAsString(key);
		return gson.fromJson(json, className);
	}

	public <T> T readCache(String key, Type type){
		Gson gson = new Gson();
		String json = ACache.get(mContext).getAsString(key);
		return gson.fromJson(json, type);
	}
}
