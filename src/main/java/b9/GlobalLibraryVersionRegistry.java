package b9;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions added at run time, shared through instance.
 */
public final class GlobalLibraryVersionRegistry {

    public static GlobalLibraryVersionRegistry instance;

    public final Set<LibraryVersion> versions = new HashSet<>();
}
