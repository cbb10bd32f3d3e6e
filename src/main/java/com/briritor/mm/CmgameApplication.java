/*
 * Application subclass whose onCreate override is empty, so no setup runs here when the app
 * starts.
 */
package com.briritor.mm;

import android.app.Application;

public class CmgameApplication extends Application{

    @Override
    public void onCreate() {
    }

}
