/*
 * Shows a screen with a phone number field and, when a network is up, a native banner ad.
 * phoneCall reads the typed number, requires exactly ten characters, and opens the dialer
 * prefilled with a code built around that number; nothing is dialled until the user presses call.
 * Back runs AdCleaner.clear, starts ForwardHow_SelectActivity and finishes this screen.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeBannerAd;

import unnamed.BannerAdListener;
import unnamed.BaseActivity;

public class ForwardHow_ActiveService extends BaseActivity {
    /**
     * The fields are public, so any class in the program can read or replace these views and the
     * ad.
     */
    public EditText edPhone;
    public NativeBannerAd nativeBannerAd;
    public TextView adsLoadingText;
    public RelativeLayout nativeBannerContainer;
    public LinearLayout adContainer;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        AdCleaner.clear();
        startActivity(new Intent(getApplicationContext(), ForwardHow_SelectActivity.class));
        // finish removes this screen so it does not stay beneath the screen just started.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.forwardhow_activeservice);
        adsLoadingText = findViewById(R.id.text_ads);
        progressBar = findViewById(R.id.progreesBar);
        nativeBannerContainer = findViewById(R.id.relative_native_banner);
        // The ad views are shown and the banner requested only when a network is active or
        // connecting; otherwise the whole banner area is set to GONE, so it also takes no space in
        // the layout.
        if (isNetworkAvailable()) {
            nativeBannerContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            adsLoadingText.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));
            adContainer =  findViewById(R.id.native_banner_ad_container_sipguide1);
            nativeBannerAd.setAdListener(new BannerAdListener(this));
            nativeBannerAd.loadAd();
        }
        else {
            nativeBannerContainer.setVisibility(View.GONE);
        }


        edPhone = findViewById(R.id.forward_enter_number);

    }

    /**
     * getActiveNetworkInfo gives null when there is no default network, which yields false; a
     * network that is still connecting already counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }

    public void phoneCall(View v) {

        String enterNumber=edPhone.getText().toString();
        // Only the length is checked: "9876543210" passes, while "+919876543210" (13 characters)
        // or an empty field shows the toast.
        if(enterNumber.length()!=10)
        {
            Toast.makeText(getApplicationContext(),"Enter Valid Mobile Number",Toast.LENGTH_SHORT).show();
        }else {

            // Only the trailing '#' is percent-encoded, because an unescaped '#' in a URI starts a
            // fragment and would be cut off: "9876543210" becomes "**21*9876543210%23".
            String ussd = "**21*" + enterNumber + Uri.encode("#");
            // ACTION_DIAL only fills the dialer with the string and needs no call permission.
            Intent intentPhoneCall = new Intent(Intent.ACTION_DIAL);
            intentPhoneCall.setData(Uri.parse("tel:" + ussd));
            startActivity(intentPhoneCall);
        }



    }

}
