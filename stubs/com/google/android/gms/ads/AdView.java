// Stand-in for the ads SDK's banner view: no ad service is reached, and it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service exists here: the request is dropped and the view stays empty. */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
