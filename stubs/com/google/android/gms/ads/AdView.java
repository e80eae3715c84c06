/*
 * Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a plain local replacement
 * with no network, so the app's ad code runs here. Only the members the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner's place in a layout; it shows nothing. */
public final class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
