/*
 * Each call reads the provider's current value, casts it to ResultWrapper and returns that
 * wrapper's inner result.
 */
package ads;

public final class InnerResultAdapter implements ValueFactory
{
    public final ValueProvider source;
    
    public InnerResultAdapter(final ValueProvider source) {
        this.source = source;
    }
    
    @Override
    public final InnerResult getInner() {
        return ((ResultWrapper)this.source.get()).inner;
    }
}
