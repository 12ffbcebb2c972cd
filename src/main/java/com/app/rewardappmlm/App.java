package com.app.rewardappmlm;

import android.app.Application;

import models.AppSettings;
import utils.PrefManager;

public class App extends Application {
    /** The settings the backend sent at start (Splash replaces them); defaults until then. */
    public static AppSettings settings = new AppSettings();
    /** The signed-in user's session. */
    public static PrefManager session;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new PrefManager(this);
    }
}
