// Stand-in for a transport payload encoding.
package t4;

public final class b_2 {
}
