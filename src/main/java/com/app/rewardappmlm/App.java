package com.app.rewardappmlm;

import android.app.Application;

import utils.PrefManager;

public class App extends Application {
    public static PrefManager session;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new PrefManager(this);
    }
}
