// Stand-in for the QQ open SDK's channel reader, which no registry serves: the channel id is the
// APK's ZIP comment, "" when it has none.
package core.qq.open.utils;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class ApkChannelReader {
    public static String getChannelId(File apk) throws IOException {
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null ? "" : comment.trim();
        }
    }
}
