// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StreamUtils {

    /** Reads the stream to its end as UTF-8 text and appends it to {@code out}. */
    public static void readFully(InputStream in, StringBuilder out) throws IOException {
        Reader reader = new InputStreamReader(in, "UTF-8");
        char[] buffer = new char[4096];
        int count;
        while ((count = reader.read(buffer)) != -1) {
            out.append(buffer, 0, count);
        }
    }
}
