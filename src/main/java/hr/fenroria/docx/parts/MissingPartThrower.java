/*
 * Fails a part lookup with an IllegalArgumentException naming the part; PartCopier calls
 * throwMissing directly when no loaded part has the target path.
 */
package hr.fenroria.docx.parts;

public final class MissingPartThrower extends AbstractFunction0<Nothing> {

  private String partName;

  public final Nothing throwMissing() {
    throw new IllegalArgumentException(new StringBuilder().append("Can't find part ").append(partName).toString());
  }

  public final Nothing apply() {
    throw throwMissing();
  }

  public MissingPartThrower(String partName) {
    super();
    this.partName = partName;
  }
}
