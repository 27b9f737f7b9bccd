/*
 * Partial function used with collect in PivotCacheSourceResolver: it is defined only for a Present
 * value and returns the DocumentPart inside it. Its combinators forward to LazyFactory.
 */
package hr.fenroria.docx.parts;

/**
 * Unwraps a present DocumentPart.
 */
public final class SourceValueExtractor
    implements PartialFunctionLike, SerializableMarker
{
    public final PartialFunctionLike orElse(PartialFunctionLike that){
        return LazyFactory.orElse(this, that);
    }
    public final PartialFunctionLike andThen(Resolver g){
        return LazyFactory.andThen(this, g);
    }
    public final int applyInt(int x){
        return LazyFactory.applyInt(this, x);
    }
    public final void applyUnit(int x){
        LazyFactory.applyUnit(this, x);
    }
    @Override
    public final String toString(){
        return "<function1>";
    }
    public final boolean isDefinedAt(Object x){
        // The cast runs before instanceof, so an argument that is not a Maybe throws
        // ClassCastException instead of returning false, while null yields false.
        return (Maybe) x instanceof Present;
    }
    public final Object apply(Object x){
        Maybe value = (Maybe) x;
        if(value instanceof Present)
            return (DocumentPart)((Present)value).value();
        // A direct call with anything other than a Present throws MatchFailure carrying the value.
        throw new MatchFailure(value);
    }

}
