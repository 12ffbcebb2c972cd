// Stand-in for the DI runtime of the SDK behind app.ui.views' providers (unknown SDK): provides an instance.
package di;

public interface InstanceProvider {
    Object get();
}
