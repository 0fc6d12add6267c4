package com.dalvarel.android.apps.busagent;

import android.os.AsyncTask;

public abstract class AsyncTaskSimple<Params,Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private Exception exception;

    /**
     * Any Exception from runInBackground is kept and reported later on the UI thread; the result
     * is then null.
     */
    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return runInBackground(params);
        } catch (Exception e) {
            exception = e;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Result result) {
        if (exception != null) {
            onException(exception);
        } else {
            onSuccess(result);
         }
    }

    /**
     * Run the task code here. this is similar to doInBackground()
     */
    protected abstract Result runInBackground(Params... params);

    /**
     * Called when Successfully finished
     */
    protected abstract void onSuccess(Result result);

    /**
     * Called when an exception occurrs
     */
    protected void onException(Exception exception) {

    }
}
