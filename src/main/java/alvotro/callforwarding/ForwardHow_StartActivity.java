/*
 * Home screen with four controls: start opens ForwardHow_SelectActivity, the more-apps and rate
 * controls open Play pages, and privacy opens a web page. The last three check for a network first
 * and show a toast instead when none is active. Back shows a yes/no dialog; yes finishes every
 * activity of this task that shares this activity's affinity.
 */
package alvotro.callforwarding;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import unnamed.BaseActivity;
import unnamed.UriBuilder;

public class ForwardHow_StartActivity extends BaseActivity{
    public LinearLayout btnStartLL, btnMoreApps;
    public ImageView btnRate, btnPrivacy;


    @Override
    public void onBackPressed() {
        // Back opens a custom dialog instead of leaving at once; it has no title bar and a
        // transparent window background, so only the layout's own shape shows.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forwardhow_dialog);
        // Cancelable, so the back key closes the dialog the same way "no" does.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnYes = dialog.findViewById(R.id.box_yes);
        Button btnNo = dialog.findViewById(R.id.box_no);
        btnYes.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity; the dialog is then dismissed before its activity goes
                // away.
                finish();
                finishAffinity();

                dialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forwardhow_start);

        btnStartLL = findViewById(R.id.start);
        btnStartLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This screen is not finished, so it stays below ForwardHow_SelectActivity.
                startActivity(new Intent(ForwardHow_StartActivity.this, ForwardHow_SelectActivity.class));
            }
        });
        btnMoreApps = findViewById(R.id.more);
        btnMoreApps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each of the three outward links shows a toast instead of launching when the
                // network check fails.
                if (isNetworkAvailable()) {
                    openDeveloperPage();
                } else {
                    Toast.makeText(ForwardHow_StartActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();

                }
            }
        });
        btnRate = findViewById(R.id.rate);
        btnRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    openPlayStoreListing();
                } else {
                    Toast.makeText(ForwardHow_StartActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();

                }
            }
        });
        btnPrivacy = findViewById(R.id.privacy);
        btnPrivacy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (isNetworkAvailable()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://privacy-policy.example/"));
                    startActivity(intent);
                } else {
                    Toast.makeText(ForwardHow_StartActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();

                }
            }
        });



    }

    /**
     * The URI is built by UriBuilder from the market details prefix and getPackageName(). NEW_TASK
     * with CLEAR_TASK starts the store in a task of its own, cleared first; if no app handles the
     * market: scheme, the ActivityNotFoundException is caught and a toast shown.
     */
    public void openPlayStoreListing() {
        Uri uri = Uri.parse(UriBuilder.create("market://details?id=").append(this.getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns false when getActiveNetworkInfo gives null; a network that is still connecting
     * counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    /**
     * Uses an https link rather than market:, so any app that handles web links can open it; if
     * none can, the catch shows the same toast.
     */
    public final void openDeveloperPage() {
        String uri = "https://play.google.com/store/apps/developer?id=Example+Developer";
        Intent launchNewIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(uri));
        try {
            startActivity(launchNewIntent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
