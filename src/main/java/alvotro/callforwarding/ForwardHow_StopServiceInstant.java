/*
 * Screen that loads a native banner ad when a network is up and whose phoneCall opens the dialer
 * prefilled with a fixed code; no user input is read. Back runs AdCleaner.clear, starts
 * ForwardHow_SelectActivity and finishes this screen.
 */
package alvotro.callforwarding;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;

import unnamed.BaseActivity;
import unnamed.StopServiceInstantAdListener;

public class ForwardHow_StopServiceInstant extends BaseActivity {

    public NativeBannerAd nativeBannerAd;
    public TextView adsLoadingText;
    public RelativeLayout nativeBannerContainer;
    public LinearLayout adContainer;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // finish removes this screen so it does not stay beneath the select screen.
        AdCleaner.clear();
        startActivity(new Intent(getApplicationContext(),ForwardHow_SelectActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.forwardhow_stopserviceinstant);
        adsLoadingText = findViewById(R.id.text_ads);
        progressBar = findViewById(R.id.progreesBar);
        nativeBannerContainer = findViewById(R.id.relative_native_banner);
        // Offline, the banner area is set to GONE; online, the progress bar and loading text are
        // shown while the ad loads, with this activity passed to its listener.
        if (isNetworkAvailable()) {
            nativeBannerContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            adsLoadingText.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));
            adContainer = findViewById(R.id.native_banner_ad_container_sipguide1);
            nativeBannerAd.setAdListener(new StopServiceInstantAdListener(this));
            nativeBannerAd.loadAd();
        }

        else {

            nativeBannerContainer.setVisibility(View.GONE);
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
    public void phoneCall(View v) {
        // Uri.encode escapes each '#' and keeps digits: "#21#" becomes "%2321%23", so the leading
        // '#' is not read as a URI fragment marker.
        String ussd = Uri.encode("#21#");
        // ACTION_DIAL only prefills the dialer; the user still has to press call.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:"+ussd));
        startActivity(i);
    }
}
