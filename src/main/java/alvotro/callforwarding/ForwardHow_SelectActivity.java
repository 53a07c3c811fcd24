/*
 * Menu screen with four image buttons, each of which opens one of ForwardHow_ActiveService,
 * ForwardHow_StopService, ForwardHow_StopServiceInstant or ForwardHow_Help and then calls showAd
 * on an Appnext interstitial loaded in onCreate. When a network is up it also loads a Facebook
 * native ad into a container beneath an exit area. Back runs AdCleaner.clear, starts
 * ForwardHow_StartActivity and finishes this screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.NativeAd;

import unnamed.BaseActivity;
import unnamed.SelectNativeAdListener;

public class ForwardHow_SelectActivity extends BaseActivity implements View.OnClickListener{

    public ImageView btnStart,btnStop, btnStopInstant, btnHelp;
    /**
     * Created in onCreate before any button gets its click listener, so onClick never reaches it
     * while it is still null.
     */
    public Interstitial interstitialAd;
    public NativeAd nativeAd;
    public FrameLayout exit;
    public LinearLayout adContainer;
    public TextView adsLoadingText;
    public OnAdLoaded onAdLoadedCallback;
    public OnAdError onAdErrorCallback;
    public OnAdClosed onAdClosedCallback;
    public OnAdClicked onAdClickedCallback;

    @Override
    public void onBackPressed() {
        AdCleaner.clear();
        startActivity(new Intent(getApplicationContext(),ForwardHow_StartActivity.class));
        finish();
    }

    /**
     * Views are told apart by id; every branch starts its target screen first and then calls
     * showAd, with no check here that the ad has loaded, and a click on any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.forward_start_service:
                startActivity(new Intent(getApplicationContext(), ForwardHow_ActiveService.class));
                interstitialAd.showAd();
                break;

            case R.id.forward_stop_service:
                startActivity(new Intent(getApplicationContext(), ForwardHow_StopService.class));
                interstitialAd.showAd();
                break;

            case R.id.forward_stop_service_instant:
                startActivity(new Intent(getApplicationContext(), ForwardHow_StopServiceInstant.class));
                interstitialAd.showAd();
                break;

            case R.id.forward_help:
                startActivity(new Intent(getApplicationContext(), ForwardHow_Help.class));
                interstitialAd.showAd();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.forwardhow_select);

            // Both views are looked up whatever the network state, because the offline branch
            // below still has to hide the exit area.
            exit =findViewById(R.id.exit);
            adsLoadingText = findViewById(R.id.ads_loading);
        // Without a network the exit area is set to GONE and no native ad is requested; with one,
        // the ad container is shown and the ad loaded with this activity passed to its listener.
        if(isNetworkAvailable()) {
            exit.setVisibility(View.VISIBLE);
            adContainer = findViewById(R.id.forward_native_ad_container);
            if (isNetworkAvailable()) {
                adContainer.setVisibility(View.VISIBLE);
                nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
                nativeAd.setAdListener(new SelectNativeAdListener(this));
                nativeAd.loadAd();

            }  else {
                adContainer.setVisibility(View.GONE);
            }
        }
        else {
            exit.setVisibility(View.GONE);
        }

        // Appnext is initialised before the Interstitial below is built.
        Appnext.init(this);
        // All four callbacks have empty bodies, so loading, errors, closing and clicks change
        // nothing on this screen; they are kept in fields as well as set on the ad.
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
        // The ad unit id comes from a string resource, and the callbacks are attached before
        // loadAd is called.
        interstitialAd = new Interstitial(this,getResources().getString(R.string.appnext_interstitial));
        interstitialAd.setOnAdClickedCallback(onAdClickedCallback);
        interstitialAd.setOnAdClosedCallback(onAdClosedCallback);
        interstitialAd.setOnAdErrorCallback(onAdErrorCallback);
        interstitialAd.setOnAdLoadedCallback(onAdLoadedCallback);
        interstitialAd.setBackButtonCanClose(true);
        interstitialAd.loadAd();




        // Each button sends its clicks to this activity's onClick, so the ids looked up here must
        // match the cases there.
        btnStart=findViewById(R.id.forward_start_service);
        btnStart.setOnClickListener(this);

        btnStop=findViewById(R.id.forward_stop_service);
        btnStop.setOnClickListener(this);

        btnStopInstant=findViewById(R.id.forward_stop_service_instant);
        btnStopInstant.setOnClickListener(this);

        btnHelp=findViewById(R.id.forward_help);
        btnHelp.setOnClickListener(this);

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
