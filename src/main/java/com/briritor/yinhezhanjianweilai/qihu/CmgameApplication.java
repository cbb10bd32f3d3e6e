/*
 * At process start, initializes the dcLoader payment SDK once with a listener that ignores
 * results, then tries to load a native library and logs any Exception.
 */
package com.briritor.yinhezhanjianweilai.qihu;

import android.app.Application;
import android.util.Log;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application {

    @Override
    public void onCreate() {
        Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
            @Override
            public void PayResult(String paycode, int flag, int flag2, String error) {

            }
        });

        try
        {
            System.loadLibrary("");
        }
        catch (Exception e)
        {
            Log.e("", e.getMessage());
        }
    }

}
