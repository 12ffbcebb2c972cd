package com.app.rewardappmlm;

import android.app.Application;

public class App extends Application {
}
