package hr.fenroria.docx.parts;

/** Live sequence view of a Java list (appendAll and the like change the list). */
public final class Lists {

    public static SequenceBase wrap(Object list) {
        return SequenceBase.view(list);
    }
}
