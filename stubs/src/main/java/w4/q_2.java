// Stand-in for a transport context (which backend events go to).
package w4;

public final class q_2 {
}
