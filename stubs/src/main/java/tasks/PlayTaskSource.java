// Stand-in for Play Core's task source: the side that completes `task`.
package tasks;

public class PlayTaskSource {
    public final PlayTask task = new PlayTask<>();
}
