/*
 * Drives MainActivity under Robolectric to check its four bottom tabs and its ad slots. Each test
 * first resets the static AdConfig fields, because building a new activity does not reset them.
 * start() builds the activity and drains the main looper, so work posted during setup has run
 * before any view is inspected. Tab checks compare page index, bar background, icon resources and
 * text colours. Ad checks count the views added to the banner container and the content root, and
 * read the counters AdConfig keeps.
 */
package start.map.yuns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.map.yuns.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Before
    public void reset() {
        // Both counters start at zero with limits above them (10 and 8), so by default each ad
        // kind is allowed to show.
        AdConfig.adSuppressed = false;
        AdConfig.adCounter = AdConfig.expressCounter = 0;
        AdConfig.interstitialLimit = 10;
        AdConfig.expressLimit = 8;
        AdConfig.setBannerCodeId("b");
        AdConfig.setFullScreenCodeId("f");
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper runs anything posted to the main thread during setup, so views
        // added by later callbacks are already in place.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void tabsShowTheirPageAndStyle() {
        // Suppressing ads keeps this test to tab behaviour alone.
        AdConfig.adSuppressed = true;
        MainActivity a = start();
        TextView[] q = {a.qtv1, a.qtv2, a.qtv3, a.qtv4};
        int[] sel = {R.mipmap.tab1_sel, R.mipmap.tab2_sel, R.mipmap.tab3_sel, R.mipmap.tab4_sel};
        int[] nor = {R.mipmap.tab1_nor, R.mipmap.tab2_nor, R.mipmap.tab3_nor, R.mipmap.tab4_nor};
        int[] nor2 = {R.mipmap.tab1_nor2, R.mipmap.tab2_nor2, R.mipmap.tab3_nor2, R.mipmap.tab4_nor2};
        // The tabs are visited out of order and the loop ends on the first tab. Each check
        // therefore follows a switch from a different tab, and both the tab-0 style and the other
        // style are seen.
        for (int i : new int[]{2, 1, 3, 0}) {
            q[i].performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(i, a.viewPager.getCurrentItem());
            // Tab 0 expects its own bar background (tabs_bg1), and every other tab expects
            // tabs_bg2.
            assertEquals(i == 0 ? R.mipmap.tabs_bg1 : R.mipmap.tabs_bg2, shadowOf(a.tabs.getBackground()).getCreatedFromResId());
            for (int j = 0; j < 4; j++) {
                // Index 1 of getCompoundDrawables is the top drawable. The selected tab shows its
                // _sel icon. The others show _nor2 while tab 0 is selected, and _nor otherwise.
                assertEquals(j == i ? sel[j] : i == 0 ? nor2[j] : nor[j], shadowOf(q[j].getCompoundDrawables()[1]).getCreatedFromResId());
                // On tab 0 the text is black, and on any other tab it is white. The selected tab
                // is opaque and the rest use alpha 0x66. For example, i=2 and j=1 expects
                // 0x66ffffff.
                int c = i == 0 ? (j == i ? 0xff000000 : 0x66000000) : (j == i ? 0xffffffff : 0x66ffffff);
                assertEquals(c, q[j].getCurrentTextColor());
            }
        }
    }

    @Test
    public void bannerAndFullScreenAdsShowAndCount() {
        MainActivity a = start();
        assertEquals(1, a.bannerView.getChildCount());
        assertEquals("AD", text((TextView) a.bannerView.getChildAt(0)));
        ViewGroup content = a.findViewById(android.R.id.content);
        // The content root holds the activity layout at index 0 and the full-screen ad view added
        // after it at index 1.
        assertEquals(2, content.getChildCount());
        assertEquals("AD", text((TextView) content.getChildAt(1)));
        assertEquals(1, AdConfig.expressCounter);
        assertEquals(1, AdConfig.adCounter);
    }

    @Test
    public void noAdsWhenSuppressedOrAtLimits() {
        AdConfig.adSuppressed = true;
        // While ads are suppressed, nothing is shown and both counters stay at the 0 set in reset.
        assertNoAds(start(), 0, 0);
        AdConfig.adSuppressed = false;
        // Counters already equal to their limits (2 of 2 and 3 of 3) must block both ads and leave
        // the counters unchanged.
        AdConfig.expressLimit = AdConfig.expressCounter = 2;
        AdConfig.interstitialLimit = AdConfig.adCounter = 3;
        assertNoAds(start(), 2, 3);
    }

    private static void assertNoAds(MainActivity a, int express, int full) {
        assertEquals(0, a.bannerView.getChildCount());
        assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        assertEquals(express, AdConfig.expressCounter);
        assertEquals(full, AdConfig.adCounter);
    }
}
