/*
 * Merges a list of elements into the owner's buffer under ref, then drops the buffer entry keyed
 * by sheetName. Every element now held under ref then gets an r attribute equal to ref.
 */
package hr.fenroria.docx.parts;

public final class CellWriter extends AbstractFunction implements Function {
  private CalcChain owner;
  private String sheetName;
  public final String ref;

  public final Object apply(Object o) {
    ListBuilder cell = (ListBuilder) o;
    Maybe list;
    // An existing list for ref is extended in place; otherwise the incoming list itself becomes
    // the entry.
    if ((list = owner.buffer.get((Object) ref)) instanceof Present) {
      ((ListBuilder) ((Present) list).value()).addAll((Traversal) cell);
    } else {
      owner.buffer.put(ref, cell);
    }
    owner.buffer.remove(sheetName);
    ((Traversal) owner.buffer.apply(ref)).foreach(new RefAttributeSetter(this));
    return UnitValue.UNIT;
  }

  public CellWriter(CalcChain owner, String sheetName, String ref) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
    this.sheetName = sheetName;
    this.ref = ref;
  }
}
