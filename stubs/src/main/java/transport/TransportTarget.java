// Stand-in for a transport target (backend name, priority, extras).
package transport;

public abstract class TransportTarget {

    public static Builder builder() {
        return new TransportTargetValue.Builder();
    }

    public abstract static class Builder {
        public String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
