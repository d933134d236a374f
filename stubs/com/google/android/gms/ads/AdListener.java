// Stand-in for the ads SDK's listener: the callbacks the screens override, never called, as no ad loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
