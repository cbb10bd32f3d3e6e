// Stand-in for the 360 game SDK's result callback (a sign-in service, not rebuilt).
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {

	void onFinished(String data);
}
