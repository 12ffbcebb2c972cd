/*
 * Reads a whole file into a string in the given charset, loading all of its bytes at once.
 */
package app.analytics.user;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public final class FileUtils {
    public static String readFile(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }
}
