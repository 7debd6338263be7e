// Stand-in for the QQ open SDK's OEM login settings, which no registry serves: the fields the app sets.
package core.qq.connect.common;

public class OemLoginConfig {
    public static boolean isOem;
    public static String registerChannel;
    public static String installChannel;
    public static String businessId;
}
