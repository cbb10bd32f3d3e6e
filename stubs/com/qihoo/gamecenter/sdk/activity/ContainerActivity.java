// Stand-in for the 360 game SDK's screens (a sign-in service, not rebuilt): the quit screen
// (function_code 2050) asks "back to game" or "quit" and reports {"which":1} or {"which":2} to
// Matrix's kept callback; any other screen shows nothing and finishes.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

public class ContainerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getIntExtra("function_code", 0) != 2050) {
			finish();
			return;
		}
		new AlertDialog.Builder(this)
			.setNegativeButton("Back to game", report(1))
			.setPositiveButton("Quit", report(2))
			.show();
	}

	private DialogInterface.OnClickListener report(final int which) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int button) {
				finish();
				Matrix.s_callback.onFinished("{\"which\":" + which + "}");
			}
		};
	}
}
