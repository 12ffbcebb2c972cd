// Stand-in for Play Billing's connection-state listener.
package a3;

public interface c_2 {
    void a(e_2 result);
}
