// Stand-in for the transport's uploader: `c` is its event store.
package c5;

public class h_2 {
    public final d5.q_2 c;

    public h_2(d5.q_2 store) {
        this.c = store;
    }
}
