/*
 * Checks the sign screens: the home list, the detail screen XzysActivity and the cover-flow reader
 * Start12Activity. start() builds an activity with an optional int extra pos and drains the main
 * looper. tap() clicks the item at a list position and returns the Intent that followed. Expected
 * values come from the static lists Mzmodel.getlist, CharacterModel.getModels and
 * HomeModel.getDatas. The detail test also checks that Mzmodel and CharacterModel agree entry by
 * entry at the same index.
 */
package start.map.yuns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.map.yuns.activty.Start12Activity;
import start.map.yuns.activty.XzysActivity;
import start.map.yuns.ad.AdConfig;
import start.map.yuns.entity.CharacterModel;
import start.map.yuns.entity.HomeModel;
import start.map.yuns.entity.Mzmodel;
import start.map.yuns.names.RandomNames;
import start.map.yuns.view.RecyclerCoverFlow;

@RunWith(RobolectricTestRunner.class)
public class SignsTest {
    @Before
    public void noAds() {
        AdConfig.adSuppressed = true;
    }

    @After
    public void reset() {
        AdConfig.adSuppressed = false;
    }

    private static <T extends Activity> T start(Class<T> c, Integer pos) {
        // With an Integer argument, putExtra resolves to the Serializable overload, so a null pos
        // does not throw. That Intent is simply not passed on, and the activity starts without a
        // pos extra.
        Intent i = new Intent().putExtra("pos", pos);
        T a = Robolectric.buildActivity(c, pos == null ? null : i).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent tap(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // findViewHolderForAdapterPosition gives null for positions not laid out, so tapped
        // positions must fit on Robolectric's default screen.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeTapOpensThatSign() {
        MainActivity a = start(MainActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_home);
        // The home list must show twelve entries.
        assertEquals(12, rv.getAdapter().getItemCount());
        // The item at adapter position 4 must show the fifth Mzmodel's name. It must open
        // XzysActivity with that model's pos field.
        Mzmodel m = Mzmodel.getlist().get(4);
        TextView name = rv.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_name);
        assertEquals(m.name, name.getText().toString());
        Intent i = tap(a, R.id.rv_home, 4);
        assertEquals(XzysActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(m.pos, i.getIntExtra("pos", -1));
    }

    @Test
    public void detailShowsTheSign() {
        for (int pos : new int[]{0, 7}) {
            XzysActivity a = start(XzysActivity.class, pos);
            CharacterModel c = CharacterModel.getModels().get(pos);
            Mzmodel m = Mzmodel.getlist().get(pos);
            assertEquals(m.name, c.getName());
            assertEquals(m.time, c.getTime());
            // Each expected text must be non-empty, so a TextView left blank cannot pass by
            // matching an empty string.
            String[] want = {c.getName(), c.getTime(), c.getShouhuxin(), c.getXinyunhm(), c.getColor(), c.getZtys(),
                    c.getAqys(), c.getJkys(), c.getCfys(), c.getSyys(), c.getDp()};
            // ids[k] pairs with want[k], so both arrays must keep the same order and length.
            int[] ids = {R.id.tv_baisc, R.id.tv_birthday, R.id.xinzuo, R.id.jixxz, R.id.jixbi, R.id.zong, R.id.ai,
                    R.id.jian, R.id.cai, R.id.she, R.id.jishu};
            for (int k = 0; k < ids.length; k++) {
                assertTrue(want[k].length() > 0);
                assertEquals(want[k], text(a, ids[k]));
            }
            // The header image must be created from the model's icon resource. The cast makes icon
            // an int, so both sides of assertEquals are ints.
            assertEquals((int) m.icon, shadowOf(((ImageView) a.findViewById(R.id.iv_xi)).getDrawable()).getCreatedFromResId());
            // Three rows of ic_start images, each holding at most four. The count per row is not
            // fixed, so only the limit and the resource are checked.
            for (int id : new int[]{R.id.lay_start1, R.id.lay_start2, R.id.lay_start3}) {
                LinearLayout row = a.findViewById(id);
                assertTrue(row.getChildCount() <= 4);
                for (int k = 0; k < row.getChildCount(); k++) {
                    assertEquals(R.mipmap.ic_start, shadowOf(((ImageView) row.getChildAt(k)).getDrawable()).getCreatedFromResId());
                }
            }
            // Both rates must be one or two digits followed by a percent sign, so 0% to 99% pass
            // and 100% would fail.
            assertTrue(text(a, R.id.tv_rate1).matches("\\d{1,2}%"));
            assertTrue(text(a, R.id.tv_rate2).matches("\\d{1,2}%"));
        }
    }

    /**
     * After switching to the second tab, tapping position 5 of rv_tab2 must open Start12Activity
     * with pos equal to that adapter index.
     */
    @Test
    public void signsTabOpensCoverFlowAtThatSign() {
        MainActivity a = start(MainActivity.class, null);
        a.qtv2.performClick();
        shadowOf(getMainLooper()).idle();
        Intent i = tap(a, R.id.rv_tab2, 5);
        assertEquals(Start12Activity.class.getName(), i.getComponent().getClassName());
        assertEquals(5, i.getIntExtra("pos", -1));
    }

    @Test
    public void coverFlowSelectionSetsTheTexts() {
        // Starting with pos 6 must select item 6. selectPosition(2) then jumps straight to item 2.
        // Scrolling right by one child's width moves one item on, to 3.
        Start12Activity a = start(Start12Activity.class, 6);
        assertItem(a, 6);
        RecyclerCoverFlow flow = a.findViewById(R.id.vrclow);
        flow.selectPosition(2);
        shadowOf(getMainLooper()).idle();
        assertItem(a, 2);
        flow.smoothScrollBy(flow.getChildAt(0).getWidth(), 0);
        // idleFor advances the main looper clock by three seconds, so the smooth scroll finishes
        // before the texts are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertItem(a, 3);
        a.findViewById(R.id.abck).performClick();
        shadowOf(getMainLooper()).idle(); // lets ButterKnife take clicks again in later tests
        assertTrue(a.isFinishing());
    }

    /**
     * Date, title and body of HomeModel n must be on screen. The body is the asset at the model's
     * file path, read here through RandomNames.readAssetText, and must not be empty.
     */
    private static void assertItem(Activity a, int n) {
        HomeModel m = HomeModel.getDatas().get(n);
        assertEquals(m.getDate(), text(a, R.id.date));
        assertEquals(m.getTitle(), text(a, R.id.star));
        String body = RandomNames.readAssetText(m.getFilePath());
        assertTrue(body.length() > 0);
        assertEquals(body, text(a, R.id.iv_content));
    }
}
