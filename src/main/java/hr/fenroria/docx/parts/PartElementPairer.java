package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Pair a part with each of its child elements.
 */
public final class PartElementPairer
    extends FunctionBase
    implements SerializableMarker
{
    private DocumentPart part;

    public final Object apply(Object o)
    {
        Element el = (Element) o;
        // The part always comes first and the element second in each pair.
        return new Pair(part, el);
    }

    public PartElementPairer(DocumentPart _part)
    {
        part = _part;
    }

}
