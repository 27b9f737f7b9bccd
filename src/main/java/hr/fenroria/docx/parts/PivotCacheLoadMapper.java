package hr.fenroria.docx.parts;

/**
 * Maps a part to the pivot cache entries reachable from the part found under its name.
 */
public final class PivotCacheLoadMapper
    extends FunctionBase
    implements SerializableMarker
{
    public final PivotCacheContext context;

    public final Object apply(Object o){
        DocumentPart p = (DocumentPart) o;
        // The part is looked up again by name in the workbook, and an unknown name yields no
        // entries instead of failing.
        return context.workbook.findPart(p.getName()).toOption().flatMap(new PivotCacheRecordMapper(this, p), ConstantSet.MODULE$.builderFactory());
    }

    public PivotCacheLoadMapper(PivotCacheContext _context)
    {
        if(_context == null)  throw new NullPointerException();
        context = _context;
    }

}
