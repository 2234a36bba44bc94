// Stand-in for the ad service's full-screen ad (the ad service is not rebuilt): a plain dialog.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd {
	private final Activity mActivity;

	public InterstitialAd(final Activity pActivity) {
		mActivity = pActivity;
	}

	public void show() {
		new AlertDialog.Builder(mActivity).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
	}
}
