package com.bravatec.stockcar.services;

import android.os.AsyncTask;

/**
 * Recebe, na main thread, a resposta de uma task.
 */
public interface TaskResult {
    void onTaskResult(AsyncTask<?, ?, ?> task, TaskResponse taskResponse);
}
