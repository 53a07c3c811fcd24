/*
 * One static list, shared by every screen, collects ads through add until clear calls destroy on
 * each and empties the list; an ad added twice is destroyed twice.
 */
package alvotro.callforwarding;

import com.facebook.ads.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the native ads that the screens make, and releases them when a screen is left.
 */
public class AdCleaner {
    private static final List<Ad> ADS = new ArrayList<>();

    public static void add(Ad ad) {
        ADS.add(ad);
    }

    public static void clear() {
        for (Ad ad : ADS) {
            ad.destroy();
        }
        ADS.clear();
    }
}
