package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Maps a sheet's relationship to a pivot table into the pivot table's source resolver: the pivot
 * table part is found from the relationship's Target, its cache definition from the pivot table's
 * own cache relationship, and the sheet of the cache's worksheetSource among the workbook's sheets.
 */
public final class PivotCacheResolver extends AbstractFunction implements Function {
    private final PivotCacheRecordMapper outer;

    public final Object apply(Object o) {
        Element rel = (Element) o;
        OpcPackage workbook = outer.loader.context.workbook;
        DocumentPart pivotTable = find(workbook, resolveTarget(outer.part.getName(), rel.getAttribute("Target")));
        Maybe rels = workbook.findPart(pivotTable.getName());
        Maybe cacheRel = rels.isEmpty() ? Absent.MODULE$ : OoxmlUtil.wrapNode(((DocumentPart) rels.get()).getRootElement())
                .childElements().find(new TypeMatcher(OoxmlUtil.pivotCacheRelType()));
        if (cacheRel.isEmpty()) {
            throw new IllegalArgumentException("Can't find pivot cache definition of " + pivotTable.getName());
        }
        DocumentPart definition = find(workbook, resolveTarget(pivotTable.getName(), ((Element) cacheRel.get()).getAttribute("Target")));
        return new PivotCacheSourceResolver(outer.part, pivotTable.getRootElement(),
                definition.getRootElement(), new SheetPartResolver(outer.loader.context.sheetContext));
    }

    private static DocumentPart find(OpcPackage workbook, String name) {
        Maybe part = workbook.parts.find(new NameMatchPredicate(name));
        if (part.isEmpty()) {
            throw new IllegalArgumentException("Can't find part " + name);
        }
        return (DocumentPart) part.get();
    }

    /** The part name a relationship Target of the part names: "../pivotCache/x.xml" from "xl/pivotTables/y.xml". */
    static String resolveTarget(String partName, String target) {
        if (target.startsWith("/")) {
            return target.substring(1);
        }
        String base = partName.lastIndexOf('/') >= 0 ? partName.substring(0, partName.lastIndexOf('/')) : "";
        java.util.LinkedList<String> path = new java.util.LinkedList<String>();
        for (String s : base.split("/")) {
            if (!s.isEmpty()) path.add(s);
        }
        for (String s : target.split("/")) {
            if (s.equals("..")) {
                if (!path.isEmpty()) path.removeLast();
            } else if (!s.isEmpty() && !s.equals(".")) {
                path.add(s);
            }
        }
        StringBuilder name = new StringBuilder();
        for (String s : path) {
            if (name.length() > 0) name.append('/');
            name.append(s);
        }
        return name.toString();
    }

    public PivotCacheResolver(PivotCacheRecordMapper outer) {
        if (outer == null) throw new NullPointerException();
        this.outer = outer;
    }

    /**
     * Looks a sheet name up among the workbook's sheets: Present of the sheet part lookup (itself
     * optional), or Present of Absent when there is no such sheet.
     */
    private static final class SheetPartResolver extends AbstractFunction implements Resolver {
        private final WorkbookView workbook;

        SheetPartResolver(WorkbookView workbook) {
            this.workbook = workbook;
        }

        public Object apply(Object sheetName) {
            Maybe part;
            try {
                part = workbook.getSheetPart((String) sheetName);
            } catch (IllegalArgumentException unknownSheet) {
                part = Absent.MODULE$;
            }
            return new Present(part);
        }
    }
}
