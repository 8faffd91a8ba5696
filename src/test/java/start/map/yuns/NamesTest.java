/*
 * Checks the name and asset helpers in RandomNames and the minimum search in ListUtils. Fifty
 * draws per gender must each come from the matching list. readAssetText must equal the asset
 * file's lines joined with no separator, so line breaks are expected to be dropped.
 */
package start.map.yuns;

import static org.junit.Assert.*;
import static start.map.yuns.names.RandomNames.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.map.yuns.names.ListUtils;
import start.map.yuns.names.ListUtils.Point;

@RunWith(RobolectricTestRunner.class)
public class NamesTest {
    @Test
    public void namesAndAssets() throws Exception {
        for (int i = 0; i < 50; i++) {
            assertTrue(getMaleNames().contains(pickRandomName(true)));
            assertTrue(getFemaleNames().contains(pickRandomName(false)));
        }
        String file = "privacy_policy.html";
        assertEquals(String.join("", Files.readAllLines(Paths.get("src/main/assets", file))), readAssetText(file));
    }

    @Test
    public void minPoint() {
        // Two points share the lowest second value, 2, at x=1 and x=3. Expecting 3 means a later
        // tie replaces an earlier minimum.
        assertEquals(3, ListUtils.findMinPoint(Arrays.asList(new Point(0, 5), new Point(1, 2), new Point(2, 7),
                new Point(3, 2), new Point(4, 9))).x);
        assertEquals(0, ListUtils.findMinPoint(Arrays.asList(new Point(0, -1), new Point(1, 3))).x);
    }
}
