// Stands in for a library setup switch: decodes nothing.
package core.lib.setup;

public class LibrarySetup {
    public static void setEnabled(boolean enabled) {
    }
}
