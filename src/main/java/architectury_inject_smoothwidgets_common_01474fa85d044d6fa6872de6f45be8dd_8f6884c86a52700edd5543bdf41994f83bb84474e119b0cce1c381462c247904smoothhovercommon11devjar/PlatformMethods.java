/*
 * Reports a fixed platform name: getCurrentTarget always returns the string fabric.
 */
package architectury_inject_smoothwidgets_common_01474fa85d044d6fa6872de6f45be8dd_8f6884c86a52700edd5543bdf41994f83bb84474e119b0cce1c381462c247904smoothhovercommon11devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
