package app.survey;

import domain.UseCase;

/**
 * A read on source chosen by kind: 0 = the request extras from a ConfigProvider, 1 = prepare the
 * local store of an AssetCache (its input is not used).
 */
public final class BoundQuery extends UseCase {
    public final Object source;
    public final int kind;

    public BoundQuery(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Result execute(Object input) {
        if (kind == 0) {
            ConfigProvider provider = (ConfigProvider) source;
            return new Result.Success<>(new RequestExtras(provider.getParams(), provider.getTimestamp()));
        }
        return ((AssetCache) source).prepareCache();
    }
}
