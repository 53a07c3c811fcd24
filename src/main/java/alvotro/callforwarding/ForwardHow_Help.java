/*
 * Help screen that starts loading a full-screen Facebook interstitial at once and, when a network
 * is up, also loads a native ad in a container under an exit area. On back it runs
 * AdCleaner.clear, starts ForwardHow_SelectActivity, and shows the interstitial only if it has
 * finished loading by then.
 */
package alvotro.callforwarding;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import unnamed.BaseActivity;
import unnamed.HelpInterstitialListener;
import unnamed.HelpNativeAdListener;

public class ForwardHow_Help extends BaseActivity{

    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public FrameLayout exit;
    public LinearLayout adContainer;
    public TextView adsLoadingText;

    @Override
    public void onBackPressed() {
        AdCleaner.clear();
        startActivity(new Intent(getApplicationContext(),ForwardHow_SelectActivity.class));
        // The null check covers a back press before onCreate has assigned the ad; isAdLoaded makes
        // a back press before the ad arrives move on without any ad.
        if(interstitialAd!=null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.forwardhow_help);

        // The interstitial is requested whatever the network state, unlike the native ad below.
        interstitialAd=new InterstitialAd(this,getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new HelpInterstitialListener(this));
        interstitialAd.loadAd();


        exit=findViewById(R.id.exit);
        adsLoadingText = findViewById(R.id.ads_loading);
        // Without a network both the exit area and its ad stay hidden; with one, the ad container
        // is shown and the native ad requested with this activity passed to its listener.
        if(isNetworkAvailable()) {
            exit.setVisibility(View.VISIBLE);
            adContainer = findViewById(R.id.forward_native_ad_container);
            if (isNetworkAvailable()) {
                adContainer.setVisibility(View.VISIBLE);
                nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
                nativeAd.setAdListener(new HelpNativeAdListener(this));
                nativeAd.loadAd();

            }  else {
                adContainer.setVisibility(View.GONE);
            }
        }
        else {
            exit.setVisibility(View.GONE);
        }

    }
    /**
     * Returns false when getActiveNetworkInfo gives null; a network that is still connecting
     * counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }
}
