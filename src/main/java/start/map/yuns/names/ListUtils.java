/*
 * Finds the point with the smallest y in a list.
 */
package start.map.yuns.names;

import java.util.List;

public class ListUtils {
    public static Point findMinPoint(List<Point> mList) {
        // Starts from the first element, so an empty list throws IndexOutOfBoundsException.
        // Because the test is <=, ties go to the last match: y values 3, 1, 1 return the third
        // point.
        Point minPoint = mList.get(0);
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).y <= minPoint.y) {
                minPoint = mList.get(i);
            }
        }
        return minPoint;
    }

    public static class Point {
        public int x;
        public int y;

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
