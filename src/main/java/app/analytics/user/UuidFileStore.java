package app.analytics.user;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Stores a randomly generated instance identifier in a file.
 */
public final class UuidFileStore {
    public final File file;

    public UuidFileStore(File file) {
        this.file = file;
    }

    /**
     * Generates a new random identifier and writes it to the file if none is
     * stored yet. Returns whether a new identifier was stored.
     */
    public final synchronized boolean createIfAbsent() {
        // An identifier already present is kept, and nothing is written.
        if (readId() != null) {
            return false;
        }

        try {
            writeId(file, UUID.randomUUID().toString());
        } catch (IOException e) {
            // Removes a partly written file so that later reads do not see a truncated identifier.
            file.delete();
            return false;
        }

        // Re-reading confirms the written identifier can be read back. An empty or unreadable file
        // yields false.
        return readId() != null;
    }

    /**
     * Returns the stored identifier, or null if the file is missing, empty or unreadable.
     */
    @Nullable
    public final String readId() {
        if (file.exists()) {
            try {
                String uuid = FileUtils.readFile(file, StandardCharsets.UTF_8);
                // An empty file counts as having no identifier, so createIfAbsent() will overwrite
                // it.
                return uuid.length() > 0 ? uuid : null;
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    private static void writeId(File file, String uuid) throws IOException {
        FileOutputStream stream = new FileOutputStream(file);
        try {
            OutputStreamWriter writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
            writer.write(uuid);
            writer.flush();
        } finally {
            // The writer was flushed before this point, so its buffered characters have reached
            // the stream before it is closed.
            Closeables.closeQuietly(stream);
        }
    }
}
