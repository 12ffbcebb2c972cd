/*
 * Stores and reads survey files under the app's cache folder, each addressed by a tag that is
 * appended to the folder path. Every method resolves its file through file(), which throws an
 * exception rather than returning a Result once the context is collected.
 */
package app.survey;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

/** The asset cache under the app's cache folder, in "pollfish". */
public final class ContextDeviceSource implements DeviceSource {
    public WeakReference<Context> contextRef;

    public ContextDeviceSource(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    private File file(String path) {
        Context context = contextRef.get();
        if (context == null) {
            throw new IllegalStateException("context is gone");
        }
        // Plain concatenation, so tags must start with a slash: "/content.json" maps to
        // <cache>/pollfish/content.json, and an empty tag gives the folder itself.
        return new File(context.getCacheDir() + "/pollfish" + path);
    }

    @Override
    public Result<Uri> saveFile(String tag, byte[] data) {
        File file = file(tag);
        // The result of mkdirs is not checked; a missing folder shows up as an IOException from
        // the stream instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return new Result.Success<>(Uri.fromFile(file));
        } catch (IOException e) {
            return new Result.Failure.UnexpectedError(e);
        }
    }

    /** Stores the survey's content beside its page. */
    @Override
    public Result saveContent(String content) {
        Result saved = saveFile("/content.json", content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // A saved Uri is reduced to Unit; a failure is passed on unchanged.
        return saved instanceof Result.Success ? new Result.Success<>(Unit.INSTANCE) : saved;
    }

    /** Makes sure the cache folder exists. */
    @Override
    public Result<Unit> prepareCache() {
        File root = file("");
        // An existing folder succeeds even though mkdirs would return false for it.
        if (root.isDirectory() || root.mkdirs()) {
            return new Result.Success<>(Unit.INSTANCE);
        }
        return new Result.Failure.UnexpectedError(new IOException("cannot create " + root));
    }

    /** Succeeds when every path is cached. */
    @Override
    public Result<Unit> checkCached(List<String> tags) {
        for (String tag : tags) {
            // Stops at the first missing tag and names it; an empty list succeeds.
            if (!file(tag).isFile()) {
                return new Result.Failure.NotFound(tag);
            }
        }
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public Result<byte[]> loadBytes(String tag) {
        File file = file(tag);
        if (!file.isFile()) {
            return new Result.Failure.NotFound(tag);
        }
        try {
            return new Result.Success<>(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return new Result.Failure.UnexpectedError(e);
        }
    }
}
