// Stand-in for the ad service's banner (the ad service is not rebuilt): a plain grey strip that shows
// where the banner would be; the activity switches its visibility.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
		setBackgroundColor(Color.DKGRAY);
	}
}
