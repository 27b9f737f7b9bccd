/*
 * For a TemplateTableFiller, resolves the element its content belongs to. It returns a
 * HeaderFooterResult carrying the filler, a flag saying whether the filler's path is the main
 * part, and that element. For the main part, the table model's element is used directly.
 * Otherwise, the file name in the filler's path is matched against the entries that findPartByName
 * gives for the main part: header-type entries first, then footer-type entries. The matched
 * entry's Id then selects a reference element among the children of the main part's root. If a
 * step finds nothing, it throws IllegalArgumentException naming the missing id or path.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class HeaderFooterResolver extends AbstractFunction implements Function {
    private XmlTemplater context;

    public final Object apply(Object value) {
        TemplateTableFiller filler = (TemplateTableFiller) value;
        String documentPath = filler.getDocumentPath();
        String mainPartName = this.context.getDocument().getMainPart().getPartName();
        // This comparison tolerates null: a null path counts as the main part only if the main
        // part name is also null.
        boolean isMainPart = documentPath == null ? mainPartName == null : documentPath.equals(mainPartName);
        Element element;
        if (isMainPart) {
            element = filler.getTableModel().element;
        } else {
            WordDocument document = this.context.getDocument();
            // Only the file name is matched. For example, "word/header2.xml" gives "header2.xml",
            // and a path with no slash gives lastIndexOf -1, so the whole path is kept.
            int slash = documentPath.lastIndexOf('/');
            String targetName = documentPath.substring(slash + 1);
            NodeList parts = document
                    .findPartByName(document.getMainPart().getPartName());
            Maybe header;
            Element found;
            // Footer-type entries are searched only when no header-type entry has a matching
            // target.
            if ((header = ((NodeCursor) parts.filter(new HeaderTypeMatcher()))
                    .findFirst(new TargetMatcher(targetName))) instanceof Present) {
                String headerId = ((Element) ((Present) header).value())
                        .getAttribute("Id");
                Element root = document.getMainPart().rootElement();
                Maybe headerElement;
                // The header's Id picks the first matching child that headerSelector names under
                // the main part root. headOption leaves it empty when none matches.
                if ((headerElement = ((NodeList) (new XmlNodeWrapper(root))
                        .childNamed(HeaderFooterSelectors.MODULE$
                                .headerSelector()).filter(new RelIdAttributeMatcher(headerId)))
                                        .headOption()).isEmpty()) {
                    throw new IllegalArgumentException(
                            (new TextBuilder()).append((Object) "Can't find header ").append((Object) headerId)
                                    .toString());
                }

                found = (Element) headerElement.get();
            } else {
                Maybe footer;
                // The footer branch uses TargetLinkMatcher and RelIdNameMatcher, where the header
                // branch uses TargetMatcher and RelIdAttributeMatcher.
                if ((footer = ((NodeCursor) parts.filter(new FooterTypeMatcher()))
                        .findFirst(new TargetLinkMatcher(targetName))) instanceof Present) {
                    String footerId = ((Element) ((Present) footer).value())
                            .getAttribute("Id");
                    Element root = document.getMainPart().rootElement();
                    Maybe footerElement;
                    if ((footerElement = ((NodeList) (new XmlNodeWrapper(root))
                            .childNamed(HeaderFooterSelectors.MODULE$
                                    .footerSelector()).filter(new RelIdNameMatcher(footerId)))
                                            .headOption()).isEmpty()) {
                        throw new IllegalArgumentException(
                                (new TextBuilder()).append((Object) "Can't find footer ").append((Object) footerId)
                                        .toString());
                    }

                    found = (Element) footerElement.get();
                } else {
                    // This is reached only when neither a header-type nor a footer-type entry
                    // matches the file name.
                    throw new IllegalArgumentException((new TextBuilder())
                            .append((Object) "Can't find header or footer ").append((Object) documentPath)
                            .toString());
                }
            }

            element = found;
        }

        // For non-main paths, isMainPart is false and element is the reference element found
        // above, not the table model's.
        return new HeaderFooterResult(filler, isMainPart, element);
    }

    public HeaderFooterResolver(XmlTemplater templater) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        } else {
            this.context = templater;
        }
    }
}
