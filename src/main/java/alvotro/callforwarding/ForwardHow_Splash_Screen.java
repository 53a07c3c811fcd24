/*
 * Splash screen that registers a test device with Facebook Audience Network, starts loading an
 * Appnext interstitial, and after 6000 ms opens ForwardHow_StartActivity, asks the interstitial to
 * show and finishes itself. The Handler is kept in a field so that onDestroy can drop the step if
 * it is still pending.
 */
package alvotro.callforwarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.AdSettings;

import unnamed.BaseActivity;

public class ForwardHow_Splash_Screen extends BaseActivity {
    public Interstitial interstitialAd;

    public OnAdLoaded onAdLoadedCallback;
    public OnAdError onAdErrorCallback;
    public OnAdClosed onAdClosedCallback;
    public OnAdClicked onAdClickedCallback;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forwardhow_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The device id comes from a string resource; requests from a matching device are served
        // as test ads.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));
        Appnext.init(this);
        // The four callbacks have empty bodies, so ad events cause nothing on this screen.
        onAdLoadedCallback = new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerId) {
            }
        };
        onAdErrorCallback = new OnAdError() {
            @Override
            public void adError(String error) {
            }
        };
        onAdClosedCallback = new OnAdClosed() {
            @Override
            public void onAdClosed() {
            }
        };
        onAdClickedCallback = new OnAdClicked() {
            @Override
            public void adClicked() {
            }
        };
        interstitialAd = new Interstitial(this,getResources().getString(R.string.appnext_interstitial));
        interstitialAd.setOnAdClickedCallback(onAdClickedCallback);
        interstitialAd.setOnAdClosedCallback(onAdClosedCallback);
        interstitialAd.setOnAdErrorCallback(onAdErrorCallback);
        interstitialAd.setOnAdLoadedCallback(onAdLoadedCallback);
        interstitialAd.setBackButtonCanClose(true);
        interstitialAd.loadAd();

        // new Handler() binds to the looper of the calling thread, here the main thread, so the
        // Runnable later runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ForwardHow_Splash_Screen.this, ForwardHow_StartActivity.class));
                // The ad has at most the 6000 ms since loadAd to load before showAd is called.
                interstitialAd.showAd();
                // finish keeps the splash off the back stack, so back from the start screen does
                // not return here.
                finish();


            }
        }, 6000);

    }

    @Override
    protected void onDestroy() {
        // A splash that is closed before the 6000 ms are up opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
