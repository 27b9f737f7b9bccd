/*
 * Unboxes the incoming integer but does not use it, and returns a new XmlTemplater over the
 * source's document with the flag set to false.
 */
package hr.fenroria.docx.parts;

public final class ResultWrapper extends AbstractFunction1<Object,XmlTemplater> {

  private XmlTemplater source;

  public final XmlTemplater apply(Object value) {
    Values.unboxInt(value);
    return new XmlTemplater(source.getDocument(), false);
  }

  public ResultWrapper(XmlTemplater source) {
    super();
    if (source == null) {
      throw new NullPointerException();
    }
    this.source = source;
  }
}
