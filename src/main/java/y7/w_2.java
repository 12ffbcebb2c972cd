package y7;

/**
 * A lazy value over a provider: the provider runs once, on the first E().
 */
public final class w_2 implements u {
    private static final Object UNSET = new Object();
    private x_2 provider;
    private volatile Object value = UNSET;

    private w_2(x_2 provider) {
        this.provider = provider;
    }

    public static u a(x_2 provider) {
        return new w_2(provider);
    }

    @Override
    public Object E() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.E();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
