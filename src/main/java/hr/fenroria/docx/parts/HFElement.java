/*
 * Holds a type, a relId, an isFirst flag and a DOM element. Equality compares all four fields by
 * value. Unlike CloneData and WordImagePart, it does not require the same document. hashCode and
 * toString are delegated to ProductSupport, and the product methods expose the four fields by
 * position.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class HFElement implements Product, Function {
  final String type;

  final String relId;

  final boolean isFirst;

  final Element element;

  public final Lazy productIterator() {
    return LazyFactory.asLazy(this);
  }

  @Override
  public final int hashCode() {
    return ProductSupport.hashOf(this);
  }

  @Override
  public final String toString() {
    return ProductSupport.stringOf(this);
  }

  @Override
  public final boolean equals(final Object other)
  {
    if (this != other) {
      boolean same;
      if (other instanceof HFElement) {
        HFElement that = (HFElement) other;
        // Null fields are equal only to null fields. The element is compared with the DOM node's
        // own equals.
        if ((that.type == null ? this.type == null : that.type.equals(this.type))
            && (that.relId == null ? this.relId == null : that.relId.equals(this.relId))
            && that.isFirst == this.isFirst
            && (that.element == null ? this.element == null : that.element.equals(this.element))) {
          same = that.canEqual(this);
        } else {
          same = false;
        }
      } else {
        same = false;
      }

      if (!same) {
        return false;
      }
    }

    return true;
  }

  public final String productPrefix()
  {
    return "HFElement";
  }

  public final int productArity() {
    return 4;
  }

  /**
   * Positions follow constructor order after the document: 0 is type, 1 is relId, 2 is isFirst, 3
   * is element.
   */
  public final Object productElement(final int position) {
    switch (position) {
    case 0:
      return this.type;
    case 1:
      return this.relId;
    case 2:
      return this.isFirst;
    case 3:
      return this.element;
    default:
      throw new IndexOutOfBoundsException(Integer.valueOf(position).toString());
    }
  }

  public final boolean canEqual(final Object other) {
    return other instanceof HFElement;
  }

  /**
   * The document is only checked for null and never stored, so it plays no part in equality or
   * hashing.
   */
  public HFElement(final WordDocument document, final String type, final String relId, final boolean isFirst, final Element element) {
    super();
    this.type = type;
    this.relId = relId;
    this.isFirst = isFirst;
    this.element = element;
    if (document == null)
      throw new NullPointerException();
  }
}
