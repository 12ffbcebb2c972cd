/*
 * Keeps the queue in memory in elements and mirrors it to the file. The constructor loads a count
 * followed by length-prefixed encodings. Every changing method rewrites the whole file through
 * save, while size, get and peek touch only memory.
 */
package app.analytics.user;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.nio.file.Files;

/**
 * A queue of messages kept in a file, each as its length and its encoding; every change rewrites
 * the file. Write failures throw UncheckedIOException.
 */
public class FileQueue<E> extends BaseQueue<E> {
    private final File file;
    private final MessageAdapter<E> adapter;
    private final List<E> elements = new ArrayList<>();

    public FileQueue(File file, MessageAdapter<E> adapter) throws IOException {
        this.file = file;
        this.adapter = adapter;
        // A missing file means an empty queue. A file that is cut short makes the constructor
        // throw EOFException.
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // The first int is the element count; each element is an int length followed by
                // that many bytes. Two messages of 3 and 5 bytes take 4 + (4+3) + (4+5) = 20
                // bytes.
                for (int n = in.readInt(); n > 0; n--) {
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    elements.add(adapter.decode(bytes));
                }
            }
        }
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public E peek() {
        return elements.isEmpty() ? null : elements.get(0);
    }

    @Override
    public boolean offer(E e) {
        elements.add(e);
        // The element is added in memory before save runs, so if save throws, the element is still
        // in memory even though the file was not rewritten.
        save();
        return true;
    }

    @Override
    public E poll() {
        if (elements.isEmpty()) {
            return null;
        }
        E e = elements.remove(0);
        save();
        return e;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        elements.addAll(c);
        save();
        // Returns false only for an empty collection, and the file is rewritten even then.
        return !c.isEmpty();
    }

    @Override
    public void removeFirst(int count) {
        // subList throws IndexOutOfBoundsException when count exceeds size, before anything is
        // saved.
        ListUtil.removeFirst(elements, count);
        save();
    }

    @Override
    public void clear() {
        elements.clear();
        save();
    }

    private void save() {
        // The whole content is built in memory first, then written in a single call that replaces
        // the file's contents.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(elements.size());
            for (E e : elements) {
                byte[] encoded = adapter.encode(e);
                out.writeInt(encoded.length);
                out.write(encoded);
            }
            Files.write(file.toPath(), bytes.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
