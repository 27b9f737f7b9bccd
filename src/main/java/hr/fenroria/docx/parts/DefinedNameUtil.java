package hr.fenroria.docx.parts;

import java.util.UUID;

import org.w3c.dom.Element;

/**
 * Utilities for defined names and cross-sheet references.
 */
public final class DefinedNameUtil
{
    public static DefinedNameUtil MODULE$;

    static {
        new DefinedNameUtil();
    }

    /** Extract the sheet name from a cross-sheet reference. */
    public static String unquoteSheetName(String ref)
    {
        // 33 is the char code of '!', so this is everything before the last '!'. For example,
        // "Sheet1!A1" gives "Sheet1". A ref without '!' makes substring throw.
        String sheetPart = ref.substring(0, ref.lastIndexOf('!'));
        // A quoted name loses its outer quotes and has doubled quotes collapsed; for example, "'My
        // ''Q'' Sheet'!A1" gives "My 'Q' Sheet".
        if (ref.startsWith("'")) {
            return sheetPart.substring(1, sheetPart.length() - 1).replace("''", "'");
        }
        return sheetPart;
    }

    /** Appends a copy of the element to its parent under a new random name. */
    public static Element cloneWithRandomName(Element dname)
    {
        Element newElement = OoxmlUtil.wrapNode(dname.cloneNode(true)).asElement();
        // The clone becomes the parent's last child before it is renamed.
        dname.getParentNode().appendChild(newElement);
        // The name is "Range_" followed by the 32 hex digits of a random UUID with its dashes
        // removed.
        newElement.setAttribute("name", (new StringBuilder()).append("Range_").append(UUID.randomUUID().toString().replace("-", "")).toString());
        return newElement;
    }

    private DefinedNameUtil()
    {
        MODULE$ = this;
    }


    public static final DefinedNameUtil INSTANCE = MODULE$;
}
