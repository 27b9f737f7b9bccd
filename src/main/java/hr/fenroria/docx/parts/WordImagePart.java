/*
 * Holds a part name, a content type and an index, bound to a WordDocument, and exposes the three
 * values through getters. Equality needs all three fields to be equal and both objects to
 * reference the same document instance. hashCode and toString are delegated to ProductSupport, and
 * the product methods expose the fields by position.
 */
package hr.fenroria.docx.parts;

public final class WordImagePart implements Product, Function {
  private final String partName;

  private final String contentType;

  private final int index;

  private WordDocument document;

  public final Lazy productIterator() {
    return LazyFactory.asLazy(this);
  }

  public final String getPartName() {
    return this.partName;
  }

  public final String getContentType() {
    return this.contentType;
  }

  public final int getIndex() {
    return this.index;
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
      // Documents are compared by reference, so identical part values from two different documents
      // compare unequal.
      if (other instanceof WordImagePart && ((WordImagePart) other).document == this.document) {
        WordImagePart that = (WordImagePart) other;
        if ((that.partName == null ? this.partName == null : that.partName.equals(this.partName))
            && (that.contentType == null ? this.contentType == null : that.contentType.equals(this.contentType))
            && that.index == this.index) {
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
    // The prefix is "ImagePart" rather than the class name.
    return "ImagePart";
  }

  public final int productArity() {
    return 3;
  }

  /**
   * Positions follow constructor order after the document: 0 is partName, 1 is contentType, 2 is
   * index. Any other position throws.
   */
  public final Object productElement(final int position) {
    switch (position) {
    case 0:
      return this.partName;
    case 1:
      return this.contentType;
    case 2:
      return this.index;
    default:
      throw new IndexOutOfBoundsException(Integer.valueOf(position).toString());
    }
  }

  public final boolean canEqual(final Object other) {
    return other instanceof WordImagePart;
  }

  public WordImagePart(final WordDocument document, final String partName, final String contentType, final int index) {
    super();
    this.partName = partName;
    this.contentType = contentType;
    this.index = index;
    // The fields are assigned first, but a null document still aborts construction here.
    if (document == null)
      throw new NullPointerException();
    this.document = document;
  }
}
