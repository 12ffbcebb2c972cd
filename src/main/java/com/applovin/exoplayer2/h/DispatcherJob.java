package com.applovin.exoplayer2.h;

import app.survey.BackgroundDispatcher;
import app.survey.Result;
import kotlin.jvm.functions.Function1;
import tasks.Task;

/**
 * The survey SDK's dispatcher job (placed in this package by the minifier, not an AppLovin class):
 * runs the task on its input and hands the result to the callback.
 */
public final class DispatcherJob implements Runnable {
    public final Task task;
    public final Object input;
    public final BackgroundDispatcher dispatcher;
    public final Function1 callback;
    public final int kind;

    public DispatcherJob(Task task, Object input, BackgroundDispatcher dispatcher, Function1 callback, int kind) {
        this.task = task;
        this.input = input;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Result result = task.run(input);
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
