/*
 * Holds an index, a node cursor and a name, bound to the WordDocument it was created for. Equality
 * needs all three fields to be equal and both objects to reference the same document instance.
 * hashCode and toString are delegated to ProductSupport. The product methods expose the three
 * fields by position, and CloneRegistrar and PartRegistrar read the fields directly.
 */
package hr.fenroria.docx.parts;

public final class CloneData implements Product, Function {
  final int index;

  final NodeCursor nodes;

  final String name;

  private WordDocument document;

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
      // Documents are compared by reference, so two objects with identical fields that belong to
      // different documents are unequal.
      if (other instanceof CloneData && ((CloneData) other).document == this.document) {
        CloneData that = (CloneData) other;
        if (that.index == this.index
            && (that.nodes == null ? this.nodes == null : that.nodes.equals(this.nodes))
            && (that.name == null ? this.name == null : that.name.equals(this.name))) {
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
    return "CloneData";
  }

  public final int productArity() {
    return 3;
  }

  /**
   * Positions follow constructor order after the document: 0 is index, 1 is nodes, 2 is name. Any
   * other position throws.
   */
  public final Object productElement(final int position) {
    switch (position) {
    case 0:
      return this.index;
    case 1:
      return this.nodes;
    case 2:
      return this.name;
    default:
      throw new IndexOutOfBoundsException(Integer.valueOf(position).toString());
    }
  }

  public final boolean canEqual(final Object other) {
    return other instanceof CloneData;
  }

  public CloneData(final WordDocument document, final int index, final NodeCursor nodes, final String name)
  {
    super();
    this.index = index;
    this.nodes = nodes;
    this.name = name;
    // The null check runs after the fields are set, yet a null document still aborts construction.
    if (document == null)
      throw new NullPointerException();
    this.document = document;
  }
}
